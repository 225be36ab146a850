/*
 * Click handler for a denylist card. It asks DenylistActionUtil to remove the captured item from
 * the denylist. When the host is an NSActivity, it attaches CardDenylistItem$1$1 so the
 * confirm-and-undo snackbar appears once the request succeeds.
 */
package com.google.apps.dots.android.modules.denylist.ui;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;
import com.google.apps.dots.android.modules.denylist.DenylistActionUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.proto.DotsShared$SourceBlacklistItem;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class CardDenylistItem$1 extends SafeOnClickListener {
    final DotsShared$SourceBlacklistItem val$denylistItem;

    public CardDenylistItem$1(DotsShared$SourceBlacklistItem item) {
        this.val$denylistItem = item;
    }

    @Override
    public final void onClickSafely(View view, Activity activity) {
        ListenableFuture unDenylistItem = NSInject.get(DenylistActionUtil.class).unDenylistItem(this.val$denylistItem);
        // The removal request has already been issued at this point, so a host that is not an
        // NSActivity still un-denylists the item and only loses the snackbar.
        if (!(activity instanceof NSActivity)) {
            return;
        }
        NSActivity nsActivity = (NSActivity) activity;
        Futures.addCallback(unDenylistItem, new CardDenylistItem$1$1(nsActivity, this.val$denylistItem, activity), nsActivity.stopAsyncScope().token());
    }
}
