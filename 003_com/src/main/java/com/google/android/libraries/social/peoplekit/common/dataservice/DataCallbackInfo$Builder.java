/*
 * Mutable holder; build() copies its public fields into an immutable DataCallbackInfo, and unset
 * fields keep Java defaults.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice;

public final class DataCallbackInfo$Builder {
    public int callbackNumber;
    public boolean isLastCallback;
    public int numInAppTargets;
    public String query;

    public final DataCallbackInfo build() {
        return new DataCallbackInfo(this);
    }
}
