/*
 * Supplies one shared getter instance that the provider observer in
 * ProviderEnabledListenerHelperV1 calls whenever it needs the raw comma-separated value of the
 * allowed-providers setting.
 */
package com.google.android.gms.location.settings;

import android.content.Context;
import android.provider.Settings;

/** Reads the secure setting listing the allowed location providers. */
final class ProviderEnabledListenerHelperV1$$Lambda$0 implements LocationSettings$SettingGetter {
    static final LocationSettings$SettingGetter $instance = new ProviderEnabledListenerHelperV1$$Lambda$0();

    private ProviderEnabledListenerHelperV1$$Lambda$0() {
    }

    public final Object apply(Context context) {
        int unused = ProviderEnabledListenerHelperV1.ProviderEnabledListenerHelperV1$ar$NoOp$dc56d17a_0;
        // The value is returned unsplit; the helper splits it into provider names.
        return Settings.Secure.getString(context.getContentResolver(), "location_providers_allowed");
    }
}
