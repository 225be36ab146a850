/*
 * Supplies the GrowthKit event manager by delegating each get call to the wrapped provider. The
 * cast means that provider must be a GrowthKitEventManagerImpl_Factory; any other Provider fails
 * with ClassCastException.
 */
package com.google.android.libraries.internal.growth.growthkit.events.impl;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EventsModule_ProvideEventManagerFactory implements Factory {
    private final Provider<GrowthKitEventManagerImpl> implProvider;

    @Override // javax.inject.Provider
    public final Object get() {
        return ((GrowthKitEventManagerImpl_Factory) this.implProvider).get();
    }

    public EventsModule_ProvideEventManagerFactory(Provider<GrowthKitEventManagerImpl> implProvider) {
        this.implProvider = implProvider;
    }
}
