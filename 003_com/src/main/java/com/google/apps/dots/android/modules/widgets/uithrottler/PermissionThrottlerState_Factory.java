/*
 * Dagger factory that builds a new PermissionThrottlerState on each get() call, taking Preferences
 * from the provider at that moment rather than at construction; no instance is cached here.
 */
package com.google.apps.dots.android.modules.widgets.uithrottler;

import com.google.apps.dots.android.modules.preferences.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PermissionThrottlerState_Factory implements Factory<PermissionThrottlerState> {
    
    private final Provider<Preferences> prefsProvider;

    @Override
    public final PermissionThrottlerState get() {
        return new PermissionThrottlerState(prefsProvider.get());
    }

    public PermissionThrottlerState_Factory(Provider<Preferences> prefsProvider) {
        this.prefsProvider = prefsProvider;
    }
}
