/*
 * Wraps a client state for logging. Instances come only from create, because the constructor is
 * private.
 */
package com.google.android.libraries.deepauth;

import com.google.protos.google.identity.oauthintegrations.v1.OauthIntegrationsClientEnums$ClientState;

/** The flow screen an event is logged from. */
public final class LoggingState {
    public final OauthIntegrationsClientEnums$ClientState clientState;

    private LoggingState(OauthIntegrationsClientEnums$ClientState clientState) {
        this.clientState = clientState;
    }

    public static LoggingState create(OauthIntegrationsClientEnums$ClientState clientState) {
        return new LoggingState(clientState);
    }
}
