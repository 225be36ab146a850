/*
 * Dagger factory whose get() returns a new FloggerResultDaggerModule lambda on every call, after
 * reading the module's static logger.
 */
package com.google.android.libraries.logging.ve.handlers.result.flogger;

import com.google.common.flogger.android.AndroidFluentLogger;

import dagger.internal.Factory;

public final class FloggerResultDaggerModule_ProvideEventResultHandlerFactory implements Factory {

  @Override
  public final Object get() {
    // Reading this static field makes sure FloggerResultDaggerModule is initialised before the
    // lambda is created.
    AndroidFluentLogger logger = FloggerResultDaggerModule.logger;
    return new FloggerResultDaggerModule$$ExternalSyntheticLambda1();
  }
}
