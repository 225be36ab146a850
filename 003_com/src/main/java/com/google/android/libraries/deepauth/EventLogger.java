package com.google.android.libraries.deepauth;

import android.app.Application;
import android.util.Log;
import android.view.View;

import com.google.android.libraries.deepauth.accountcreation.FlowConfiguration;
import com.google.android.libraries.deepauth.deps.GmsCoreWrapper;
import com.google.protos.google.identity.oauthintegrations.v1.OauthIntegrationsClientEnums$ClientEventType;

/**
 * Logs what the user sees and does on the flow's screens: impressions, interactions with a view
 * and internal events, each with the screen's state. The upload to the logging back end is Play
 * services' (offline here), so the events go to the device log.
 */
public final class EventLogger {
    private static final String TAG = "GdiEventLogger";

    private final Application application;
    private final FlowConfiguration flowConfiguration;
    private final GmsCoreWrapper gmsCore;

    public EventLogger(Application application, FlowConfiguration flowConfiguration, GmsCoreWrapper gmsCore) {
        this.application = application;
        this.flowConfiguration = flowConfiguration;
        this.gmsCore = gmsCore;
    }

    public final void logImpression(View view, LoggingState loggingState) {
        log(loggingState, "impression", null);
    }

    public final void logInteraction(View view, LoggingState loggingState, OauthIntegrationsClientEnums$ClientEventType eventType) {
        log(loggingState, "interaction", eventType);
    }

    public final void logInternalEvent(LoggingState loggingState, OauthIntegrationsClientEnums$ClientEventType eventType) {
        log(loggingState, "event", eventType);
    }

    private void log(LoggingState loggingState, String kind, OauthIntegrationsClientEnums$ClientEventType eventType) {
        Log.i(TAG, kind + " " + loggingState.clientState + (eventType == null ? "" : " " + eventType));
    }
}
