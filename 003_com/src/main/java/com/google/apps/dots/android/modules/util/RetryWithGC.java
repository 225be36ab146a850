package com.google.apps.dots.android.modules.util;

/**
 * Utility class for retrying something after OOM.
 * Template: [work output type][exception thrown]
 */
public abstract class RetryWithGC<TResult, TException extends Throwable> {

  protected abstract TResult work() throws TException;

  /**
   * Called if the work fails the second time. If nothing is overridden, we'll return null.
   */
  protected TResult fail() { return null; }

  protected void onOom(OutOfMemoryError e, boolean enableAggressiveTrimming) { }

  /** @throws TException if the work (or fail) throws. */
  public TResult run(Runnable runBeforeGc) throws TException {
    boolean retried = false;
    while (true) {
      try {
        return work();
      } catch (OutOfMemoryError e) {
        boolean aggressive = retried;
        onOom(e, aggressive);
        if (runBeforeGc != null) {
          runBeforeGc.run();
        }
        System.gc();
        if (!retried) {
          retried = true;
          continue;
        }
        return fail();
      }
    }
  }
}
