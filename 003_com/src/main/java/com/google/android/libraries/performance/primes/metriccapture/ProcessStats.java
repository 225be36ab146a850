/*
 * Reads facts about the running process from the platform or from /proc, returning null or false
 * when they cannot be read.
 */
package com.google.android.libraries.performance.primes.metriccapture;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;

/** Facts about the running process. */
public final class ProcessStats {
  private ProcessStats() {}

  /**
   * The current process's name: the platform's on Android 9 and later, before that the first
   * entry of /proc/self/cmdline; null when it cannot be read.
   */
  public static String getCurrentProcessName() {
    // Android 9 added Application.getProcessName.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
      return Application.getProcessName();
    }
    try (FileInputStream in = new FileInputStream("/proc/self/cmdline")) {
      // At most 256 bytes are read, so a longer name is cut there.
      byte[] buffer = new byte[256];
      int length = 0;
      int read;
      // read may return fewer bytes than asked, so it loops until end of stream or a full buffer.
      while (length < buffer.length
          && (read = in.read(buffer, length, buffer.length - length)) > 0) {
        length += read;
      }
      int end = 0;
      // cmdline ends each argument with a NUL byte; the name is everything before the first one.
      while (end < length && buffer[end] != 0) {
        end++;
      }
      return end == 0 ? null : new String(buffer, 0, end, StandardCharsets.UTF_8);
    } catch (IOException e) {
      return null;
    }
  }

  /** Whether this process's importance is foreground. */
  public static boolean isMyProcessInForeground(Application application) {
    ActivityManager activityManager = (ActivityManager) application.getSystemService(Context.ACTIVITY_SERVICE);
    List<ActivityManager.RunningAppProcessInfo> processes = activityManager == null ? null : activityManager.getRunningAppProcesses();
    // No service or no list means the process cannot be found, which is read as not foreground.
    if (processes == null) {
      return false;
    }
    int pid = android.os.Process.myPid();
    for (ActivityManager.RunningAppProcessInfo process : processes) {
      if (process.pid == pid) {
        // Only IMPORTANCE_FOREGROUND counts; a visible or service process gives false.
        return process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND;
      }
    }
    return false;
  }
}
