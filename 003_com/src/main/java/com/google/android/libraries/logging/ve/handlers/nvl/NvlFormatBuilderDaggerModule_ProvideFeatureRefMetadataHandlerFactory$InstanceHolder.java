/*
 * Holds one factory instance, created when the holder class is first loaded, so all callers share
 * that factory.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

public final class NvlFormatBuilderDaggerModule_ProvideFeatureRefMetadataHandlerFactory$InstanceHolder {
  public static final NvlFormatBuilderDaggerModule_ProvideFeatureRefMetadataHandlerFactory INSTANCE =
      new NvlFormatBuilderDaggerModule_ProvideFeatureRefMetadataHandlerFactory();
}
