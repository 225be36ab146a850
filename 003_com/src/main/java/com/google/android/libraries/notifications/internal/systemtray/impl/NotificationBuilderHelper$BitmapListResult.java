/*
 * Holds a list of bitmap results together with a flag showing whether the fetch timed out.
 */
package com.google.android.libraries.notifications.internal.systemtray.impl;

import java.util.List;

public final class NotificationBuilderHelper$BitmapListResult {
    public final boolean hasTimedOut;
    public final List result;

    public NotificationBuilderHelper$BitmapListResult(List result, boolean hasTimedOut) {
        this.result = result;
        this.hasTimedOut = hasTimedOut;
    }
}
