package com.google.apps.dots.android.modules.app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.widget.Toast;

import com.google.android.apps.magazines.R;

/** Which of the app's processes this is, and closing the app on a fatal error. */
public final class ProcessUtil {
  private static final String FEEDBACK_PROCESS_SUFFIX = ":feedback";
  private static final String RESTART_PROCESS_SUFFIX = ":restart";

  private ProcessUtil() {}

  /** The name of the process with the given id, or "" when the system does not list it. */
  public static String getProcessName(Context context, int pid) {
    ActivityManager activityManager =
        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    if (activityManager != null && activityManager.getRunningAppProcesses() != null) {
      for (ActivityManager.RunningAppProcessInfo info : activityManager.getRunningAppProcesses()) {
        if (info.pid == pid && info.processName != null) {
          return info.processName;
        }
      }
    }
    return "";
  }

  public static boolean isRunningInFeedbackProcess(Context context) {
    return getProcessName(context, Process.myPid()).endsWith(FEEDBACK_PROCESS_SUFFIX);
  }

  public static boolean isRunningInRestartProcess(Context context) {
    return getProcessName(context, Process.myPid()).endsWith(RESTART_PROCESS_SUFFIX);
  }

  /** Tells the user that the account may not sign in, then ends the process. */
  public static void showErrorToastAndCloseApp(Context context) {
    Context appContext = context.getApplicationContext();
    new Handler(Looper.getMainLooper())
        .post(
            () -> {
              Toast.makeText(appContext, R.string.forbidden_sign_in_error_message, Toast.LENGTH_LONG)
                  .show();
              // Leaves the toast time to show before the process ends.
              new Handler(Looper.getMainLooper())
                  .postDelayed(() -> Process.killProcess(Process.myPid()), 3500);
            });
  }
}
