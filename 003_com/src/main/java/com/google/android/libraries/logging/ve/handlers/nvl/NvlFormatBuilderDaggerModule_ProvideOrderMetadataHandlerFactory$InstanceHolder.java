/*
 * Holds one factory instance, created when the holder class is first loaded, so all callers share
 * it.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

public final class NvlFormatBuilderDaggerModule_ProvideOrderMetadataHandlerFactory$InstanceHolder {
  public static final NvlFormatBuilderDaggerModule_ProvideOrderMetadataHandlerFactory INSTANCE =
      new NvlFormatBuilderDaggerModule_ProvideOrderMetadataHandlerFactory();
}
