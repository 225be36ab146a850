package unnamed;

import android.view.View;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.util.logd.Logd;

/** Logs events on visual elements and the cards' impressions (to the log: no logging service here). */
public class VisualElementEventLogger implements EventLogger {
  private static final Logd LOGD = Logd.get(VisualElementEventLogger.class);

  public void log(Object event, VisualElement element) {
    LOGD.d("%s on %s", event, element == null ? null : element.data);
  }

  @Override
  public void logImpression(int impressionType, View view, Data data) {
    LOGD.d("impression %d of %s", impressionType, data);
  }
}
