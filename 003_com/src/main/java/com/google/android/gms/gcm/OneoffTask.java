/*
 * Describes a task that runs once, within a window given in seconds. Builder starts with the
 * network set to NETWORK_STATE_CONNECTED and both window ends set to -1. It builds only when a
 * service, a tag and a window with 0 <= start <= end are set, and the constructor then copies its
 * fields into Task and the window fields.
 */
package com.google.android.gms.gcm;

import android.os.Bundle;

/** A task that runs once, some time within its execution window (seconds from scheduling). */
public class OneoffTask extends Task {
    private final long windowStart;
    private final long windowEnd;

    OneoffTask(Builder b) {
        super(b.serviceName, b.tag, b.updateCurrent, b.persisted, b.requiredNetworkState, b.extras);
        this.windowStart = b.windowStart;
        this.windowEnd = b.windowEnd;
    }

    public long getWindowStart() { return windowStart; }
    public long getWindowEnd() { return windowEnd; }

    public static class Builder {
        String serviceName;
        String tag;
        boolean updateCurrent;
        boolean persisted;
        int requiredNetworkState = NETWORK_STATE_CONNECTED;
        Bundle extras;
        long windowStart = -1;
        long windowEnd = -1;

        /**
         * Only the class name is kept; passing a null class throws NullPointerException here.
         */
        public Builder setService(Class<? extends GcmTaskService> service) { this.serviceName = service.getName(); return this; }
        public Builder setTag(String tag) { this.tag = tag; return this; }
        public Builder setUpdateCurrent(boolean updateCurrent) { this.updateCurrent = updateCurrent; return this; }
        public Builder setPersisted(boolean persisted) { this.persisted = persisted; return this; }
        public Builder setRequiredNetwork(int state) { this.requiredNetworkState = state; return this; }
        /**
         * Accepted for callers but stored nowhere, so it has no effect on the built task.
         */
        public Builder setRequiresCharging(boolean charging) { return this; }
        public Builder setExtras(Bundle extras) { this.extras = extras; return this; }

        public Builder setExecutionWindow(long startSeconds, long endSeconds) {
            this.windowStart = startSeconds;
            this.windowEnd = endSeconds;
            return this;
        }

        public OneoffTask build() {
            if (serviceName == null || tag == null) {
                throw new IllegalArgumentException("Must provide a service and a tag");
            }
            // Without setExecutionWindow both ends stay -1 and fail here. For example, (30, 10)
            // fails, while (0, 0) and (30, 60) pass.
            if (windowStart < 0 || windowEnd < windowStart) {
                throw new IllegalArgumentException("Must specify a valid execution window");
            }
            return new OneoffTask(this);
        }
    }
}
