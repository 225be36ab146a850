/*
 * Tracks which location providers are enabled and notifies listeners, each on its own executor,
 * when one flips. "network" is derived from two inputs: a mode-based allowance and an opt-in
 * setting. "passive" and "fused" follow the mode moving to or from zero. Any other name is set
 * directly through setProviderEnabled. The listeners map guards every piece of state.
 */
package com.google.android.gms.location.settings;

import android.content.Context;
import android.support.v4.util.ArrayMap;
import android.support.v4.util.ArraySet;

import java.util.concurrent.Executor;

abstract class ProviderEnabledListenerHelperBase {
    protected final Context context;
    /**
     * Holds the names that are currently on; the add and remove results decide whether anything
     * changed.
     */
    public final ArraySet<String> enabledProviders;
    protected final LocationSettings locationSettings;
    public final ArrayMap<LocationSettings.ProviderEnabledListener, Executor> listeners = new ArrayMap<>(1);
    public final LocationSettings.LocationModeListener locationModeListener;
    public final LocationSettings.SettingListener<Boolean> networkLocationOptInListener;
    /**
     * This and networkProviderAllowed start false, so "network" stays off until both inputs report
     * true.
     */
    public boolean networkLocationOptedIn;
    public boolean networkProviderAllowed;

    ProviderEnabledListenerHelperBase(Context context, LocationSettings locationSettings) {
        this.context = context;
        this.locationSettings = locationSettings;
        this.locationModeListener = new LocationSettings.LocationModeListener() {
            @Override
            public final void onLocationModeChanged(int oldMode, int newMode) {
                synchronized (listeners) {
                    // Recomputed from the new mode, then "network" is re-evaluated against the
                    // current opt-in value.
                    networkProviderAllowed = LocationSettings.isNetworkProviderAllowed(newMode);
                    onNetworkProviderEnabledChanged();
                    // passive and fused follow whether location is on at all
                    if (oldMode == 0 && newMode != 0) {
                        // Only crossings of zero matter: 0 to 3 turns both on, 3 to 0 turns both
                        // off, and 3 to 2 changes nothing.
                        setProviderEnabledInternal("passive", true);
                        setProviderEnabledInternal("fused", true);
                    } else if (oldMode != 0 && newMode == 0) {
                        setProviderEnabledInternal("passive", false);
                        setProviderEnabledInternal("fused", false);
                    }
                }
            }
        };
        this.networkLocationOptInListener = new LocationSettings.SettingListener<Boolean>() {
            @Override
            public final void onSettingChanged(Boolean optedIn) {
                // Unboxing throws NullPointerException if the setting is reported as null.
                boolean booleanValue = optedIn;
                synchronized (listeners) {
                    networkLocationOptedIn = booleanValue;
                    onNetworkProviderEnabledChanged();
                }
            }
        };
        this.enabledProviders = new ArraySet<>(2);
    }

    public final void onNetworkProviderEnabledChanged() {
        // Both flags must hold; with allowed true and opted-in false, "network" is removed or
        // stays absent.
        setProviderEnabledInternal("network", this.networkProviderAllowed && this.networkLocationOptedIn);
    }

    final void setProviderEnabled(String provider, boolean enabled) {
        // network, passive and fused are driven by the location mode and opt-in listeners
        if (provider.equals("network") || provider.equals("passive") || provider.equals("fused")) {
            return;
        }
        // Any name other than the three derived ones passes straight through.
        setProviderEnabledInternal(provider, enabled);
    }

    /**
     * Unlike setProviderEnabled, this entry point accepts the derived names too, which is how the
     * internal listeners drive them.
     */
    public final void setProviderEnabledInternal(String provider, boolean enabled) {
        synchronized (this.listeners) {
            if (enabled) {
                // Already present means no change, so duplicate enables send nothing.
                if (!this.enabledProviders.add(provider)) {
                    return;
                }
            } else if (!this.enabledProviders.remove(provider)) {
                return;
            }
            // Runnables are queued while the lock is held, but each listener's callback happens
            // later on its own executor.
            for (int i = 0; i < this.listeners.size(); i++) {
                LocationSettings.ProviderEnabledListener keyAt = this.listeners.keyAt(i);
                Executor valueAt = this.listeners.valueAt(i);
                valueAt.execute(new Runnable() {
                    // These fields snapshot the values at queue time, so each runnable reports the
                    // change it was made for even if more changes follow before it runs.
                    private final ProviderEnabledListenerHelperBase helper;
                    private final LocationSettings.ProviderEnabledListener boundListener;
                    private final Executor boundExecutor;
                    private final String boundProvider;
                    private final boolean boundEnabled;

                    {
                        this.helper = ProviderEnabledListenerHelperBase.this;
                        this.boundListener = keyAt;
                        this.boundExecutor = valueAt;
                        this.boundProvider = provider;
                        this.boundEnabled = enabled;
                    }

                    @Override // java.lang.Runnable
                    public final void run() {
                        ProviderEnabledListenerHelperBase providerEnabledListenerHelperBase = this.helper;
                        LocationSettings.ProviderEnabledListener providerEnabledListener = this.boundListener;
                        Executor executor = this.boundExecutor;
                        String providerName = this.boundProvider;
                        boolean providerEnabled = this.boundEnabled;
                        // Skip listeners that were removed or re-registered with another executor
                        synchronized (providerEnabledListenerHelperBase.listeners) {
                            // The executor is compared by identity, so re-registering with a
                            // different executor drops callbacks queued for the old one.
                            if (providerEnabledListenerHelperBase.listeners.get(providerEnabledListener) != executor) {
                                return;
                            }
                        }
                        // Called outside the lock, so the listener can change registrations from
                        // inside the callback.
                        providerEnabledListener.onProviderEnabledChanged(providerName, providerEnabled);
                    }
                });
            }
        }
    }

    protected abstract void registerInternal();

    protected abstract void unregisterInternal();
}
