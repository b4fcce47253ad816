/*
 * RecyclerView adapter over the list that MainActivity shares with the result callback. Each row
 * shows one TranslationItem's name and a nested list of its translations, which gets its own
 * TranslationItemAdapter. The row holder keeps the bound item and a layout manager, created on
 * first use, for the nested list.
 */
package com.dorsarel.talknormally;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import c.j.b.Intrinsics;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class TranslationListAdapter extends RecyclerView.Adapter<TranslationListAdapter.TranslationItemHolder> {

    /**
     * Held by reference: other code mutates it and then calls notifyDataSetChanged, and
     * getItemCount reads its current size.
     */
    public final ArrayList<TranslationItem> translation;

    @Override
    public int getItemCount() {
        return this.translation.size();
    }

    @Override
    public TranslationListAdapter.TranslationItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (parent == null) {
            Intrinsics.throwParameterIsNullException("parent");
        }

        // attachToRoot is false because RecyclerView adds the row itself; the parent is passed
        // only so the layout params resolve.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_translate_result_list, parent, false);
        Intrinsics.checkNotNull(view, "LayoutInflater.from(pare…sult_list, parent, false)");
        return new TranslationListAdapter.TranslationItemHolder(view);
    }

    @Override
    public void onBindViewHolder(TranslationListAdapter.TranslationItemHolder holder, int position) {
        if (holder == null) {
            Intrinsics.throwParameterIsNullException("holder");
        }

        // RecyclerView passes a position from 0 to getItemCount() - 1.
        TranslationItem item = this.translation.get(position);
        Intrinsics.checkNotNull(item, "translation[position]");
        holder.translationItem = item;
        View itemView = holder.itemView;
        Intrinsics.checkNotNull(itemView, "itemView");
        TextView itemTextView = itemView.findViewById(R.id.resultName);
        Intrinsics.checkNotNull(itemTextView, "itemView.resultName");
        itemTextView.setText(item.name);
        itemView = holder.itemView;
        Intrinsics.checkNotNull(itemView, "itemView");
        RecyclerView listView = itemView.findViewById(R.id.resultNameList);
        Intrinsics.checkNotNull(listView, "resultNameList");
        // getValue() creates the manager on the first bind and returns that same one on later
        // binds, so a recycled row keeps a single manager for its nested list.
        listView.setLayoutManager(holder.translationItemLayoutManager.getValue());
        // A new nested adapter is created on every bind, and item.trans is passed as it stands,
        // including null.
        listView.setAdapter(new TranslationItemAdapter(item.trans));
    }

    public TranslationListAdapter(ArrayList<TranslationItem> translation) {
        super();
        if (translation == null) {
            Intrinsics.throwParameterIsNullException("translation");
        }

        this.translation = translation;
    }

    public static final class TranslationItemHolder extends RecyclerView.ViewHolder {
        public TranslationItem translationItem;
        /**
         * One per holder, created on first access from the row's view.
         */
        public final Lazy<LinearLayoutManager> translationItemLayoutManager;

        public TranslationItemHolder(View view) {
            super(view);
            if (view == null) {
                Intrinsics.throwParameterIsNullException("itemView");
            }

            this.translationItemLayoutManager = LazyKt.lazy(new TranslationItemLayoutManagerFactory(view));
        }
    }
}
