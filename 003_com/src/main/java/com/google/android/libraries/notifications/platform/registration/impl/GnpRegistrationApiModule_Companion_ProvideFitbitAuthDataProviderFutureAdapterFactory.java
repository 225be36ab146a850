/*
 * Dagger factory for an optional future adapter over an optional auth data provider. When the
 * delegate optional is present, the result wraps a new adapter built from the delegate and a
 * lightweight coroutine scope. When it is absent, the result is absent too.
 */
package com.google.android.libraries.notifications.platform.registration.impl;

import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory;
import com.google.android.libraries.notifications.platform.registration.FitbitAuthDataProvider;
import com.google.android.libraries.notifications.platform.registration.FitbitAuthDataProviderFutureAdapterImpl;
import com.google.common.base.Absent;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GnpRegistrationApiModule_Companion_ProvideFitbitAuthDataProviderFutureAdapterFactory implements Factory<Optional<FitbitAuthDataProviderFutureAdapterImpl>> {
    private final Provider<Optional<FitbitAuthDataProvider>> delegateProvider;
    private final Provider<CoroutineScope> lightweightScopeProvider;

    public GnpRegistrationApiModule_Companion_ProvideFitbitAuthDataProviderFutureAdapterFactory(Provider<Optional<FitbitAuthDataProvider>> delegateProvider, Provider<CoroutineScope> lightweightScopeProvider) {
        this.delegateProvider = delegateProvider;
        this.lightweightScopeProvider = lightweightScopeProvider;
    }

    @Override
    public final Optional get() {
        // Reads the stored instance directly, so the delegate provider must be an InstanceFactory;
        // a different Provider throws ClassCastException.
        Optional<FitbitAuthDataProvider> delegate = (Optional<FitbitAuthDataProvider>) ((InstanceFactory) this.delegateProvider).instance;
        CoroutineScope lightweightScope = ((GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory) this.lightweightScopeProvider).get();
        // A null Optional fails here with NullPointerException instead of being treated as absent.
        delegate.getClass();
        if (delegate.isPresent()) {
            // The wrapped value is a newly built object, so fromNullable always gives a present
            // Optional here.
            return Optional.fromNullable(new FitbitAuthDataProviderFutureAdapterImpl(delegate.get(), lightweightScope));
        }
        // The scope was still obtained above even though nothing uses it on this path.
        return Absent.INSTANCE;
    }
}
