/*
 * Creates a new NvlGraftFormatBuilder on each get call, handing it the ClearcutMetadataProcessor
 * pulled from the injected provider at that moment.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataProcessor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NvlFormatBuilderDaggerModule_ProvideNvlGraftFormatBuilderFactory implements Factory {
    private final Provider metadataProcessorProvider;

    public NvlFormatBuilderDaggerModule_ProvideNvlGraftFormatBuilderFactory(Provider provider) {
        this.metadataProcessorProvider = provider;
    }

    @Override
    public final NvlGraftFormatBuilder get() {
        // The provider's result must be a ClearcutMetadataProcessor, or this cast throws.
        return new NvlGraftFormatBuilder((ClearcutMetadataProcessor) this.metadataProcessorProvider.get());
    }
}
