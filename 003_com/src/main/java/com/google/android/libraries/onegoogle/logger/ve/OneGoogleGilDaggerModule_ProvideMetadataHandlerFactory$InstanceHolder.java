/*
 * Holds one shared visual-element metadata handler factory, created when INSTANCE is first read.
 */
package com.google.android.libraries.onegoogle.logger.ve;

public final class OneGoogleGilDaggerModule_ProvideMetadataHandlerFactory$InstanceHolder {
  public static final OneGoogleGilDaggerModule_ProvideMetadataHandlerFactory INSTANCE =
      new OneGoogleGilDaggerModule_ProvideMetadataHandlerFactory();
}
