package com.google.android.libraries.gcoreclient.common;

import com.google.android.gms.common.GooglePlayServicesRepairableException;

import android.content.Intent;

/** Play services needs the user to act (update or enable it); the intent starts that. */
public class GcoreGooglePlayServicesRepairableException extends Exception {
    public final int connectionStatusCode;
    private final Intent intent;

    public GcoreGooglePlayServicesRepairableException(int connectionStatusCode, String message, Intent intent) {
        super(message);
        this.connectionStatusCode = connectionStatusCode;
        this.intent = intent;
    }

    /** The Play services failure in its gcore form: its status code and repair intent; it is the cause. */
    public GcoreGooglePlayServicesRepairableException(String message, GooglePlayServicesRepairableException cause) {
        this(cause.connectionStatusCode, message, cause.getIntent());
        initCause(cause);
    }

    public Intent getIntent() {
        return intent == null ? null : new Intent(intent);
    }
}
