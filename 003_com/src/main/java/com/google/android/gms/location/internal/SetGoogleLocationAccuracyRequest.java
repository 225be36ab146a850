/*
 * Holds an on/off choice for Google location accuracy, the source of the change, and an optional
 * UI context and audit token. The constructor is package-private, so code outside this package
 * makes a request through builder.
 */
package com.google.android.gms.location.internal;

import com.google.internal.api.auditrecording.external.AndroidLocationServicesStateChange$Source;

/** A request to turn Google location accuracy on or off, and why. */
public final class SetGoogleLocationAccuracyRequest {
    public final boolean enabled;
    public final AndroidLocationServicesStateChange$Source source;
    /**
     * Typed as Object here, although the builder only ever supplies a UiContext. It is null when
     * the builder's setter was never called.
     */
    public final Object uiContext;
    public final Object auditToken;

    SetGoogleLocationAccuracyRequest(boolean enabled, AndroidLocationServicesStateChange$Source source, Object uiContext, Object auditToken) {
        this.enabled = enabled;
        this.source = source;
        this.uiContext = uiContext;
        this.auditToken = auditToken;
    }

    /**
     * The flag and the source are required up front; the other two fields are left to the
     * builder's setters.
     */
    public static SetGoogleLocationAccuracyRequest$Builder builder(boolean enabled, AndroidLocationServicesStateChange$Source source) {
        return new SetGoogleLocationAccuracyRequest$Builder(enabled, source);
    }
}
