package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Process;
import com.google.android.libraries.processinit.CurrentProcess;

/** The name of the process this code runs in, kept in CurrentProcess once known. */
public final class ProcessNames {
  private ProcessNames() {}

  /** Returns the current process's name, or null when the system does not tell it. */
  public static String current(Context context) {
    if (CurrentProcess.processName == null) {
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        CurrentProcess.processName = Application.getProcessName();
      } else {
        ActivityManager activityManager =
            (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null && activityManager.getRunningAppProcesses() != null) {
          int pid = Process.myPid();
          for (ActivityManager.RunningAppProcessInfo info :
              activityManager.getRunningAppProcesses()) {
            if (info.pid == pid) {
              CurrentProcess.processName = info.processName;
              break;
            }
          }
        }
      }
    }
    return CurrentProcess.processName;
  }
}
