/*
 * Sync failure reasons, each paired with a preference key string and a notification period in
 * milliseconds.
 */
package com.google.apps.dots.android.newsstand.sync;

public enum SyncFailureNotification$SyncFailedReason {
    /**
     * 43200000 ms works out to 12 hours.
     */
    OUT_OF_STORAGE("syncFailureNoStorageNotificationTime", 43200000);

    final String prefKey;
    final long frequencyOfNotificationInMillis;

    private SyncFailureNotification$SyncFailedReason(String prefKey, long frequencyOfNotificationInMillis) {
        this.prefKey = prefKey;
        this.frequencyOfNotificationInMillis = frequencyOfNotificationInMillis;
    }
}
