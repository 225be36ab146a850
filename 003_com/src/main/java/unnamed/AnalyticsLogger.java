/*
 * Times named events with one process-wide instance. startEvent records the elapsed-realtime clock
 * under a name, endEvent removes the start and logs the time taken, and cancelEvent or cancelAll
 * drop starts without logging. Every method is synchronized on the instance, so threads share one
 * map.
 */
package unnamed;

import android.os.SystemClock;

import com.google.apps.dots.android.modules.util.logd.Logd;

import java.util.HashMap;
import java.util.Map;

/** Times named events: start, then end (logged with the time taken) or cancel. */
public final class AnalyticsLogger {
  private static final AnalyticsLogger INSTANCE = new AnalyticsLogger();
  private static final Logd LOGD = Logd.get(AnalyticsLogger.class);

  private final Map<String, Long> started = new HashMap<>();

  public static AnalyticsLogger get() {
    return INSTANCE;
  }

  public synchronized void startEvent(String event) {
    // Starting the same name again replaces its earlier time, so only the latest start is
    // measured.
    started.put(event, SystemClock.elapsedRealtime());
  }

  public synchronized void endEvent(String event) {
    // An end with no start, or a second end, finds null and logs nothing. For example, a start at
    // 1000 ms and an end at 1250 ms logs 250 ms.
    Long start = started.remove(event);
    if (start != null) {
      LOGD.d("%s took %d ms", event, SystemClock.elapsedRealtime() - start);
    }
  }

  public synchronized void cancelEvent(String event) {
    started.remove(event);
  }

  public synchronized void cancelAll() {
    started.clear();
  }
}
