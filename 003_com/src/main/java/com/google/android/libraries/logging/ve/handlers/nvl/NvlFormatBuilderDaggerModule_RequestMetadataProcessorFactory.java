/*
 * Builds a new ClearcutMetadataProcessor on each get call from a handler map supplied directly as
 * an instance, paired with a fresh FloggerResultDaggerModule$$ExternalSyntheticLambda0.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import com.google.android.libraries.logging.ve.handlers.clearcut.ClearcutMetadataProcessor;
import com.google.android.libraries.logging.ve.handlers.result.flogger.FloggerResultDaggerModule;
import com.google.android.libraries.logging.ve.handlers.result.flogger.FloggerResultDaggerModule$$ExternalSyntheticLambda0;
import com.google.common.flogger.android.AndroidFluentLogger;

import dagger.internal.Factory;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

import java.util.Map;

public final class NvlFormatBuilderDaggerModule_RequestMetadataProcessorFactory implements Factory {
    private final Provider metadataHandlersProvider;

    public NvlFormatBuilderDaggerModule_RequestMetadataProcessorFactory(Provider provider) {
        this.metadataHandlersProvider = provider;
    }

    @Override
    public final Object get() {
        // Unlike the interaction and plain metadata processor factories, this one needs an
        // InstanceFactory and reads its stored instance as the map. An AbstractMapFactory here
        // would fail the cast with ClassCastException.
        Map handlers = (Map) ((InstanceFactory) this.metadataHandlersProvider).instance;
        AndroidFluentLogger logger = FloggerResultDaggerModule.logger;
        return new ClearcutMetadataProcessor(handlers, new FloggerResultDaggerModule$$ExternalSyntheticLambda0());
    }
}
