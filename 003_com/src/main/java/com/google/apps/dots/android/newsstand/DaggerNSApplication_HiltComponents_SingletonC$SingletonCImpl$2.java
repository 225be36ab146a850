/*
 * Provider whose get returns a new PushReceiverSubcomponentBuilder on every call. The builder is
 * handed the singletonCImpl field read from the stored component, not the stored component itself.
 */
package com.google.apps.dots.android.newsstand;

import dagger.internal.Provider;

public final class DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$2
        implements Provider {
    final DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

    public DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl$2(DaggerNSApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final DaggerNSApplication_HiltComponents_SingletonC$PushReceiverSubcomponentBuilder get() {
        return new DaggerNSApplication_HiltComponents_SingletonC$PushReceiverSubcomponentBuilder(singletonCImpl.singletonCImpl);
    }
}
