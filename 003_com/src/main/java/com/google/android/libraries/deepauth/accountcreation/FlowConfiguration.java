/*
 * Parcels the flow's configuration in this order: client id, service name, the ui strings as a
 * Bundle, then the options. The Creator reads the same order back and rebuilds the strings map
 * from the Bundle's keys. FlowConfiguration$Builder builds instances, passing a new HashMap copied
 * from its own strings.
 */
package com.google.android.libraries.deepauth.accountcreation;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.deepauth.GDI$GdiConfigOptions;

import java.util.HashMap;
import java.util.Map;

/**
 * What the calling app configured for the flow: its client id, the service name the screens show,
 * the texts that replace the screens' own (keyed like "enter_phone_number.title") and its options.
 */
public final class FlowConfiguration implements Parcelable {
    public static final Parcelable.Creator<FlowConfiguration> CREATOR = new Parcelable.Creator<FlowConfiguration>() {
        @Override
        public FlowConfiguration createFromParcel(Parcel in) {
            String clientId = in.readString();
            String serviceName = in.readString();
            // Each Bundle entry was put as a String by writeToParcel, so getString returns the
            // stored text. For example, {"enter_phone_number.title": "Hi"} comes back as a
            // one-entry map with the same key and value.
            Bundle strings = in.readBundle(FlowConfiguration.class.getClassLoader());
            Map<String, String> uiStrings = new HashMap<>();
            for (String key : strings.keySet()) {
                uiStrings.put(key, strings.getString(key));
            }
            // The options are read last because writeToParcel writes them after the Bundle.
            GDI$GdiConfigOptions options = in.readParcelable(GDI$GdiConfigOptions.class.getClassLoader());
            return new FlowConfiguration(clientId, serviceName, uiStrings, options);
        }

        @Override
        public FlowConfiguration[] newArray(int size) {
            return new FlowConfiguration[size];
        }
    };

    public final String mClientId;
    public final String mServiceName;
    public final Map<String, String> mUiStrings;
    public final GDI$GdiConfigOptions mGdiConfigOptions;

    /**
     * Stores the given map as it is. Because the builder hands over a fresh copy, later
     * setUiString calls on that builder do not change an already built configuration.
     */
    FlowConfiguration(String clientId, String serviceName, Map<String, String> uiStrings, GDI$GdiConfigOptions gdiConfigOptions) {
        this.mClientId = clientId;
        this.mServiceName = serviceName;
        this.mUiStrings = uiStrings;
        this.mGdiConfigOptions = gdiConfigOptions;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(mClientId);
        out.writeString(mServiceName);
        // The strings travel as a Bundle of string entries, and the Creator turns that Bundle back
        // into a HashMap.
        Bundle strings = new Bundle();
        for (Map.Entry<String, String> entry : mUiStrings.entrySet()) {
            strings.putString(entry.getKey(), entry.getValue());
        }
        out.writeBundle(strings);
        // The flags are passed on to the options' own writeToParcel.
        out.writeParcelable(mGdiConfigOptions, flags);
    }
}
