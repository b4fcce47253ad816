package com.dorsarel.talknormally;

import c.j.b.Intrinsics;

import f.d_2;
import f.e0;
import f.f_2;

import java.util.ArrayList;

/**
 * Turns the HTTP call's two callbacks into OnGuessCallback calls; the overload taking a Throwable
 * reports failure.
 */
public final class MainActivity$invokeGuess$1 implements f_2<ArrayList<TranslationItem>> {
    @Override
    public void a(d_2<ArrayList<TranslationItem>> call, Throwable t) {
        if (call == null) {
            Intrinsics.throwParameterIsNullException("call");
        }

        if (t == null) {
            Intrinsics.throwParameterIsNullException("t");
        }

        this.$callback.onFailure(t);
    }

    @Override
    public void a(d_2<ArrayList<TranslationItem>> call, e0<ArrayList<TranslationItem>> response) {
        if (call == null) {
            Intrinsics.throwParameterIsNullException("call");
        }

        if (response == null) {
            Intrinsics.throwParameterIsNullException("response");
        }

        // Passes the body field on unchanged; the receiving callback handles null.
        this.$callback.onSuccess(response.b);
    }

    public final MainActivity.OnGuessCallback $callback;

    public MainActivity$invokeGuess$1(MainActivity.OnGuessCallback callback) {
        this.$callback = callback;
    }
}
