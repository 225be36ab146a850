package com.google.apps.dots.android.dotslib.content;

import android.content.Context;

/**
 * The process's single file synchronizer: the lock that writers of the program's files share, so
 * that only one of them writes at a time.
 */
public class FileSynchronizer {
  private static FileSynchronizer instance;

  private final Context appContext;
  private final boolean readOnly;

  private FileSynchronizer(Context appContext, boolean readOnly) {
    this.appContext = appContext;
    this.readOnly = readOnly;
  }

  public static synchronized FileSynchronizer getInstance(Context context, boolean readOnly) {
    if (instance == null) {
      instance = new FileSynchronizer(context.getApplicationContext(), readOnly);
    }
    return instance;
  }

  public boolean isReadOnly() {
    return readOnly;
  }

  /** Runs the write while holding the lock. */
  public void runLocked(Runnable write) {
    synchronized (this) {
      write.run();
    }
  }
}
