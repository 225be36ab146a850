package com.google.apps.dots.android.newsstand.preference;

import android.os.Process;

/** Ends the app's process, so that changed settings apply from a fresh start. */
final class ExitAppRunnable implements Runnable {
  @Override
  public void run() {
    Process.killProcess(Process.myPid());
  }
}
