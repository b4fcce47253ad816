package com.dorsarel.talknormally;

import c.j.b.Intrinsics;
import c.j.b.Lambda;

import com.google.gson.Gson;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Supplier for the service: each call to invoke() builds a complete new client and proxy.
 */
public final class TranslationServiceFactory extends Lambda implements Function0<TranslationService> {
    public static final TranslationServiceFactory INSTANCE;

    // Builds the Retrofit client for the guess API and creates the service proxy.
    @Override
    public TranslationService invoke() {
        // Reads the companion only to fail fast if it is null.
        if (TranslationService.COMPANION == null) {
            throw null;
        }
        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        List<Converter.Factory> converterFactories = retrofitBuilder.converterFactories();
        Objects.requireNonNull("https://lab.magiconch.com/api/nbnhhsh/", "baseUrl == null");
        HttpUrl baseUrl = HttpUrl.get(System.getProperty("talknormally.baseUrl", "https://lab.magiconch.com/api/nbnhhsh/"));
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        List<String> pathSegments = baseUrl.pathSegments();
        // A base URL ending in / parses with an empty last path segment. Without it, relative
        // endpoint paths would resolve against the parent path.
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        Gson gson = new Gson();
        converterFactories.add(Objects.requireNonNull(GsonConverterFactory.create(gson), "factory == null"));
        OkHttpClient client = new OkHttpClient();
        // Retrofit puts its built-in converter ahead of the Gson factory and adds its platform's
        // callback executor and call adapters.
        Retrofit retrofit = retrofitBuilder.client(client).baseUrl(baseUrl).build();
        if (!TranslationService.class.isInterface()) {
            throw new IllegalArgumentException("API declarations must be interfaces.");
        }
        ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
        deque.add(TranslationService.class);
        while (!deque.isEmpty()) {
            Class<?> type = deque.removeFirst();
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
        // Every method call on the returned object goes to Retrofit's handler built from this client.
        TranslationService service = retrofit.create(TranslationService.class);
        Intrinsics.checkNotNull(service, "retrofit.create(TranslationService::class.java)");
        return service;
    }

    public TranslationServiceFactory() {
        super(0);
    }

    static {
        INSTANCE = new TranslationServiceFactory();
    }
}
