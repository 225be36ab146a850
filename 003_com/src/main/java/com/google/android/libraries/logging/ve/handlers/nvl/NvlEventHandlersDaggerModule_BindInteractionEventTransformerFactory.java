/*
 * Dagger factory that builds a new InteractionEventHandler on each get(). The
 * MobileSpecClearcutRouter goes in as the handler's ClearcutEventDataProvider, alongside the
 * transmitter and the interaction format builder. After construction it copies two optional
 * boolean settings onto the handler's public flags, and the handler reads those flags on every
 * later handle call. The two option providers must be InstanceFactory instances and the format
 * builder provider a concrete factory type, or the casts fail.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.logger.transmitters.clearcut.ClearcutTransmitter;
import com.google.android.libraries.logging.ve.primitives.MobileSpecClearcutRouter;
import com.google.common.base.Optional;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

public final class NvlEventHandlersDaggerModule_BindInteractionEventTransformerFactory implements Factory {
    private final Provider clearcutRouterProvider;
    private final Provider clearcutTransmitterProvider;
    private final Provider enableAncestryProvider;
    private final Provider enableStatelessLoggingProvider;
    private final Provider nvlInteractionFormatBuilderProvider;

    public NvlEventHandlersDaggerModule_BindInteractionEventTransformerFactory(Provider clearcutRouterProvider, Provider clearcutTransmitterProvider, Provider enableAncestryProvider, Provider nvlInteractionFormatBuilderProvider, Provider enableStatelessLoggingProvider) {
        this.clearcutRouterProvider = clearcutRouterProvider;
        this.clearcutTransmitterProvider = clearcutTransmitterProvider;
        this.enableAncestryProvider = enableAncestryProvider;
        this.nvlInteractionFormatBuilderProvider = nvlInteractionFormatBuilderProvider;
        this.enableStatelessLoggingProvider = enableStatelessLoggingProvider;
    }

    @Override
    public final Object get() {
        MobileSpecClearcutRouter mobileSpecClearcutRouter = (MobileSpecClearcutRouter) this.clearcutRouterProvider.get();
        ClearcutTransmitter clearcutTransmitter = (ClearcutTransmitter) this.clearcutTransmitterProvider.get();
        Object statelessLoggingInstance = ((InstanceFactory) this.enableStatelessLoggingProvider).instance;
        Object ancestryInstance = ((InstanceFactory) this.enableAncestryProvider).instance;
        Optional ancestryOptional = (Optional) ancestryInstance;
        NvlInteractionFormatBuilder nvlInteractionFormatBuilder = ((NvlFormatBuilderDaggerModule_ProvideNvlInteractionFormatBuilderFactory) this.nvlInteractionFormatBuilderProvider).get();
        Optional statelessLoggingOptional = (Optional) statelessLoggingInstance;
        InteractionEventHandler interactionEventHandler = new InteractionEventHandler(mobileSpecClearcutRouter, clearcutTransmitter, nvlInteractionFormatBuilder);
        // A present option overwrites the flag with its value, including false. An absent option
        // leaves the false set by the constructor. For example, ancestry Optional.of(true) with
        // stateless logging absent gives includeAncestry true and enableStatelessLogging false.
        if (ancestryOptional.isPresent()) {
            interactionEventHandler.includeAncestry = ((Boolean) ancestryOptional.get()).booleanValue();
        }
        // If this ends up true, the handler ignores includeAncestry when building the interaction
        // proto.
        if (statelessLoggingOptional.isPresent()) {
            interactionEventHandler.enableStatelessLogging = ((Boolean) statelessLoggingOptional.get()).booleanValue();
        }
        return interactionEventHandler;
    }
}
