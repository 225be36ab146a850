package com.google.apps.dots.android.modules.card;

import android.content.Context;
import android.content.res.Configuration;

import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.shared.DeviceCategory;

/**
 * Utility method for deciding when compact mode of store and library cards should be used.
 *
 */
public final class CardFormatUtil {

  /**
   * Determines if it is desirable to show the user an option to switch the compact mode of the
   * store and library cards. Compact mode is never available on normal tablets; otherwise it is
   * available on low-RAM devices and in portrait orientation.
   */
  public static boolean isCompactModeAvailable(Context context) {
    // The tablet check runs before the RAM check, so a low-RAM normal tablet still reports false.
    if (AndroidUtil.getDeviceCategory(context) == DeviceCategory.NORMAL_TABLET) {
      return false;
    }
    MemoryUtil memoryUtil = NSInject.get(MemoryUtil.class);
    // Low-RAM devices are offered compact mode in any orientation, including landscape.
    if (memoryUtil.isLowRamDevice()) {
      return true;
    }
    return AndroidUtil.getOrientation$ar$edu(context) == Configuration.ORIENTATION_PORTRAIT;
  }

  /** Determines if compact mode should be used for the store or library cards. */
  public static boolean useCompactMode(Context context) {
    // The stored preference counts only while compact mode is available, so an enabled flag has no
    // effect on tablets or in landscape.
    return CardFormatUtil.isCompactModeAvailable(context) && NSInject.get(Preferences.class)
        .isCompactModeEnabled();
  }
}
