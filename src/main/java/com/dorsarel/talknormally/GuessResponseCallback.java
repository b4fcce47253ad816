package com.dorsarel.talknormally;

import c.j.b.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.HttpException;
import retrofit2.Response;

import java.util.ArrayList;

/**
 * Turns the HTTP call's two callbacks into OnGuessCallback calls; onFailure, and onResponse with an
 * error status, report failure.
 */
public final class GuessResponseCallback implements Callback<ArrayList<TranslationItem>> {
    @Override
    public void onFailure(Call<ArrayList<TranslationItem>> call, Throwable t) {
        if (call == null) {
            Intrinsics.throwParameterIsNullException("call");
        }

        if (t == null) {
            Intrinsics.throwParameterIsNullException("t");
        }

        this.callback.onFailure(t);
    }

    @Override
    public void onResponse(Call<ArrayList<TranslationItem>> call, Response<ArrayList<TranslationItem>> response) {
        if (call == null) {
            Intrinsics.throwParameterIsNullException("call");
        }

        if (response == null) {
            Intrinsics.throwParameterIsNullException("response");
        }

        // An error status is reported as a failure. Otherwise passes the body field on unchanged;
        // the receiving callback handles null.
        if (!response.isSuccessful()) {
            this.callback.onFailure(new HttpException(response));
        } else {
            this.callback.onSuccess(response.body());
        }
    }

    public final MainActivity.OnGuessCallback callback;

    public GuessResponseCallback(MainActivity.OnGuessCallback callback) {
        this.callback = callback;
    }
}
