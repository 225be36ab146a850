/*
 * Creates a new NvlInteractionFormatBuilder on each get call from three ClearcutMetadataProcessor
 * providers, each asked for its value anew every time.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataProcessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NvlFormatBuilderDaggerModule_ProvideNvlInteractionFormatBuilderFactory implements Factory {
    private final Provider interactionMetadataProvider;
    private final Provider metadataProcessorProvider;
    private final Provider requestMetadataProvider;

    /**
     * Argument order matters: the first provider feeds the metadata processor, the second the
     * interaction one and the third the request one, and get passes them to the constructor in
     * that same order.
     */
    public NvlFormatBuilderDaggerModule_ProvideNvlInteractionFormatBuilderFactory(Provider provider, Provider provider2, Provider provider3) {
        this.metadataProcessorProvider = provider;
        this.interactionMetadataProvider = provider2;
        this.requestMetadataProvider = provider3;
    }

    @Override
    public final NvlInteractionFormatBuilder get() {
        return new NvlInteractionFormatBuilder((ClearcutMetadataProcessor) this.metadataProcessorProvider.get(), (ClearcutMetadataProcessor) this.interactionMetadataProvider.get(), (ClearcutMetadataProcessor) this.requestMetadataProvider.get());
    }
}
