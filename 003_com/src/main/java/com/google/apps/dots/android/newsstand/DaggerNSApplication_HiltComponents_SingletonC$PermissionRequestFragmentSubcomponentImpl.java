/*
 * Injects a PermissionRequestFragment through the FragmentInjector interface, reading every value
 * from the singleton component it was built with. The callbacks field receives the provider object
 * itself. The logger and the state data service are resolved right away with get(), so they are
 * fixed when inject runs.
 */
package com.google.apps.dots.android.newsstand;

import android.support.v4.app.Fragment;

import com.google.android.libraries.internal.growth.growthkit.inject.FragmentInjector;
import com.google.android.libraries.internal.growth.growthkit.internal.clearcut.ClearcutLogger;
import com.google.android.libraries.internal.growth.growthkit.internal.storage.impl.permissions.PermissionRequestsStateDataServiceImpl;
import com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.permissionprompt.PermissionRequestFragment;

public final class DaggerNSApplication_HiltComponents_SingletonC$PermissionRequestFragmentSubcomponentImpl implements
    FragmentInjector
{
    private final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerNSApplication_HiltComponents_SingletonC$PermissionRequestFragmentSubcomponentImpl(
            DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override // com.google.android.libraries.internal.growth.growthkit.inject.FragmentInjector
    public final void inject(Fragment instance) {
        // A Fragment of any other type fails this cast with ClassCastException before any field is
        // set.
        PermissionRequestFragment permissionRequestFragment = (PermissionRequestFragment) instance;
        // The provider is stored rather than called, so the fragment resolves the callbacks itself
        // whenever it calls get on it.
        permissionRequestFragment.callbacksManagerProvider = this.singletonCImpl.provideGrowthKitPromosCallbackProvider;
        permissionRequestFragment.clearcutLogger = (ClearcutLogger) this.singletonCImpl.provideGrowthKitClearcutLoggerProvider
                .get();
        permissionRequestFragment.permissionRequestsStateDataService$ar$class_merging = (PermissionRequestsStateDataServiceImpl) this.singletonCImpl.permissionRequestsStateDataServiceImplProvider
                .get();
    }
}
