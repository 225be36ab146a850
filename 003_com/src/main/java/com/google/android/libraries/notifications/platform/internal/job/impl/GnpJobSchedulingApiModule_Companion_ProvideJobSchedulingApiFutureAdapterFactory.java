/*
 * Dagger factory that builds a future-based adapter around the job scheduling API. Each get()
 * fetches the delegate and a lightweight coroutine scope from its two providers and wraps them in
 * a new adapter.
 */
package com.google.android.libraries.notifications.platform.internal.job.impl;

import com.google.android.libraries.notifications.platform.internal.concurrent.nontiktok.GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory;
import com.google.android.libraries.notifications.platform.internal.job.GnpJobSchedulingApi;
import com.google.android.libraries.notifications.platform.internal.job.GnpJobSchedulingApiFutureAdapterImpl;

import dagger.internal.Factory;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GnpJobSchedulingApiModule_Companion_ProvideJobSchedulingApiFutureAdapterFactory implements Factory<GnpJobSchedulingApiFutureAdapterImpl> {
    private final Provider<GnpJobSchedulingApi> delegateProvider;
    private final Provider<CoroutineScope> lightweightScopeProvider;

    public GnpJobSchedulingApiModule_Companion_ProvideJobSchedulingApiFutureAdapterFactory(Provider<GnpJobSchedulingApi> delegateProvider, Provider<CoroutineScope> lightweightScopeProvider) {
        this.delegateProvider = delegateProvider;
        this.lightweightScopeProvider = lightweightScopeProvider;
    }

    @Override
    public final GnpJobSchedulingApiFutureAdapterImpl get() {
        GnpJobSchedulingApi api = this.delegateProvider.get();
        // The cast requires the scope provider to be that concrete factory; any other Provider
        // type throws ClassCastException.
        CoroutineScope lightweightScope = ((GnpNonTikTokConcurrentModule_ProvideLightweightScopeFactory) this.lightweightScopeProvider).get();
        // getClass() dereferences the delegate, so a null API fails here with NullPointerException
        // before the adapter is built.
        api.getClass();
        return new GnpJobSchedulingApiFutureAdapterImpl(api, lightweightScope);
    }
}
