/*
 * Immutable SendKit metric for one user event, built only through UserEventMetric$Builder. It
 * copies the builder's fields once at construction.
 */
package com.google.android.libraries.social.sendkit.analytics;

import com.google.common.base.Preconditions;
import com.google.common.base.Stopwatch;

import social.logs.eng.sendkit.SendKitMetricsCompletionMetadata;

public final class UserEventMetric implements SendKitMetric {
    public final SendKitMetricsCompletionMetadata completionMetadata;
    private final DataSourceType dataType;
    private final UserInterfaceType interfaceType;
    public final Stopwatch timeToAction;
    public final UserEventType userEventType;

    /**
     * The interface, data source and event types are required: any of them left null makes
     * Preconditions.checkNotNull throw a NullPointerException. timeToAction is copied as is and
     * may be null.
     */
    public UserEventMetric(UserEventMetric$Builder builder) {
        this.interfaceType = Preconditions.checkNotNull(builder.interfaceType);
        this.dataType = Preconditions.checkNotNull(builder.dataType);
        this.userEventType = Preconditions.checkNotNull(builder.userEventType);
        // Only the Stopwatch reference is copied, so a caller that keeps running it still changes
        // the time this metric sees.
        this.timeToAction = builder.timeToAction;
        this.completionMetadata = builder.completionMetadata;
    }

    public static UserEventMetric$Builder builder() {
        return new UserEventMetric$Builder();
    }

    @Override // com.google.android.libraries.social.sendkit.analytics.SendKitMetric
    public final DataSourceType getDataSourceType() {
        return this.dataType;
    }

    /**
     * Every user event reports entry index 0, whatever the builder held.
     */
    @Override // com.google.android.libraries.social.sendkit.analytics.SendKitMetric
    public final int getEntryIndex() {
        return 0;
    }

    @Override // com.google.android.libraries.social.sendkit.analytics.SendKitMetric
    public final UserInterfaceType getUserInterfaceType() {
        return this.interfaceType;
    }
}
