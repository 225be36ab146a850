/*
 * Stores a loaded favicon bitmap in the service's notification cache and asks the service to
 * refresh its notification.
 */
package com.google.apps.dots.android.modules.media.audio.service;

import android.graphics.Bitmap;

import com.google.apps.dots.android.modules.async.NullingCallback;

final class FaviconCallback extends NullingCallback {
    final AudioPlayerService audioPlayerService;

    public FaviconCallback(AudioPlayerService audioPlayerService) {
        this.audioPlayerService = audioPlayerService;
    }

    @Override
    public final void onSuccess(Object result) {
        Bitmap bitmap = (Bitmap) result;
        // A null result keeps the previous favicon and skips the notification update.
        if (bitmap != null) {
            audioPlayerService.notificationValuesCache.favicon = bitmap;
            audioPlayerService.postUpdateNotification();
        }
    }
}
