/*
 * Supplies a new NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda4 handler for
 * CausalEventTracking metadata on every get call.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

import dagger.internal.Factory;

public final class NvlFormatBuilderDaggerModule_ProvideCausalEventTrackingMetadataHandlerFactory implements Factory {
    @Override
    public final Object get() {
        return new NvlFormatBuilderDaggerModule$$ExternalSyntheticLambda4();
    }
}
