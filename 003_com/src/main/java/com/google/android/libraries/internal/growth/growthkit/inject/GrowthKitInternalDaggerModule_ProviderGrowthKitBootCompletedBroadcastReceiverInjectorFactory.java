/*
 * Dagger factory that provides an injector for the boot-completed broadcast receiver. Each call to
 * get builds a new subcomponent from the singleton graph.
 */
package com.google.android.libraries.internal.growth.growthkit.inject;

import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$GrowthKitBootCompletedBroadcastReceiverSubcomponentBuilder;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$GrowthKitBootCompletedBroadcastReceiverSubcomponentImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$1;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GrowthKitInternalDaggerModule_ProviderGrowthKitBootCompletedBroadcastReceiverInjectorFactory implements Factory {
    private final Provider builderProvider;

    @Override
    public final Object get() {
        // The builder provider is cast to one specific generated type, so only that provider works
        // here. The builder's singletonCImpl becomes the parent graph of the new subcomponent.
        DaggerNSApplication_HiltComponents_SingletonC$GrowthKitBootCompletedBroadcastReceiverSubcomponentBuilder builder = ((DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$1) this.builderProvider).get();
        return new DaggerNSApplication_HiltComponents_SingletonC$GrowthKitBootCompletedBroadcastReceiverSubcomponentImpl(builder.singletonCImpl);
    }

    public GrowthKitInternalDaggerModule_ProviderGrowthKitBootCompletedBroadcastReceiverInjectorFactory(Provider builderProvider) {
        this.builderProvider = builderProvider;
    }
}
