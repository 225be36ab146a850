/*
 * Each get creates a separate ClearcutMetadataProcessor over the handler map contributed to the
 * injected AbstractMapFactory, paired with a fresh
 * FloggerResultDaggerModule$$ExternalSyntheticLambda0.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataProcessor;
import com.google.android.libraries.logging.ve.handlers.result.flogger.FloggerResultDaggerModule;
import com.google.android.libraries.logging.ve.handlers.result.flogger.FloggerResultDaggerModule$$ExternalSyntheticLambda0;
import com.google.common.flogger.android.AndroidFluentLogger;

import dagger.internal.AbstractMapFactory;
import dagger.internal.Factory;
import dagger.internal.Provider;

public final class NvlFormatBuilderDaggerModule_MetadataProcessorFactory implements Factory {
    private final Provider metadataHandlersProvider;

    public NvlFormatBuilderDaggerModule_MetadataProcessorFactory(Provider provider) {
        this.metadataHandlersProvider = provider;
    }

    @Override
    public final Object get() {
        AndroidFluentLogger logger = FloggerResultDaggerModule.logger;
        // The cast ties this factory to map-factory providers: an InstanceFactory or any other
        // Provider throws ClassCastException when get is called, not at construction.
        return new ClearcutMetadataProcessor(((AbstractMapFactory) this.metadataHandlersProvider).contributingMap, new FloggerResultDaggerModule$$ExternalSyntheticLambda0());
    }
}
