/*
 * Immutable record of one data callback: the query, its callback number, whether it is the last,
 * and an in-app target count. Instances come from newBuilder(), and the fields are then set on the
 * builder before build(). Equality compares all four fields.
 */
package com.google.android.libraries.social.peoplekit.common.dataservice;

import android.text.TextUtils;

public final class DataCallbackInfo {
    public final int callbackNumber;
    public final boolean isLastCallback;
    public final int numInAppTargets;
    public final String query;

    /**
     * Copies each builder field once, so later changes to the builder leave this object unchanged.
     */
    public DataCallbackInfo(DataCallbackInfo$Builder dataCallbackInfo$Builder) {
        this.callbackNumber = dataCallbackInfo$Builder.callbackNumber;
        this.isLastCallback = dataCallbackInfo$Builder.isLastCallback;
        this.query = dataCallbackInfo$Builder.query;
        this.numInAppTargets = dataCallbackInfo$Builder.numInAppTargets;
    }

    public static DataCallbackInfo$Builder newBuilder() {
        return new DataCallbackInfo$Builder();
    }

    public final boolean equals(Object obj) {
        if (obj instanceof DataCallbackInfo) {
            DataCallbackInfo dataCallbackInfo = (DataCallbackInfo) obj;
            // TextUtils.equals treats two null queries as equal, so results for a missing query
            // still compare by the other three fields.
            if (TextUtils.equals(this.query, dataCallbackInfo.query) && this.isLastCallback == dataCallbackInfo.isLastCallback && this.callbackNumber == dataCallbackInfo.callbackNumber && this.numInAppTargets == dataCallbackInfo.numInAppTargets) {
                return true;
            }
        }
        return false;
    }

    public final int hashCode() {
        return toString().hashCode();
    }

    public final String toString() {
        // Joins the fields without separators, so query "ab", number 1 and false give "ab1false".
        // numInAppTargets is left out, which makes objects differing only there share a hash code.
        return this.query + this.callbackNumber + this.isLastCallback;
    }
}
