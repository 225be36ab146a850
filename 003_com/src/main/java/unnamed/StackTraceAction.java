package unnamed;

import com.google.apps.dots.android.modules.util.logd.Logd;

/**
 * Shows an action message's stack trace. There is no crash viewer here, so it writes the trace to
 * the log.
 */
public class StackTraceAction implements Runnable {
  private static final Logd LOGD = Logd.get(StackTraceAction.class);

  public final String stackTrace;

  public StackTraceAction(String stackTrace) {
    this.stackTrace = stackTrace;
  }

  @Override
  public void run() {
    LOGD.i("%s", stackTrace);
  }
}
