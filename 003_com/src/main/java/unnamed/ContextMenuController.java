package unnamed;

import android.app.Activity;
import android.view.Menu;

import java.lang.ref.WeakReference;

/** A menu being prepared: the menu and the activity it is shown in. */
public class ContextMenuController {
  public final WeakReference<Activity> activityRef;
  public final Menu menu;

  public ContextMenuController(Activity activity, Menu menu) {
    this.activityRef = new WeakReference<>(activity);
    this.menu = menu;
  }
}
