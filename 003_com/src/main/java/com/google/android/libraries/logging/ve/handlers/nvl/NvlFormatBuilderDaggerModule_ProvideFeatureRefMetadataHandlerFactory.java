/*
 * Each get yields a new NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda5 handler, which
 * turns TreeRef metadata into a populator.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import dagger.internal.Factory;

public final class NvlFormatBuilderDaggerModule_ProvideFeatureRefMetadataHandlerFactory implements Factory {
    @Override
    public final Object get() {
        return new NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda5();
    }
}
