package com.google.android.libraries.logging.ve.handlers.result.flogger;

import com.google.android.libraries.logging.ve.core.context.ErrorHandler;

/** The VE error handler: a failed check is logged, and the program carries on. */
public final class FloggerResultDaggerModule$$ExternalSyntheticLambda0 implements ErrorHandler {
  @Override
  public final void onError(RuntimeException runtimeException) {
    FloggerResultDaggerModule.logger.atSevere().withCause(runtimeException).log("Visual element error");
  }
}
