package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import com.google.apps.dots.android.modules.activity.NSActivity;

/** An app activity (an NSActivity) with a screen tracker. */
public abstract class BaseActivity extends NSActivity {
  private final ScreenTracker screenTracker = new ScreenTracker();

  public ScreenTracker getScreenTracker() {
    return screenTracker;
  }

  /** The BaseActivity the view is shown in, or null. */
  public static BaseActivity findFrom(View view) {
    Context context = view.getContext();
    while (context instanceof ContextWrapper) {
      if (context instanceof BaseActivity) {
        return (BaseActivity) context;
      }
      context = ((ContextWrapper) context).getBaseContext();
    }
    return null;
  }
}
