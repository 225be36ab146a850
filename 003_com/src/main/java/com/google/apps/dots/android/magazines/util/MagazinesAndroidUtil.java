/*
 * Chooses the activity theme style resource for the magazines app from the device category and a
 * fullscreen decision, reports itself as the magazines build, and enables the sliding status bar
 * from Jelly Bean onward. Both theme methods share the same fullscreen rule, so on Jelly Bean and
 * later they always return the non-fullscreen styles.
 */
package com.google.apps.dots.android.magazines.util;

import android.content.Context;
import android.os.Build;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;

public class MagazinesAndroidUtil extends AndroidUtil {

  public MagazinesAndroidUtil(Context context) {
    super(context);
  }

  @Override
  public int getTheme(LocalPreferences mPrefs, boolean useActionBarOverlay) {
    int themeId;
    // Fullscreen only when the user hid the status bar and the sliding status bar is off; e.g. on
    // API 16+ useSlidingStatusBar() is true, so fullscreen is false whatever the preference says.
    boolean fullscreen = !mPrefs.getShouldShowStatusBar() && !useSlidingStatusBar();
    switch (getDeviceCategory()) {
      case SMALL_TABLET:
        themeId = fullscreen ? R.style.FullscreenSmallTabletDotsActivityTheme_Magazines
                : R.style.SmallTabletDotsActivityTheme_Magazines;
        break;
      case NORMAL_TABLET:
        themeId = fullscreen ? R.style.FullscreenNormalTabletDotsActivityTheme_Magazines
                : R.style.NormalTabletDotsActivityTheme_Magazines;
        break;
      // Any category other than the two tablet sizes falls back to the phone styles.
      default:
        themeId = fullscreen ? R.style.FullscreenPhoneDotsActivityTheme_Magazines
                : R.style.PhoneDotsActivityTheme_Magazines;
        break;
    }
    return themeId;
  }

  @Override
  public int getThemePreferLight(LocalPreferences mPrefs, boolean useActionBarOverlay) {
    int themeId;
    boolean fullscreen = !mPrefs.getShouldShowStatusBar() && !useSlidingStatusBar();
    switch (getDeviceCategory()) {
      case SMALL_TABLET:
        themeId = fullscreen
                ? R.style.FullscreenSmallTabletDotsActivityTheme_Magazines_Light_PurpleActionBar
                : R.style.SmallTabletDotsActivityTheme_Magazines_Light_PurpleActionBar;
        break;
      case NORMAL_TABLET:
        themeId = fullscreen
                ? R.style.FullscreenNormalTabletDotsActivityTheme_Magazines_Light_PurpleActionBar
                : R.style.NormalTabletDotsActivityTheme_Magazines_Light_PurpleActionBar;
        break;
      default:
        themeId = fullscreen
                ? R.style.FullscreenPhoneDotsActivityTheme_Magazines_Light_PurpleActionBar
                : R.style.PhoneDotsActivityTheme_Magazines_Light_PurpleActionBar;
        break;
    }
    return themeId;
  }

  @Override
  public boolean isMagazines() {
    return true;
  }

  @Override
  public boolean useSlidingStatusBar() {
    // Drives the fullscreen decision in both theme methods above.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
  }

}
