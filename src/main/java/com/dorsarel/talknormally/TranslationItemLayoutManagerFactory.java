/*
 * Each invoke() call makes a new LinearLayoutManager set to horizontal, taking its context from
 * the view stored at construction. Nothing is cached here, so a caller that wants one manager per
 * list has to keep the returned object.
 */
package com.dorsarel.talknormally;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import c.j.b.Lambda;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the layout manager for one row's inner list, built from that row's view context.
 */
public final class TranslationItemLayoutManagerFactory extends Lambda
        implements Function0<LinearLayoutManager> {
    @Override
    public LinearLayoutManager invoke() {
        LinearLayoutManager translationItemLayoutManager = new LinearLayoutManager(this.itemView.getContext());
        translationItemLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        return translationItemLayoutManager;
    }

    public final View itemView;

    public TranslationItemLayoutManagerFactory(View itemView) {
        super(0);
        this.itemView = itemView;
    }
}
