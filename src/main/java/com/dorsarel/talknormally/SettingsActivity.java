package com.dorsarel.talknormally;

import a.b.k.i;
import a.b.k.j;
import a.k.a.k;
import a.k.a.r;
import a.o.f_2;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.preference.Preference;

import c.j.b.Intrinsics;

import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

public final class SettingsActivity extends j {
    public HashMap _$_findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.settings_activity);
        // The fragment manager must exist before the transaction is built; null throws here.
        k fragmentManager = this.mFragments.a.f;
        if (fragmentManager == null) {
            throw null;
        }

        r transaction = new a.k.a.a_2(fragmentManager);
        SettingsActivity.SettingsFragment fragment = new SettingsActivity.SettingsFragment();

        // Places the settings fragment into the R.id.settings container with no tag.
        transaction.a(R.id.settings, fragment, null, 2);
        transaction.a();
        a.b.k.a_2 actionBar = this.h();
        if (actionBar != null) {
            // Skipped when the activity has no action bar.
            actionBar.c(true);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null) {
            Intrinsics.throwParameterIsNullException("item");
        }

        // Every item is reported as handled; only this id closes the screen.
        if (item.getItemId() == 16908332) {
            this.finish();
        }

        return true;
    }

    /**
     * Preference screen whose clicks are dispatched by preference key.
     */
    public static final class SettingsFragment extends f_2 {
        public HashMap _$_findViewCache;

        @Override
        public boolean b(Preference preference) {
            // A null preference or key skips every dialog, and the click is still reported as
            // handled.
            String key;
            if (preference != null) {
                key = preference.m_2;
            } else {
                key = null;
            }

            if (key != null) {
                i.a_2 builder;
                int layoutId;
                // support and howto fall through to the shared dialog code after the switch;
                // about, history and unknown keys return early.
                switch (key) {
                    case "support":
                        builder = new b.b.a.a.v.b_2(this.k());
                        layoutId = R.layout.dialog_support;
                        break;
                    case "about": {
                        Spanned devNameHtml = Html.fromHtml("示例开发者 (<a href=\"https://sampledev.example/\">Twitter</a>)");
                        Spanned thanksToHtml = Html.fromHtml("Inspired by <a href=\"https://code.example/nbnhhsh\">nbnhhsh</a>");
                        LayoutInflater layoutInflater = this.mLayoutInflater;
                        // Uses e(null) when no inflater is held yet. The view is inflated without
                        // a parent because the dialog hosts it.
                        View view = (layoutInflater == null ? this.e((Bundle) null) : layoutInflater)
                                .inflate(R.layout.dialog_about, null, false);
                        TextView textView = (TextView)view.findViewById(R.id.thanksTo);
                        Intrinsics.checkNotNull(textView, "thanksToTextView");
                        textView.setText((CharSequence)thanksToHtml);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        textView = (TextView)view.findViewById(R.id.devName);
                        Intrinsics.checkNotNull(textView, "devTwitterTextView");
                        textView.setText((CharSequence)devNameHtml);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        b.b.a.a.v.b_2 dialogBuilder = new b.b.a.a.v.b_2(this.k());
                        AlertController.AlertParams params = dialogBuilder.a_4;
                        // This path sets a ready-made view and clears the layout id. The shared
                        // path below does the reverse, so only one of u and t is set.
                        params.u = view;
                        params.t = 0;
                        params.v = false;
                        params.i = "确认";
                        params.j = null;
                        Dialog dialog = dialogBuilder.a();
                        Intrinsics.checkNotNull(dialog, "MaterialAlertDialogBuild\u2026                .create()");
                        dialog.show();
                        return true;
                    }
                    case "howto":
                        builder = new b.b.a.a.v.b_2(this.k());
                        layoutId = R.layout.dialog_how_to_use;
                        break;
                    case "history": {
                        // mView is null when the fragment has no view, and the snackbar is then
                        // skipped.
                        View view = this.mView;
                        if (view != null) {
                            Snackbar.make(view, (CharSequence)"开发中，敬请期待...", 0).f();
                        }

                        return true;
                    }
                    default:
                        return true;
                }

                AlertController.AlertParams params = builder.a_4;
                params.u = null;
                params.t = layoutId;
                params.v = false;
                builder.a().show();
            }

            return true;
        }

        @Override
        public void x() {
            super.x();
            // Clears the cached views; the map may never have been created.
            HashMap map = this._$_findViewCache;
            if (map != null) {
                map.clear();
            }

        }
    }
}
