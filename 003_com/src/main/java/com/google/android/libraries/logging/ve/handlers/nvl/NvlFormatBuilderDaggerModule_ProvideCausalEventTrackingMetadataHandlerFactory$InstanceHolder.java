/*
 * Holds one factory instance, created when the holder class is first loaded, so every caller
 * shares the same factory.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

public final class NvlFormatBuilderDaggerModule_ProvideCausalEventTrackingMetadataHandlerFactory$InstanceHolder {
  public static final NvlFormatBuilderDaggerModule_ProvideCausalEventTrackingMetadataHandlerFactory INSTANCE =
      new NvlFormatBuilderDaggerModule_ProvideCausalEventTrackingMetadataHandlerFactory();
}
