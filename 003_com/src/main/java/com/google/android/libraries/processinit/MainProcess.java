package com.google.android.libraries.processinit;

import android.app.Application;
import android.content.Context;

/**
 * The process-initialization library's main-process check: the main process is the one named after the application's package.
 */
public final class MainProcess {
  private final Context context;

  public MainProcess(Context context) {
    this.context = context;
  }

  public boolean isMainProcess() {
    String name = CurrentProcess.processName != null ? CurrentProcess.processName : Application.getProcessName();
    return name == null || name.equals(context.getPackageName());
  }
}
