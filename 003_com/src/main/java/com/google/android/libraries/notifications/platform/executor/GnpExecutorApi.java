package com.google.android.libraries.notifications.platform.executor;

/** Runs work of the GnpSdk off the calling thread. */
public interface GnpExecutorApi {
  void execute(Runnable runnable);
}
