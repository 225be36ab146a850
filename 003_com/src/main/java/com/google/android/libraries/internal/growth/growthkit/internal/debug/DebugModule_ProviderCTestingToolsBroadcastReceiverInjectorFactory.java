/*
 * Dagger factory for the testing-tools broadcast receiver injector. Each get call first takes a
 * subcomponent builder from the injected provider. It then builds a new subcomponent
 * implementation from that builder's application component, so two calls return two distinct
 * instances. The provider is cast to DaggerGrowthKitApplicationComponent$2, so it must be that
 * concrete type or get throws ClassCastException.
 */
package com.google.android.libraries.internal.growth.growthkit.internal.debug;

import com.google.android.libraries.internal.growth.growthkit.noinject.DaggerGrowthKitApplicationComponent$2;
import com.google.android.libraries.internal.growth.growthkit.noinject.DaggerGrowthKitApplicationComponent$TestingToolsBroadcastReceiverSubcomponentBuilder;
import com.google.android.libraries.internal.growth.growthkit.noinject.DaggerGrowthKitApplicationComponent$TestingToolsBroadcastReceiverSubcomponentImpl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebugModule_ProviderCTestingToolsBroadcastReceiverInjectorFactory implements Factory {
    private final Provider<DaggerGrowthKitApplicationComponent$TestingToolsBroadcastReceiverSubcomponentBuilder> builderProvider;

    @Override // javax.inject.Provider
    public final Object get() {
        DaggerGrowthKitApplicationComponent$TestingToolsBroadcastReceiverSubcomponentBuilder subcomponentBuilder = ((DaggerGrowthKitApplicationComponent$2) this.builderProvider).get();
        // Only the builder's growthKitApplicationComponent field is passed on; the new
        // subcomponent is bound to that parent component.
        DaggerGrowthKitApplicationComponent$TestingToolsBroadcastReceiverSubcomponentImpl daggerGrowthKitApplicationComponent$TestingToolsBroadcastReceiverSubcomponentImpl = new DaggerGrowthKitApplicationComponent$TestingToolsBroadcastReceiverSubcomponentImpl(subcomponentBuilder.growthKitApplicationComponent);
        return daggerGrowthKitApplicationComponent$TestingToolsBroadcastReceiverSubcomponentImpl;
    }

    public DebugModule_ProviderCTestingToolsBroadcastReceiverInjectorFactory(Provider<DaggerGrowthKitApplicationComponent$TestingToolsBroadcastReceiverSubcomponentBuilder> builderProvider) {
        this.builderProvider = builderProvider;
    }
}
