package com.google.android.gms.auth;

import android.content.Context;

/** A capabilities check to run on the token service, with the time it was asked. */
public final class GoogleAuthUtilLight$$ExternalSyntheticLambda1 {
    public final HasCapabilitiesRequest request;
    public final Context context;
    public final long startTimeMillis;
    public final long startElapsedRealtime;

    public GoogleAuthUtilLight$$ExternalSyntheticLambda1(HasCapabilitiesRequest request, Context context,
            long startTimeMillis, long startElapsedRealtime) {
        this.request = request;
        this.context = context;
        this.startTimeMillis = startTimeMillis;
        this.startElapsedRealtime = startElapsedRealtime;
    }
}
