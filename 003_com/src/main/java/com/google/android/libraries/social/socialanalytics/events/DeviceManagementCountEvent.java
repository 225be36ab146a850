/*
 * Holds one storage management action, set once in the constructor and read back through the
 * getters; the type is an int code that nothing here checks against any range.
 */
package com.google.android.libraries.social.socialanalytics.events;

import com.google.android.libraries.social.analytics.AnalyticsEvent;

/** A device storage management event, and the bytes it freed. */
public final class DeviceManagementCountEvent implements AnalyticsEvent {
    private final int type;
    /**
     * A long, so freed totals above the int limit of about 2.1 GB (2^31 bytes) still fit.
     */
    private final long deletedBytes;

    public DeviceManagementCountEvent(int type, long deletedBytes) {
        this.type = type;
        this.deletedBytes = deletedBytes;
    }

    public int getType() {
        return type;
    }

    public long getDeletedBytes() {
        return deletedBytes;
    }

    @Override
    public void onRecord$ar$ds() {
    }
}
