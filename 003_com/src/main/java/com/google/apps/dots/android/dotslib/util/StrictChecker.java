package com.google.apps.dots.android.dotslib.util;

import com.google.common.base.Preconditions;

/**
 * Provides a convenient way to check for I/O operations performed on the main thread.
 */
public class StrictChecker {
  private static final Logd LOGD = Logd.get(StrictChecker.class);
  /**
   * 30,000,000 ns is 30 ms.
   */
  private static final long TRACE_DUMP_THRESHOLD_NS = 30000000;

  private final AndroidUtil util;
  private long startTime;
  private IOType type;
  private boolean enabled;

  public static enum IOType {
    BLOBSTORE_READ(), BLOBSTORE_WRITE(),
    DB_READ(), DB_WRITE();

    public final boolean isWrite;
    private IOType() {
      // Any constant whose name ends in "WRITE" is treated as a write.
      this.isWrite = this.name().endsWith("WRITE");
    }
  }

  public StrictChecker(AndroidUtil util) {
    this.util = util;
  }

  public StrictChecker enable() {
    enabled = true;
    return this;
  }

  public boolean isEnabled() {
    return enabled;
  }

  /**
   * Utility to check for I/O on the UI thread.
   * @param type the kind of I/O operation about to be performed
   */
  public void start(IOType type) {
    // A write on the main thread logs, dumps the stack and then throws IllegalStateException. A
    // read is only timed.
    if (enabled && util.isMainThread()) {
      if (type.isWrite) {
        LOGD.e("%s operation on the main thread", type);
        dumpStack();
        Preconditions.checkState(false);
      } else {
        LOGD.w("%s operation on the main thread", type);
        startTime = System.nanoTime();
        this.type = type;
      }
    }
  }

  public void finish() {
    if (enabled && util.isMainThread()) {
      long finishTime = System.nanoTime();
      // Measured from the most recent read start(). Starts are not nested, so a second start()
      // resets the timer.
      long took = (finishTime - startTime);
      if (took > TRACE_DUMP_THRESHOLD_NS) {
        // Converts ns to ms, so 45,000,000 ns logs as 45 ms.
        LOGD.w("%s operation took %d ms", type, took / 1000000);
        dumpStack();
      }
    }
  }

  private void dumpStack() {
    LOGD.w(AndroidUtil.getStackTrace(null));
  }
}
