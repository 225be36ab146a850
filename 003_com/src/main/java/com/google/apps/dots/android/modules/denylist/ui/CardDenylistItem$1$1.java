/*
 * Callback that runs when an un-denylist request succeeds. It shows a snackbar naming the removed
 * item, with an undo action that denylists the same item again. It keeps the NSActivity, the item
 * and the plain Activity captured when the click handler registered it.
 */
package com.google.apps.dots.android.modules.denylist.ui;

import android.app.Activity;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarUtil;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;

final class CardDenylistItem$1$1 extends UncheckedCallback {
    final Activity val$activity;
    final DotsShared$SourceBlacklistItem val$denylistItem;
    final NSActivity val$nsActivity;

    public CardDenylistItem$1$1(NSActivity nSActivity, DotsShared$SourceBlacklistItem item, Activity activity) {
        this.val$nsActivity = nSActivity;
        this.val$denylistItem = item;
        this.val$activity = activity;
    }

    @Override
    public final void onSuccess(Object result) {
        NSActivity nSActivity = this.val$nsActivity;
        DotsShared$SourceBlacklistItem item = this.val$denylistItem;
        CardDenylistItem$UndoRemoveOperation operation = new CardDenylistItem$UndoRemoveOperation(this.val$nsActivity, this.val$denylistItem);
        SnackbarUtil snackbarUtil = NSInject.get(SnackbarUtil.class);
        String str = item.title_;
        // The message is the denylist_editor_removed_toast string, formatted with the item's
        // title_ field as its only argument. The plain Activity supplies the string, while the
        // NSActivity hosts the snackbar.
        snackbarUtil.showSnackbar(nSActivity, this.val$activity.getString(R.string.denylist_editor_removed_toast, new Object[]{str}), operation);
    }
}
