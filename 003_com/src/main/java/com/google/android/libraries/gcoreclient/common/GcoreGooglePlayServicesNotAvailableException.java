package com.google.android.libraries.gcoreclient.common;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

/** Play services is missing on the device (or cannot be used). */
public class GcoreGooglePlayServicesNotAvailableException extends Exception {
    public final int errorCode;

    public GcoreGooglePlayServicesNotAvailableException(int errorCode) {
        super("Google Play services not available: " + errorCode);
        this.errorCode = errorCode;
    }

    /** The Play services failure in its gcore form, with the same error code; it is the cause. */
    public GcoreGooglePlayServicesNotAvailableException(GooglePlayServicesNotAvailableException cause) {
        this(cause.errorCode);
        initCause(cause);
    }
}
