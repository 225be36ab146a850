/*
 * Wires the app update object graph from one AppUpdateModule, ending in
 * provideAppUpdateManagerProvider as the only public entry. Each provider feeds the next. Every
 * provider except the context one is wrapped by DoubleCheck, so its factory runs once per
 * component and later gets return that same instance.
 */
package com.google.android.play.core.appupdate;

import android.content.Context;

import dagger.internal.DoubleCheck;

import dagger.internal.Provider;

public final class DaggerAppUpdateComponent {
    private final Provider<Context> provideContextProvider;
    private final Provider<AssetPackStorageSizeCalculator> assetPackStorageSizeCalculatorProvider;
    private final Provider<AppUpdateService> appUpdateServiceProvider;
    private final Provider<AppUpdateListenerRegistry> appUpdateListenerRegistryProvider;
    private final Provider<AppUpdateManagerImpl> appUpdateManagerImplProvider;
    public final Provider<AppUpdateManager> provideAppUpdateManagerProvider;

    public DaggerAppUpdateComponent(AppUpdateModule appUpdateModule) {
        // Not cached: each get asks the module again, and all other providers take the context
        // from here.
        this.provideContextProvider = new AppUpdateModule_ProvideContextFactory(appUpdateModule);
        this.assetPackStorageSizeCalculatorProvider = DoubleCheck.provider(new AssetPackStorageSizeCalculator_Factory(this.provideContextProvider));
        this.appUpdateServiceProvider = DoubleCheck.provider(new AppUpdateService_Factory(this.provideContextProvider, this.assetPackStorageSizeCalculatorProvider));
        this.appUpdateListenerRegistryProvider = DoubleCheck.provider(new AppUpdateListenerRegistry_Factory(this.provideContextProvider));
        // The service, listener registry and context providers must be assigned above, or this
        // factory would receive null providers.
        this.appUpdateManagerImplProvider = DoubleCheck.provider(new AppUpdateManagerImpl_Factory(this.appUpdateServiceProvider, this.appUpdateListenerRegistryProvider, this.provideContextProvider));
        this.provideAppUpdateManagerProvider = DoubleCheck.provider(new AppUpdateModule_ProvideAppUpdateManagerFactory(this.appUpdateManagerImplProvider));
    }
}
