/*
 * Dagger factory that creates a new MobileSpecClearcutRouter on each get(). It combines the
 * general ClearcutEventDataProvider with the map built by the primitive payload MapFactory. The
 * second provider is cast to MapFactory, so it must be one.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutEventDataProvider;
import com.google.android.libraries.logging.ve.primitives.MobileSpecClearcutRouter;

import dagger.internal.Factory;
import dagger.internal.MapFactory;
import dagger.internal.Provider;

public final class NvlEventHandlersDaggerModule_ProvideMobileSpecClearcutRouterFactory implements Factory {
    private final Provider payloadProvider;
    private final Provider primitivePayloadProvider;

    public NvlEventHandlersDaggerModule_ProvideMobileSpecClearcutRouterFactory(Provider payloadProvider, Provider primitivePayloadProvider) {
        this.payloadProvider = payloadProvider;
        this.primitivePayloadProvider = primitivePayloadProvider;
    }

    @Override
    public final Object get() {
        return new MobileSpecClearcutRouter((ClearcutEventDataProvider) this.payloadProvider.get(), ((MapFactory) this.primitivePayloadProvider).get());
    }
}
