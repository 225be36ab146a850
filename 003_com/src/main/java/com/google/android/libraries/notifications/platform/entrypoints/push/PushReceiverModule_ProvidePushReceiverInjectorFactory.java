/*
 * Supplies the push receiver's injector by building a new PushReceiverSubcomponentImpl on each get
 * call. Every subcomponent is bound to the singleton component reached through the builder
 * provider, so each one draws on that same component.
 */
package com.google.android.libraries.notifications.platform.entrypoints.push;

import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$PushReceiverSubcomponentImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl;
import com.google.apps.dots.android.newsstand.DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$2;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PushReceiverModule_ProvidePushReceiverInjectorFactory implements Factory {
    private final Provider builderProvider;

    public PushReceiverModule_ProvidePushReceiverInjectorFactory(Provider builderProvider) {
        this.builderProvider = builderProvider;
    }

    @Override
    public final Object get() {
        // The provider must be the SingletonCImpl$2 class, or the cast fails. Only the
        // singletonCImpl field of the object it returns is used.
        DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = ((DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$2) this.builderProvider).get().singletonCImpl;
        return new DaggerNSApplication_HiltComponents_SingletonC$PushReceiverSubcomponentImpl(singletonCImpl);
    }
}
