/*
 * Long-click listener that captures the channel, name and contact method of one row. On a long
 * press it passes them to the controller's hide-suggestion manager.
 */
package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import android.view.View;

import com.google.android.libraries.social.peoplekit.common.dataservice.Channel;

/** A long press on a suggestion offers to hide it. */
final class ExpandableRowViewController$3 implements View.OnLongClickListener {
    final ExpandableRowViewController this$0;
    final View val$selectableView;
    final Channel val$channel;
    final String val$contactMethod;
    final String val$name;

    ExpandableRowViewController$3(ExpandableRowViewController controller, View selectableView,
            Channel channel, String contactMethod, String name) {
        this.this$0 = controller;
        this.val$selectableView = selectableView;
        this.val$channel = channel;
        this.val$contactMethod = contactMethod;
        this.val$name = name;
    }

    @Override
    public final boolean onLongClick(View v) {
        // The argument order is channel, name, then contact method. This differs from the
        // constructor, which takes the contact method before the name.
        this$0.hideSuggestionManager.showHideSuggestionDialog(val$channel, val$name, val$contactMethod);
        // Returning true consumes the long press, so the view's normal click does not also fire.
        return true;
    }
}
