/*
 * Mutable bag of fields that build() passes to UserEventMetric, where the three type fields are
 * checked as required.
 */
package com.google.android.libraries.social.sendkit.analytics;

import com.google.common.base.Stopwatch;

import social.logs.eng.sendkit.SendKitMetricsCompletionMetadata;

public final class UserEventMetric$Builder {
    public DataSourceType dataType;
    public UserInterfaceType interfaceType;
    public Stopwatch timeToAction;
    public UserEventType userEventType;
    /**
     * Starts as the proto's default instance, so a metric built without metadata gets that
     * instance instead of null.
     */
    public SendKitMetricsCompletionMetadata completionMetadata = SendKitMetricsCompletionMetadata.DEFAULT_INSTANCE;

    public UserEventMetric$Builder() {
    }

    public final UserEventMetric build() {
        return new UserEventMetric(this);
    }
}
