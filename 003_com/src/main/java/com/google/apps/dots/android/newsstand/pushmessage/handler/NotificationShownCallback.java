/*
 * Runs once a list of notification images has loaded. It rounds the corners of the first two
 * bitmaps and hands them, with the push message data captured at construction, to the handler's
 * showNotification. It then completes the shared future with true. Capturing every argument up
 * front lets the notification be built later, on the image future's success path, without looking
 * anything up again.
 */
package com.google.apps.dots.android.newsstand.pushmessage.handler;

import android.accounts.Account;
import android.graphics.Bitmap;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.NullingCallback;
import com.google.apps.dots.android.modules.util.image.ImageUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsShared$ClientNotification;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;

final class NotificationShownCallback extends NullingCallback {
    /**
     * Passed unchanged to showNotification. This callback never reads or changes it.
     */
    final List pushMessageNotificationIdsToReplace;
    final long pushMessageAutoDismissTimeMillis;
    final DotsShared$ClientNotification clientNotification;
    final Account account;
    /**
     * Set to true only in onSuccess, after showNotification returns. This callback sets no other
     * value on it.
     */
    final SettableFuture notificationShownFuture;
    private final NotificationPushMessageHandler handler;
    private final String pushMessageId;

    public NotificationShownCallback(NotificationPushMessageHandler handler, String pushMessageId, long pushMessageAutoDismissTimeMillis, List pushMessageNotificationIdsToReplace, DotsShared$ClientNotification clientNotification, Account account, SettableFuture notificationShownFuture) {
        this.pushMessageId = pushMessageId;
        this.pushMessageAutoDismissTimeMillis = pushMessageAutoDismissTimeMillis;
        this.pushMessageNotificationIdsToReplace = pushMessageNotificationIdsToReplace;
        this.clientNotification = clientNotification;
        this.account = account;
        this.notificationShownFuture = notificationShownFuture;
        this.handler = handler;
    }

    @Override // com.google.apps.dots.android.modules.async.NullingCallback
    public final void onSuccess(Object obj) {
        List bitmaps = (List) obj;
        // The pixel size comes back as an int and is widened to float for createRoundedBitmap. The
        // same radius is used for both images.
        float cornerRadius = NSDepend.resources().getDimensionPixelSize(R.dimen.media_clipped_corner_radius);
        // A null or empty list yields no first image. Otherwise only index 0 is rounded here.
        Bitmap firstBitmap = (bitmaps == null || bitmaps.isEmpty()) ? null : ImageUtil.createRoundedBitmap((Bitmap) bitmaps.get(0), cornerRadius);
        // The second image exists only when the list has at least two entries. A one-bitmap list
        // gives a rounded first image and a null second, and any bitmaps past index 1 are ignored.
        this.handler.showNotification(this.pushMessageId, this.pushMessageAutoDismissTimeMillis, this.pushMessageNotificationIdsToReplace, this.clientNotification, firstBitmap, (bitmaps == null || bitmaps.size() <= 1) ? null : ImageUtil.createRoundedBitmap((Bitmap) bitmaps.get(1), cornerRadius), this.account);
        this.notificationShownFuture.set(true);
    }
}
