package unnamed;

import com.google.apps.dots.android.newsstand.home.HomeActivity;

/** Holds the home activity its controller was created for. */
public final class ActivityHolder {
  public final HomeActivity activity;

  public ActivityHolder(HomeActivity activity) {
    this.activity = activity;
  }
}
