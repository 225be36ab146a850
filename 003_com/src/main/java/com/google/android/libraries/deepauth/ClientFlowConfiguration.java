package com.google.android.libraries.deepauth;

/** The calling client's side of the flow: full flow on or off, its focus and social client ids, app flip support. */
public abstract class ClientFlowConfiguration {
    public abstract boolean getFullFlowEnabled();

    public abstract String getFocusClientId();

    public abstract int getSocialClientId();

    public abstract boolean getAppFlipSupportedByCallingApp();
}
