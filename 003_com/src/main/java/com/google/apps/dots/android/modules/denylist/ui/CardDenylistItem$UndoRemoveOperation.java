/*
 * Undo action for the snackbar shown after an item leaves the denylist; clicking it passes the
 * same item back to DenylistActionUtil.denylistItem.
 */
package com.google.apps.dots.android.modules.denylist.ui;

import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.denylist.DenylistActionUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.widgets.snackbar.SnackbarOperation;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;

final class CardDenylistItem$UndoRemoveOperation extends SnackbarOperation {
    private final DotsShared$SourceBlacklistItem blacklistItem;

    public CardDenylistItem$UndoRemoveOperation(NSActivity nsActivity, DotsShared$SourceBlacklistItem item) {
        // The operation is tied to the current global account and labelled with the undo string;
        // both are read when the snackbar is built, not when it is clicked.
        super(nsActivity, NSInject.get(Preferences.class).global().getCurrentAccount(), nsActivity.getString(R.string.undo));
        this.blacklistItem = item;
    }

    @Override
    public final void onClick(View view) {
        NSInject.get(DenylistActionUtil.class).denylistItem(this.blacklistItem);
    }
}
