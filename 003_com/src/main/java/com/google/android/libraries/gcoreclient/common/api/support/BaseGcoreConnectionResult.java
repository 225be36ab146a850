/*
 * Adapts a Play services ConnectionResult to the gcore interface. The error code, success flag and
 * text all come straight from the wrapped result, which stays public.
 */
package com.google.android.libraries.gcoreclient.common.api.support;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.libraries.gcoreclient.common.GcoreConnectionResult;

/** A Play services connection result seen through {@link GcoreConnectionResult}. */
public class BaseGcoreConnectionResult implements GcoreConnectionResult {
    public final ConnectionResult connectionResult;

    public BaseGcoreConnectionResult(ConnectionResult connectionResult) {
        this.connectionResult = connectionResult;
    }

    @Override
    public final int getErrorCode() {
        return connectionResult.getErrorCode();
    }

    @Override
    public final boolean isSuccess() {
        return connectionResult.isSuccess();
    }

    @Override
    public String toString() {
        // GcoreConnectionException uses this text as its message.
        return connectionResult.toString();
    }
}
