/*
 * Collects the parts of a SetGoogleLocationAccuracyRequest in steps. The on/off flag and the
 * source are fixed when the builder is made, and the UI context and audit token may be set later.
 * build passes all four values to a new request.
 */
package com.google.android.gms.location.internal;

import com.google.internal.api.auditrecording.external.AndroidLocationServicesStateChange$Source;
import com.google.internal.api.auditrecording.external.AuditToken;
import com.google.internal.api.auditrecording.external.UiContext;

public final class SetGoogleLocationAccuracyRequest$Builder {
    private final boolean enabled;
    private final AndroidLocationServicesStateChange$Source source;
    /**
     * Like auditToken, this stays null unless its setter is called before build.
     */
    private UiContext uiContext;
    private AuditToken auditToken;

    SetGoogleLocationAccuracyRequest$Builder(boolean enabled, AndroidLocationServicesStateChange$Source source) {
        this.enabled = enabled;
        this.source = source;
    }

    public void setUiContext(UiContext uiContext) {
        this.uiContext = uiContext;
    }

    public void setAuditToken(AuditToken auditToken) {
        this.auditToken = auditToken;
    }

    /**
     * Each call makes a new request from the current fields, so a setter called after build leaves
     * requests already built unchanged.
     */
    public SetGoogleLocationAccuracyRequest build() {
        return new SetGoogleLocationAccuracyRequest(enabled, source, uiContext, auditToken);
    }
}
