/*
 * Main screen. onCreate wires a vertical results list to an adapter over an empty list, and passes
 * that same list and adapter to the translate button's click listener, which fills them from the
 * network. The toolbar menu opens SettingsActivity. Views are fetched through findCachedViewById,
 * which keeps each lookup in a map keyed by id.
 */
package com.dorsarel.talknormally;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.j.b.Intrinsics;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.UninitializedPropertyAccessException;

public final class MainActivity extends AppCompatActivity {
    /**
     * Created on the first lookup and keyed by view id.
     */
    public HashMap<Integer, View> findViewCache;
    public LinearLayoutManager translationListLayoutManager;

    /**
     * Built on the first getValue(), which TranslateClickListener makes on the first non-empty
     * translate tap, and reused after that.
     */
    public final Lazy<TranslationService> translationService = LazyKt.lazy(TranslationServiceFactory.INSTANCE);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_main);
        // The list is vertical and not reversed.
        this.translationListLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        RecyclerView resultsList = (RecyclerView)this.findCachedViewById(R.id.translateResultsList);
        Intrinsics.checkNotNull(resultsList, "translateResultsList");
        LinearLayoutManager layoutManager = this.translationListLayoutManager;
        if (layoutManager == null) {
            throw Intrinsics.sanitizeStackTrace(new UninitializedPropertyAccessException("lateinit property translationListLayoutManager has not been initialized"));
        } else {
            resultsList.setLayoutManager(layoutManager);
            // One shared instance: the adapter reads it, and TranslateResultCallback, reached
            // through the click listener, clears and refills it in place, so the adapter and the
            // listener must receive this same object.
            ArrayList<TranslationItem> translationDataSet = new ArrayList<>();
            TranslationListAdapter adapter = new TranslationListAdapter(translationDataSet);
            resultsList = (RecyclerView)this.findCachedViewById(R.id.translateResultsList);
            Intrinsics.checkNotNull(resultsList, "translateResultsList");
            resultsList.setAdapter(adapter);
            ((ExtendedFloatingActionButton)this.findCachedViewById(R.id.translateFab)).setOnClickListener(new TranslateClickListener(this, translationDataSet, adapter));
            ((MaterialToolbar)this.findCachedViewById(R.id.topAppBar)).setOnMenuItemClickListener(new Toolbar.OnMenuItemClickListener() {
                @Override
                public final boolean onMenuItemClick(MenuItem item) {
                    // A null item or any id other than settings does nothing, yet true is still
                    // returned, so every menu click counts as handled.
                    if (item != null && item.getItemId() == R.id.settings) {
                        MainActivity.this.startActivity(new Intent(MainActivity.this, SettingsActivity.class));
                    }

                    return true;
                }
            });
        }
    }

    /**
     * Returns the cached view for id and calls findViewById only when the map has no entry. A null
     * result is also stored, but get then returns null again, so an id with no view is looked up
     * anew on every call.
     */
    public View findCachedViewById(int id) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap<>();
        }

        View view = this.findViewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.findViewCache.put(id, view);
        }

        return view;
    }

    /**
     * Outcome of one guess request. onSuccess receives the parsed list, which may be null.
     * onFailure receives either the network error or an HttpException for a non-success status.
     */
    public interface OnGuessCallback {
        void onSuccess(ArrayList<TranslationItem> translations);

        void onFailure(Throwable t);
    }
}
