/*
 * Dagger factory that builds a new GraftEventHandler on each get() from a Clearcut router, a
 * transmitter and a graft format builder. The stateless-logging option is read straight from an
 * InstanceFactory's stored value rather than through get(). The same applies to the format
 * builder, which is taken from a concrete factory type, so both providers must be exactly those
 * types or the casts throw ClassCastException.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.logger.transmitters.clearcut.ClearcutTransmitter;
import com.google.android.libraries.logging.ve.primitives.MobileSpecClearcutRouter;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class NvlEventHandlersDaggerModule_BindGraftTransformerFactory implements Factory {
    private final Provider clearcutRouterProvider;
    private final Provider clearcutTransmitterProvider;
    private final Provider enableStatelessLoggingProvider;
    private final Provider nvlGraftFormatBuilderProvider;

    public NvlEventHandlersDaggerModule_BindGraftTransformerFactory(Provider clearcutRouterProvider, Provider clearcutTransmitterProvider, Provider nvlGraftFormatBuilderProvider, Provider enableStatelessLoggingProvider) {
        this.clearcutRouterProvider = clearcutRouterProvider;
        this.clearcutTransmitterProvider = clearcutTransmitterProvider;
        this.nvlGraftFormatBuilderProvider = nvlGraftFormatBuilderProvider;
        this.enableStatelessLoggingProvider = enableStatelessLoggingProvider;
    }

    @Override
    public final Object get() {
        MobileSpecClearcutRouter mobileSpecClearcutRouter = (MobileSpecClearcutRouter) this.clearcutRouterProvider.get();
        ClearcutTransmitter clearcutTransmitter = (ClearcutTransmitter) this.clearcutTransmitterProvider.get();
        Object instance = ((InstanceFactory) this.enableStatelessLoggingProvider).instance;
        NvlGraftFormatBuilder nvlGraftFormatBuilder = ((NvlFormatBuilderDaggerModule_ProvideNvlGraftFormatBuilderFactory) this.nvlGraftFormatBuilderProvider).get();
        Optional optional = (Optional) instance;
        GraftEventHandler graftEventHandler = new GraftEventHandler(mobileSpecClearcutRouter, clearcutTransmitter, nvlGraftFormatBuilder);
        // Only a present true value switches on includeAncestry. For example, Optional.of(true)
        // sets it, while Optional.of(false) or an absent option leaves the handler's flag as its
        // constructor set it.
        if (optional.isPresent() && ((Boolean) optional.get()).booleanValue()) {
            graftEventHandler.includeAncestry = true;
        }
        return graftEventHandler;
    }
}
