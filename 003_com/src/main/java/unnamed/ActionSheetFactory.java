package unnamed;

import android.app.Activity;

/** Makes an activity's edition action sheets. */
public class ActionSheetFactory {
  public ActionSheetBuilder create(Activity activity) {
    return new EditionActionSheet(activity);
  }
}
