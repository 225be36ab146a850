package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.Feature;

/** A RemoteCall with the features it needs and the key it is counted under. */
public class TaskApiCall {
    public final RemoteCall execute;
    public final Feature[] features;
    public final boolean autoResolveMissingFeatures;
    public final int methodKey;

    TaskApiCall(RemoteCall execute, Feature[] features, boolean autoResolveMissingFeatures, int methodKey) {
        this.execute = execute;
        this.features = features;
        this.autoResolveMissingFeatures = autoResolveMissingFeatures;
        this.methodKey = methodKey;
    }

    public static TaskApiCall$Builder builder() {
        return new TaskApiCall$Builder();
    }
}
