package com.google.android.libraries.deepauth.accountcreation;

import com.google.android.libraries.deepauth.GDI$GdiConfigOptions;

import java.util.HashMap;
import java.util.Map;

/** Builds a flow configuration from the calling app's client id, service name and options; texts are added one by one. */
public final class FlowConfiguration$Builder {
    private final String clientId;
    private final String serviceName;
    private final GDI$GdiConfigOptions gdiConfigOptions;
    private final Map<String, String> uiStrings = new HashMap<>();

    public FlowConfiguration$Builder(String clientId, String serviceName, GDI$GdiConfigOptions gdiConfigOptions) {
        this.clientId = clientId;
        this.serviceName = serviceName;
        this.gdiConfigOptions = gdiConfigOptions;
    }

    public final FlowConfiguration$Builder setUiString(String key, String value) {
        uiStrings.put(key, value);
        return this;
    }

    public final FlowConfiguration build() {
        return new FlowConfiguration(clientId, serviceName, new HashMap<>(uiStrings), gdiConfigOptions);
    }
}
