/*
 * Keeps one shared factory, created when this holder class first loads rather than at startup.
 */
package com.google.android.libraries.logging.ve.handlers.result.flogger;

public final class FloggerResultDaggerModule_ProvideEventResultHandlerFactory$InstanceHolder {
  public static final FloggerResultDaggerModule_ProvideEventResultHandlerFactory INSTANCE =
      new FloggerResultDaggerModule_ProvideEventResultHandlerFactory();
}
