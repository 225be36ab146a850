/*
 * Builder for TaskApiCall: callers set execute, features and methodKey directly, may switch on
 * missing-feature auto-resolution, and then build() checks that execute was given.
 */
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.Preconditions;

public final class TaskApiCall$Builder {
    public RemoteCall execute;
    public Feature[] features;
    public int methodKey;
    private boolean autoResolveMissingFeatures;

    public TaskApiCall$Builder() {}

    /**
     * The flag starts false and no method sets it back to false.
     */
    public void setAutoResolveMissingFeatures$ar$ds() {
        this.autoResolveMissingFeatures = true;
    }

    public TaskApiCall build() {
        // Only execute is required; features may stay null and methodKey 0.
        Preconditions.checkArgument(execute != null, "execute parameter required");
        return new TaskApiCall(execute, features, autoResolveMissingFeatures, methodKey);
    }
}
