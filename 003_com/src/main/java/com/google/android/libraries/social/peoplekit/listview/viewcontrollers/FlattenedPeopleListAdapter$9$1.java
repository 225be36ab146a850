/*
 * Deferred task that always hides the progress bar, then reports the channel as a send target to
 * the listener only if one is set and the channel is still selected in the selection model when
 * the task runs.
 */
package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

import android.view.View;

final class FlattenedPeopleListAdapter$9$1 implements Runnable {
    final FlattenedPeopleListAdapter$9 this$1;

    public FlattenedPeopleListAdapter$9$1(FlattenedPeopleListAdapter$9 outer) {
        this.this$1 = outer;
    }

    public final void run() {
        this.this$1.val$progressBar.setVisibility(View.GONE);
        FlattenedPeopleListAdapter flattenedPeopleListAdapter = this.this$1.this$0;
        if (flattenedPeopleListAdapter.listener != null && flattenedPeopleListAdapter.selectionModel.isSelected(this.this$1.val$channel)) {
            flattenedPeopleListAdapter.listener.onTargetSelected(this.this$1.val$channel.getSendTarget(flattenedPeopleListAdapter.context));
        }
    }
}
