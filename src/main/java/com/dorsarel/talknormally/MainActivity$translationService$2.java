package com.dorsarel.talknormally;

import c.j.a.a_2;
import c.j.b.Intrinsics;
import c.j.b.Lambda;

import com.google.gson.Gson;

import d.c0;
import d.y;

import f.b0;
import f.c_2;
import f.e_2;
import f.f0;
import f.g0;
import f.h;
import f.j;
import f.k;
import f.x;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

/**
 * Supplier for the service: each call to a() builds a complete new client and proxy.
 */
public final class MainActivity$translationService$2 extends Lambda implements a_2<TranslationService> {
    public static final MainActivity$translationService$2 INSTANCE;

    // Builds the Retrofit client for the guess API and creates the service proxy.
    @Override
    public TranslationService a() {
        // Reads the companion only to fail fast if it is null.
        if (TranslationService.COMPANION == null) {
            throw null;
        }
        b0 platform = b0.c;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        Objects.requireNonNull("https://lab.magiconch.com/api/nbnhhsh/", "baseUrl == null");
        y.a_2 urlBuilder = new y.a_2();
        urlBuilder.a(null, "https://lab.magiconch.com/api/nbnhhsh/");
        y baseUrl = urlBuilder.a();
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        List<String> pathSegments = baseUrl.f;
        // A base URL ending in / parses with an empty last path segment. Without it, relative
        // endpoint paths would resolve against the parent path.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        Gson gson = new Gson();
        converterFactories.add((j.a_2) Objects.requireNonNull(new f.l0.a.a_2(gson), "factory == null"));
        c0 client = new c0();
        Executor executor = platform.a();
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        k defaultCallAdapterFactory = new k(executor);
        adapterFactories.addAll(platform.a ? Arrays.asList(new e_2.a_2[]{h.a, defaultCallAdapterFactory}) : Collections.singletonList(defaultCallAdapterFactory));
        // Capacity is the Gson factory plus the leading converter plus one more when platform.a is
        // set, so 2 or 3.
        ArrayList converters = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
        // The c_2 converter goes ahead of the Gson factory.
        converters.add(new c_2());
        converters.addAll(converterFactories);
        converters.addAll(platform.a ? Collections.singletonList(x.a) : Collections.emptyList());
        g0 retrofit = new g0(client, baseUrl, Collections.unmodifiableList(converters), Collections.unmodifiableList(adapterFactories), executor, false);
        if (!TranslationService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        ArrayDeque deque = new ArrayDeque<>(1);
        deque.add(TranslationService.class);
        while (!deque.isEmpty()) {
            Class type = (Class) deque.removeFirst();
            // Walks the interface and every super-interface breadth-first, and rejects any that
            // declares type parameters.
            if (type.getTypeParameters().length != 0) {
                StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                builder.append(type.getName());
                if (type != TranslationService.class) {
                    builder.append(" which is an interface of ");
                    builder.append(TranslationService.class.getName());
                }
                throw new IllegalArgumentException(builder.toString());
            }
            Collections.addAll(deque, type.getInterfaces());
        }
        // When f_4 is set, each non-static method passes through retrofit.a here; default methods
        // are skipped when platform.a is set.
        if (retrofit.f_4) {
            b0 currentPlatform = b0.c;
            for (Method method : TranslationService.class.getDeclaredMethods()) {
                if ((currentPlatform.a && method.isDefault() ? 1 : 0) == 0 && !Modifier.isStatic(method.getModifiers())) {
                    retrofit.a(method);
                }
            }
        }
        // Every method call on the returned object goes to the f0 handler built from this client.
        Object service = Proxy.newProxyInstance(TranslationService.class.getClassLoader(),
                new Class[]{TranslationService.class}, new f0(retrofit, TranslationService.class));
        Intrinsics.checkNotNull(service, "retrofit.create(TranslationService::class.java)");
        return (TranslationService) service;
    }

    public MainActivity$translationService$2() {
        super(0);
    }

    static {
        MainActivity$translationService$2 instance = new MainActivity$translationService$2();
        INSTANCE = instance;
    }
}
