package unnamed;

import com.google.apps.dots.android.modules.util.logd.Logd;

/** Logs events on visual elements (to the log: no logging service here). */
public class VisualElementEventLogger {
  private static final Logd LOGD = Logd.get(VisualElementEventLogger.class);

  public void log(Object event, VisualElement element) {
    LOGD.d("%s on %s", event, element == null ? null : element.data);
  }
}
