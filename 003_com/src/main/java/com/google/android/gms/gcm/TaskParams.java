/*
 * Pairs a task tag with its extras Bundle. Both fields are final and public, and the getters
 * return them unchanged.
 */
package com.google.android.gms.gcm;

import android.os.Bundle;

@Deprecated
public final class TaskParams {
    public final Bundle extras;
    public final String tag;

    public TaskParams(String tag, Bundle extras) {
        this.tag = tag;
        this.extras = extras;
    }

    public String getTag() {
        return tag;
    }

    public Bundle getExtras() {
        return extras;
    }
}
