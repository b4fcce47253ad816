/*
 * Applies a guess result to the main screen. On success it replaces the contents of the shared
 * list, refreshes the adapter and reveals the result container; on failure it shows a snackbar
 * near the translate button.
 */
package com.dorsarel.talknormally;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import c.j.b.Intrinsics;

import com.google.android.material.snackbar.Snackbar;

import java.util.ArrayList;

public final class TranslateResultCallback implements MainActivity.OnGuessCallback {

    public final TranslateClickListener listener;

    @Override
    public void onSuccess(ArrayList<TranslationItem> translations) {
        // Clearing first means a null result empties the list rather than leaving the old rows:
        // three old items followed by a null result leave zero rows.
        this.listener.translationDataSet.clear();
        if (translations != null) {
            this.listener.translationDataSet.addAll(translations);
        }

        // A full refresh is used because the whole contents may have changed.
        this.listener.adapter.notifyDataSetChanged();
        ConstraintLayout container = (ConstraintLayout)this.listener.activity.findCachedViewById(R.id.resultContainer);
        Intrinsics.checkNotNull(container, "resultContainer");
        // Shown even when the list is empty.
        container.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailure(Throwable t) {
        // A null throwable still raises. Any other failure shows a snackbar and leaves the list and
        // the result view unchanged.
        if (t == null) {
            Intrinsics.throwParameterIsNullException("t");
        }

        Snackbar.make(this.listener.activity.findCachedViewById(R.id.translateFab), "翻译失败，请稍后重试", Snackbar.LENGTH_LONG).show();
    }

    public TranslateResultCallback(TranslateClickListener listener) {
        this.listener = listener;
    }
}
