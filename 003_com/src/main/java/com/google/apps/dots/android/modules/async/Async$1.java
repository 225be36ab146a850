package com.google.apps.dots.android.modules.async;

import java.util.concurrent.Executor;

/** Runs each command at once on the calling thread. */
final class Async$1 implements Executor {
  @Override
  public final void execute(Runnable command) {
    command.run();
  }
}
