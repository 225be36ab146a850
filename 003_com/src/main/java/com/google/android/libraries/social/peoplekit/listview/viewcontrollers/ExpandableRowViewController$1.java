package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import android.view.View;
import android.widget.Toast;

import com.google.android.apps.magazines.R;

/** A tap on the user's own row, when self-selection is off, says why it can't be picked. */
final class ExpandableRowViewController$1 implements View.OnClickListener {
    final ExpandableRowViewController this$0;

    ExpandableRowViewController$1(ExpandableRowViewController controller) {
        this.this$0 = controller;
    }

    @Override
    public final void onClick(View v) {
        Toast.makeText(this$0.context, R.string.peoplekit_listview_no_self_select, Toast.LENGTH_SHORT)
                .show();
    }
}
