/*
 * Click handler for the translate button. It reads the input field and shows a snackbar if the
 * input is empty. Otherwise it posts {"text": input} to the guess service, and the reply goes
 * through GuessResponseCallback to a TranslateResultCallback that updates this listener's shared
 * list and adapter.
 */
package com.dorsarel.talknormally;

import androidx.appcompat.widget.AppCompatEditText;

import android.text.TextUtils;
import android.view.View;

import c.j.b.Intrinsics;

import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.ArrayList;

public final class TranslateClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        AppCompatEditText inputEditText = (TextInputEditText)this.activity.findCachedViewById(R.id.inputEditText);
        Intrinsics.checkNotNull(inputEditText, "inputEditText");
        String textString = String.valueOf(inputEditText.getText());

        // isEmpty is true only for a zero-length string, so input made only of whitespace is still
        // sent.
        if (TextUtils.isEmpty(textString)) {
            Snackbar.make(this.activity.findCachedViewById(R.id.translateFab), "请输入要翻译的文字内容", Snackbar.LENGTH_LONG).show();
        } else {
            // The callback holds this listener to reach the activity, list and adapter when the
            // reply arrives.
            TranslateResultCallback callback = new TranslateResultCallback(this);
            JsonObject body = new JsonObject();
            body.add("text", new JsonPrimitive(textString));
            // enqueue returns at once. On Android, Retrofit delivers the callback on the main
            // thread, which lets the result callback touch views.
            this.activity.translationService.getValue().translate(body)
                    .enqueue(new GuessResponseCallback(callback));
        }

    }

    public final MainActivity activity;
    /**
     * The same list and adapter that MainActivity created; TranslateResultCallback reads them
     * through this object.
     */
    public final ArrayList<TranslationItem> translationDataSet;
    public final TranslationListAdapter adapter;

    public TranslateClickListener(MainActivity activity, ArrayList<TranslationItem> translationDataSet, TranslationListAdapter adapter) {
        this.activity = activity;
        this.translationDataSet = translationDataSet;
        this.adapter = adapter;
    }
}
