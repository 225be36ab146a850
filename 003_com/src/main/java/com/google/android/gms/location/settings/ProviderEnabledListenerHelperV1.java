/*
 * Tracks which location providers are enabled by watching the secure allowed-providers setting.
 * Registering attaches a content observer whose callbacks run on the main looper, then seeds
 * enabled state from the current value. Each later change is diffed against the base class's
 * enabledProviders so only providers that switched are passed to setProviderEnabled. Unregistering
 * detaches the observer.
 */
package com.google.android.gms.location.settings;

import android.content.Context;
import android.os.Looper;
import android.provider.Settings;
import android.support.v4.util.ArraySet;
import android.text.TextUtils;

import com.google.android.gms.common.util.concurrent.HandlerExecutor;
import com.google.common.base.Splitter;
import com.google.common.collect.Sets;

import java.util.HashSet;
import java.util.Set;

final class ProviderEnabledListenerHelperV1 extends ProviderEnabledListenerHelperBase implements LocationSettings$SettingListener {
    public static final int ProviderEnabledListenerHelperV1$ar$NoOp$dc56d17a_0 = 0;
    /**
     * Empty pieces are dropped, so ",gps,,network" yields just gps and network.
     */
    private static final Splitter PROVIDERS_SPLITTER = Splitter.on(',').omitEmptyStrings();
    private final LocationSettings$SettingContentObserver<String> providersObserver;

    ProviderEnabledListenerHelperV1(Context context, LocationSettings locationSettings) {
        super(context, locationSettings);
        this.providersObserver = new LocationSettings$SettingContentObserver(context, ProviderEnabledListenerHelperV1$$Lambda$0.$instance);
    }

    protected final void registerInternal() {
        this.providersObserver.register(Settings.Secure.getUriFor("location_providers_allowed"), this, new HandlerExecutor(Looper.getMainLooper()));
        String string = Settings.Secure.getString(this.context.getContentResolver(), "location_providers_allowed");
        if (!TextUtils.isEmpty(string)) {
            for (String str : PROVIDERS_SPLITTER.split(string)) {
                setProviderEnabled(str, true);
            }
        }
    }

    protected final void unregisterInternal() {
        this.providersObserver.unregister(this);
    }

    public final void onSettingChanged(Object obj) {
        Set hashSet;
        String str = (String) obj;
        if (TextUtils.isEmpty(str)) {
            hashSet = new ArraySet();
        } else {
            hashSet = Sets.newHashSet(PROVIDERS_SPLITTER.split(str));
        }
        synchronized (this.listeners) {
            // The symmetric difference is exactly the providers whose state changed: with enabled
            // {gps, network} and new {gps, passive} it is {network, passive}, so network turns off
            // and passive on. An empty setting disables every enabled provider. The view is copied
            // first because it reads enabledProviders live while setProviderEnabled runs.
            for (String str2 : new HashSet<String>(Sets.symmetricDifference(this.enabledProviders, hashSet))) {
                setProviderEnabled(str2, hashSet.contains(str2));
            }
        }
    }
}
