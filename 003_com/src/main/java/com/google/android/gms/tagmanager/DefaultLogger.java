/*
 * Writes messages to the Android log under the tag "GoogleTagManager", dropping any message whose
 * android.util.Log priority is below logLevel.
 */
package com.google.android.gms.tagmanager;

public class DefaultLogger implements Logger {
  /**
   * 5 equals android.util.Log.WARN, so only w and e messages pass the checks below, while v and i
   * are discarded.
   */
  private int logLevel = 5;

  @Override
  public void v(final String msg) {
    // VERBOSE is 2, below the threshold of 5, so this branch is skipped and nothing is written.
    if (logLevel <= android.util.Log.VERBOSE) {
      android.util.Log.v("GoogleTagManager", msg);
    }
  }

  @Override
  public void i(final String msg) {
    if (logLevel <= android.util.Log.INFO) {
      android.util.Log.i("GoogleTagManager", msg);
    }
  }

  @Override
  public void e(final String msg) {
    if (logLevel <= android.util.Log.ERROR) {
      android.util.Log.e("GoogleTagManager", msg);
    }
  }

  @Override
  public void w(final String msg) {
    if (logLevel <= android.util.Log.WARN) {
      android.util.Log.w("GoogleTagManager", msg);
    }
  }

  @Override
  public void e(final String msg, final Throwable throwable) {
    if (logLevel <= android.util.Log.ERROR) {
      android.util.Log.e("GoogleTagManager", msg, throwable);
    }
  }

  @Override
  public void w(final String msg, final Throwable throwable) {
    if (logLevel <= android.util.Log.WARN) {
      android.util.Log.w("GoogleTagManager", msg, throwable);
    }
  }
}
