/*
 * Holds one factory instance, created when the holder class is first loaded, so every caller
 * shares that same factory.
 */
package com.google.android.libraries.logging.ve.handlers.nvl;

public final class NvlFormatBuilderDaggerModule_ProvideVisualElementLiteProtoMetadataHandlerFactory$InstanceHolder {
  public static final NvlFormatBuilderDaggerModule_ProvideVisualElementLiteProtoMetadataHandlerFactory INSTANCE =
      new NvlFormatBuilderDaggerModule_ProvideVisualElementLiteProtoMetadataHandlerFactory();
}
