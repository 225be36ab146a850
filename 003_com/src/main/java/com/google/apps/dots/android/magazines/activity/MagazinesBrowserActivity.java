package com.google.apps.dots.android.magazines.activity;

import com.google.apps.dots.android.dotslib.activity.BrowserActivity;

/**
 * A browser activity without the navigation-bar colored background.
 */
public class MagazinesBrowserActivity extends BrowserActivity {

  @Override
  public int getActivityTheme() {
    // Prefers the light theme and passes true, where the search screen passes false.
    return util.getThemePreferLight(prefs, true);
  }

  @Override
  protected void setupActionBarBackground() {
    // We don't want the navigation-bar colored background.
  }
}
