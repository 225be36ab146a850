package com.google.android.libraries.gcoreclient.common;

/** Play services is missing on the device (or cannot be used). */
public class GcoreGooglePlayServicesNotAvailableException extends Exception {
    public final int errorCode;

    public GcoreGooglePlayServicesNotAvailableException(int errorCode) {
        super("Google Play services not available: " + errorCode);
        this.errorCode = errorCode;
    }
}
