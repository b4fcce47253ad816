/*
 * Retrofit declaration of the guess API: a single POST to "guess", relative to the base URL, that
 * sends a JSON body and expects a JSON array parsed into TranslationItem objects.
 */
package com.dorsarel.talknormally;

import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface TranslationService {
    Companion COMPANION = Companion.INSTANCE;

    @Headers({"Content-Type: application/json"})
    @POST("guess")
    Call<ArrayList<TranslationItem>> translate(@Body JsonObject request);

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();
    }
}
