/*
 * Holds the launcher's icon metrics for one context and account: icon size and density from
 * ActivityManager, the ratio of launcher density to display density, and a layout scale factor
 * chosen by device category. The create method reads these from system services, and the
 * constructor rejects a null account. getDimensionPixelSizeAtIconDensity converts dimension
 * resources to launcher density, and onAddShortcutError logs a failure and posts a failure toast
 * through the given AsyncToken.
 */
package com.google.apps.dots.android.newsstand.icon;

import android.accounts.Account;
import android.app.ActivityManager;
import android.content.Context;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.shared.DeviceCategory;

/**
 * Support for creating home screen shortcut icons for editions, sized for the launcher's icon
 * size and density.
 */
public final class HomeScreenIconHelper {
  public static final Logd LOGD = Logd.get(HomeScreenIconHelper.class);
  public final Context context;
  public final Account account;
  public final int launcherIconSizePx;
  public final int launcherIconDpi;
  public final float scaleFactor;
  /**
   * Example: a launcher density of 480 dpi on a 320 dpi display gives a ratio of 1.5.
   */
  private final float launcherIconDensityRatio;

  public static HomeScreenIconHelper create$ar$ds$3fb098d4_0(
      Context context, Account account) {
    Context context2 = context;
    ActivityManager activityManager = (ActivityManager) context2.getSystemService("activity");
    int launcherLargeIconSize = activityManager.getLauncherLargeIconSize();
    int launcherLargeIconDensity = activityManager.getLauncherLargeIconDensity();
    int densityDpi = context2.getResources().getDisplayMetrics().densityDpi;
    DeviceCategory deviceCategory = AndroidUtil.getDeviceCategory(context2);
    return new HomeScreenIconHelper(context, account, launcherLargeIconSize,
        launcherLargeIconDensity, densityDpi, deviceCategory);
  }

  protected HomeScreenIconHelper(Context context, Account account, int launcherIconSizePx,
      int launcherIconDpi, int displayDensityDpi, DeviceCategory deviceCategory) {
    // A null account fails here, so every instance carries an account.
    Preconditions.checkNotNull$ar$ds$ca384cd1_4(account);
    this.context = context;
    this.account = account;
    this.launcherIconSizePx = launcherIconSizePx;
    this.launcherIconDpi = launcherIconDpi;
    this.launcherIconDensityRatio = (float) launcherIconDpi / displayDensityDpi;
    // Icons are laid out this many times larger than the launcher icon and scaled down when drawn.
    float deviceScaleFactor;
    // Device category ordinal 1 maps to 2.0, ordinal 2 to 1.5, and every other ordinal to 2.5.
    switch (deviceCategory.ordinal()) {
      case 1:
        deviceScaleFactor = 2.0f;
        break;
      case 2:
        deviceScaleFactor = 1.5f;
        break;
      default:
        deviceScaleFactor = 2.5f;
        break;
    }
    this.scaleFactor = deviceScaleFactor;
  }

  /**
   * Example: a dimension of 8px at display density with a ratio of 1.5 returns round(12.0) = 12.
   */
  public final int getDimensionPixelSizeAtIconDensity(int dimensionResId) {
    return Math.round(context.getResources().getDimension(dimensionResId)
        * launcherIconDensityRatio);
  }

  /**
   * The message is logged on the calling thread, while the toast is posted through uiToken and
   * shows only when that token runs it.
   */
  public final void onAddShortcutError(Throwable error, final AsyncToken uiToken) {
    LOGD.w(error.getMessage());
    uiToken.post$ar$ds$7536ea6_0(new Runnable() {
      @Override
      public final void run() {
        Toast.makeText(context, R.string.toast_home_screen_shortcut_failed, Toast.LENGTH_SHORT)
            .show();
      }
    });
  }
}
