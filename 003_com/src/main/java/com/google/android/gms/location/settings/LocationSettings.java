package com.google.android.gms.location.settings;

/** The device's location settings: listener types and what a location mode allows. */
public class LocationSettings implements LocationSettingsNames {
    /** Told when a location provider is switched on or off. */
    public interface ProviderEnabledListener {
        void onProviderEnabledChanged(String provider, boolean enabled);
    }

    /** Told when the location mode changes (0 off, 1 sensors only, 2 battery saving, 3 high accuracy). */
    public interface LocationModeListener {
        void onLocationModeChanged(int oldMode, int newMode);
    }

    /** The network provider may run in battery saving (2) and high accuracy (3) mode. */
    public static boolean isNetworkProviderAllowed(int mode) {
        return mode == 2 || mode == 3;
    }
}
