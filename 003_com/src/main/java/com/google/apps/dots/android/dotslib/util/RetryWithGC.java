package com.google.apps.dots.android.dotslib.util;

/**
 * Runs memory-hungry work; on an OutOfMemoryError it collects garbage and tries once more, then
 * gives {@link #fail()}'s result.
 */
public abstract class RetryWithGC<T> {
  private static final Logd LOGD = Logd.get(RetryWithGC.class);

  protected abstract T work();

  protected void onOom(OutOfMemoryError e, boolean postGC) {
    LOGD.w(e, "OutOfMemoryError (postGC: %b)", postGC);
  }

  protected T fail() {
    return null;
  }

  public T run() {
    try {
      return work();
    } catch (OutOfMemoryError e) {
      onOom(e, false);
    }
    System.gc();
    try {
      return work();
    } catch (OutOfMemoryError e) {
      onOom(e, true);
    }
    return fail();
  }
}
