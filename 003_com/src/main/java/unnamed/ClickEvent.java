package unnamed;

import android.view.View;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.util.logd.Logd;

/** A click on a view, with its analytics path; logging it writes it to the log. */
public class ClickEvent implements LoggableEvent {
  private static final Logd LOGD = Logd.get(ClickEvent.class);

  public final View view;
  public final A2Path path;

  public ClickEvent(View view, A2Path path) {
    this.view = view;
    this.path = path;
  }

  @Override
  public void log(long delayMs, boolean immediate) {
    LOGD.d("Click on %s", view);
  }
}
