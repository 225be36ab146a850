/*
 * Holds one shared interaction-metadata handler factory, created when INSTANCE is first read.
 */
package com.google.android.libraries.onegoogle.logger.ve;

public final class OneGoogleGilDaggerModule_ProvideInteractionMetadataHandlerFactory$InstanceHolder {
  public static final OneGoogleGilDaggerModule_ProvideInteractionMetadataHandlerFactory INSTANCE =
      new OneGoogleGilDaggerModule_ProvideInteractionMetadataHandlerFactory();
}
