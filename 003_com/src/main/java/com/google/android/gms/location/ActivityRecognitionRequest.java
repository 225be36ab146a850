/*
 * Holds one detection interval in milliseconds, fixed at construction.
 */
package com.google.android.gms.location;

/** How activity updates are wanted. */
public final class ActivityRecognitionRequest {
    public final long intervalMillis;

    public ActivityRecognitionRequest(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }
}
