/*
 * Copies a loaded title and subtitle into the service's notification cache, then asks the service
 * to refresh its notification.
 */
package com.google.apps.dots.android.modules.media.audio.service;

import com.google.apps.dots.android.modules.async.NullingCallback;

import java.util.List;

final class NotificationTextCallback extends NullingCallback {
    final AudioPlayerService audioPlayerService;

    public NotificationTextCallback(AudioPlayerService audioPlayerService) {
        this.audioPlayerService = audioPlayerService;
    }

    @Override
    public final void onSuccess(Object result) {
        // First entry is the notification title, second the subtitle.
        List<String> list = (List) result;
        // A null list changes nothing, while a non-null list with fewer than two entries throws
        // from get before any update is posted.
        if (list != null) {
            audioPlayerService.notificationValuesCache.notificationTitle = list.get(0);
            audioPlayerService.notificationValuesCache.notificationSubtitle = list.get(1);
            audioPlayerService.postUpdateNotification();
        }
    }
}
