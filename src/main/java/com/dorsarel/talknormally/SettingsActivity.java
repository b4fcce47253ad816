/*
 * Settings screen. It hosts a preference fragment and closes when the up arrow is pressed. The
 * fragment loads its preferences from XML and handles taps by preference key: support and howto
 * show a dialog inflated from a layout, about builds a dialog whose text has clickable links,
 * history shows a snackbar, and other keys do nothing. Every tap is reported to the framework as
 * handled.
 */
package com.dorsarel.talknormally;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import c.j.b.Intrinsics;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.snackbar.Snackbar;

import java.util.HashMap;

public final class SettingsActivity extends AppCompatActivity {
    public HashMap<Integer, View> findViewCache;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.settings_activity);
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        if (fragmentManager == null) {
            // throw null raises a NullPointerException.
            throw null;
        }

        FragmentTransaction transaction = fragmentManager.beginTransaction();
        SettingsActivity.SettingsFragment fragment = new SettingsActivity.SettingsFragment();

        // replace removes any fragment already in the container, such as one restored when the
        // activity is recreated, before it adds the new one.
        transaction.replace(R.id.settings, fragment, null);
        transaction.commit();
        ActionBar actionBar = this.getSupportActionBar();
        // There may be no action bar, depending on the theme; without one the up arrow is not
        // shown.
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item == null) {
            Intrinsics.throwParameterIsNullException("item");
        }

        // Any other item also returns true, so it is reported as handled with no action taken.
        if (item.getItemId() == android.R.id.home) {
            this.finish();
        }

        return true;
    }

    public static final class SettingsFragment extends PreferenceFragmentCompat {
        public HashMap<Integer, View> findViewCache;

        @Override
        public void onCreatePreferences(Bundle savedInstanceState, String rootKey) {
            setPreferencesFromResource(R.xml.root_preferences, rootKey);
        }

        @Override
        public boolean onPreferenceTreeClick(Preference preference) {
            // key ends up null when the preference is null or has no key; nothing is shown, but
            // true is still returned.
            String key;
            if (preference != null) {
                key = preference.getKey();
            } else {
                key = null;
            }

            if (key != null) {
                // Only the support and howto cases assign builder and layoutId. Every other case
                // returns inside the switch, so the shared dialog code after it runs only for
                // those two cases.
                AlertDialog.Builder builder;
                int layoutId;
                switch (key) {
                    case "support":
                        builder = new MaterialAlertDialogBuilder(this.requireContext());
                        layoutId = R.layout.dialog_support;
                        break;
                    case "about": {
                        // fromHtml turns the anchor tags into link spans; they become tappable
                        // only after LinkMovementMethod is set on each TextView below.
                        Spanned devNameHtml = Html.fromHtml("示例开发者 (<a href=\"https://sampledev.example/\">Twitter</a>)");
                        Spanned thanksToHtml = Html.fromHtml("Inspired by <a href=\"https://code.example/nbnhhsh\">nbnhhsh</a>");
                        // The view is inflated without a parent because the dialog hosts it.
                        View view = this.getLayoutInflater().inflate(R.layout.dialog_about, null, false);
                        TextView textView = view.findViewById(R.id.thanksTo);
                        Intrinsics.checkNotNull(textView, "thanksToTextView");
                        textView.setText(thanksToHtml);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        textView = view.findViewById(R.id.devName);
                        Intrinsics.checkNotNull(textView, "devTwitterTextView");
                        textView.setText(devNameHtml);
                        textView.setMovementMethod(LinkMovementMethod.getInstance());
                        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(this.requireContext());
                        // This path sets a ready-made view and clears the layout id. The shared
                        // path below does the reverse, so only one of view and layout id is set.
                        dialogBuilder.setView(view);
                        // With a null listener the button only dismisses the dialog.
                        dialogBuilder.setPositiveButton("确认", null);
                        Dialog dialog = dialogBuilder.create();
                        Intrinsics.checkNotNull(dialog, "MaterialAlertDialogBuild\u2026                .create()");
                        dialog.show();
                        return true;
                    }
                    case "howto":
                        builder = new MaterialAlertDialogBuilder(this.requireContext());
                        layoutId = R.layout.dialog_how_to_use;
                        break;
                    case "history": {
                        // getView() is null when the fragment has no view, and the snackbar is then
                        // skipped.
                        View view = this.getView();
                        if (view != null) {
                            Snackbar.make(view, "开发中，敬请期待...", Snackbar.LENGTH_LONG).show();
                        }

                        return true;
                    }
                    // Unknown keys are consumed without any action.
                    default:
                        return true;
                }

                // The layout is inflated when the dialog is created, so each tap builds a new
                // dialog.
                builder.setView(layoutId);
                builder.create().show();
            }

            // Reached only when key is null; like the other paths it reports the click as
            // consumed.
            return true;
        }

        @Override
        public void onDestroyView() {
            super.onDestroyView();
            // Clearing on view teardown keeps the map from holding views of a destroyed hierarchy.
            HashMap<Integer, View> map = this.findViewCache;
            if (map != null) {
                map.clear();
            }

        }
    }
}
