/*
 * Click listener that opens an AlertDialog from the adapter's context. The dialog is titled with
 * the suggestions string, shows the explanatory message, and has a single OK button.
 */
package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import android.app.AlertDialog;
import android.view.View;

import com.google.android.apps.magazines.R;

/** The suggestions header's info icon: tells where the suggestions come from. */
final class CoalescedPeopleListAdapter$3 implements View.OnClickListener {
    final CoalescedPeopleListAdapter this$0;

    CoalescedPeopleListAdapter$3(CoalescedPeopleListAdapter adapter) {
        this.this$0 = adapter;
    }

    @Override
    public final void onClick(View v) {
        // The OK button has no listener, so it only dismisses the dialog. Each click builds and
        // shows a new dialog.
        new AlertDialog.Builder(this$0.context)
                .setTitle(R.string.peoplekit_listview_suggestions)
                .setMessage(R.string.peoplekit_listview_suggestions_info)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }
}
