package com.dorsarel.talknormally;

import b.b.b.k;

import f.d_2;
import f.m0.a_2;
import f.m0.i;
import f.m0.l;

import java.util.ArrayList;

public interface TranslationService {
    Companion COMPANION = Companion.$$INSTANCE;

    /**
     * Marks the request body as JSON; the body is the object built in the click listener.
     */
    @i({"Content-Type: application/json"})
    @l("guess")
    d_2<ArrayList<TranslationItem>> translate(@a_2 k request);

    public static final class Companion {
        public static final Companion $$INSTANCE = new Companion();
    }
}
