/*
 * Deferred task that reports the row's channel to peopleKitListener as a send target, but only if
 * a listener is set and the channel is still selected when the task runs, so a deselection before
 * then suppresses the report.
 */
package com.google.android.libraries.social.peoplekit.listview.viewcontrollers;

final class ExpandableRowViewController$6$1 implements Runnable {
    final ExpandableRowViewController$6 this$1;

    public ExpandableRowViewController$6$1(ExpandableRowViewController$6 outer) {
        this.this$1 = outer;
    }

    public final void run() {
        ExpandableRowViewController expandableRowViewController = this.this$1.this$0;
        if (expandableRowViewController.peopleKitListener != null && expandableRowViewController.selectionModel.isSelected(this.this$1.val$channel)) {
            expandableRowViewController.peopleKitListener.onTargetSelected(this.this$1.val$channel.getSendTarget(expandableRowViewController.context));
        }
    }
}
