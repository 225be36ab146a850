package com.google.android.libraries.logging.ve.core.loggers;

import java.util.concurrent.Executor;

/** The traced runner when the program gives none: it runs the work at once, untraced. */
public final class VeLoggersDaggerModule$$ExternalSyntheticLambda0 implements Executor {
  @Override
  public final void execute(Runnable runnable) {
    runnable.run();
  }
}
