package unnamed;

import android.app.Activity;

/** The SearchCallbacks of a hosting activity: holds the activity the search fragment's callbacks go to. */
public final class ActivitySearchCallbacks implements SearchCallbacks {
  public final Activity activity;

  public ActivitySearchCallbacks(Activity activity) {
    this.activity = activity;
  }
}
