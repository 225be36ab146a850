package com.google.apps.dots.android.modules.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.graphics.Point;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.PowerManager;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.WindowManager;

import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.shared.ArticleRenderSettings;
import com.google.apps.dots.shared.ArticleRenderSettings$FontSize;
import com.google.apps.dots.shared.DeviceCategory;
import com.google.apps.dots.shared.Orientation;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;

import java.util.Map;

/**
 * Android specific general utility functions.
 */
public final class AndroidUtil {
  public static final int AndroidUtil$ar$NoOp;
  private static final Logd LOGD = Logd.get(AndroidUtil.class);

  static {
    AndroidUtil$ar$NoOp = 0;
  }

  public PowerManager powerManager;
  public final Context appContext;
  /**
   * Computed once per instance on first use; later configuration changes, such as a new screen
   * size, do not update the cached category.
   */
  private final Supplier<DeviceCategory> deviceCategory =
      Suppliers.memoize(
          new Supplier<DeviceCategory>() {
            @Override
            public DeviceCategory get() {
              return getDeviceCategory(appContext);
            }
          });

  /**
   * Only the application context is kept, so a passed Activity is not referenced by this instance.
   */
  public AndroidUtil(Context context) {
    appContext = context.getApplicationContext();
  }

  /** The configuration's orientation (Configuration.ORIENTATION_*), the shrunk form callers name. */
  public static int getOrientation$ar$edu(Context context) {
    return context.getResources().getConfiguration().orientation;
  }

  /** The screen's orientation: LANDSCAPE for a landscape configuration, otherwise PORTRAIT. */
  public static Orientation getOrientation(Context context) {
    return getOrientation$ar$edu(context) == Configuration.ORIENTATION_LANDSCAPE
        ? Orientation.LANDSCAPE
        : Orientation.PORTRAIT;
  }

  /**
   * Size of the default display in pixels as reported by the window manager; x is the width and y
   * is the height.
   */
  public static Point getDisplayPoint(Context c) {
    WindowManager wm = (WindowManager) c.getSystemService(Context.WINDOW_SERVICE);
    Point point = new Point();
    wm.getDefaultDisplay().getSize(point);
    return point;
  }

  /**
   * Whether the videos app is installed (the package manager knows its package): the form the
   * trailer intent builder calls, with the package folded in.
   */
  public static boolean isAppInstalled$ar$ds(PackageManager packageManager) {
    try {
      packageManager.getPackageInfo("com.google.android.videos", 0);
      return true;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }

  public static Fragment getDisplayedFragmentByTag(FragmentActivity activity, String tag) {
    return activity.getSupportFragmentManager().findFragmentByTag(tag);
  }

  /**
   * Example: xdpi 320, scale 2 and density 2.0 give 320 / 2 / 2 = 80.
   */
  public final float getDefaultViewportScaleForArticles(float defaultViewportScale) {
    return getXDpi() / defaultViewportScale / getMetrics(appContext).density;
  }

  /**
   * The article viewport's density for this device's category at the MEDIUM reader font size (the
   * size HtmlWidget lays an article out at when the font-size preference is not applied; this util
   * does not read preferences).
   */
  public final float getDefaultViewportDpi() {
    Map<ArticleRenderSettings$FontSize, Integer> dpiMap =
        getDeviceCategory() == DeviceCategory.PHONE
            ? ArticleRenderSettings.FONT_DPI_MAP_PHONE
            : ArticleRenderSettings.FONT_DPI_MAP_TABLET;
    return dpiMap.get(ArticleRenderSettings$FontSize.MEDIUM).intValue();
  }

  /**
   * The article viewport scale for the given viewport density, rounded up to the hundredths place
   * (as HtmlWidget quantizes the scale it loads the page with: 1.231 becomes 1.24).
   */
  public final float getQuantizedDefaultViewportScaleForArticles(float defaultViewportDpi) {
    return (float) Math.ceil(getDefaultViewportScaleForArticles(defaultViewportDpi) * 100) / 100;
  }

  /**
   * Returns status bar height for given resources.
   */
  public static float getStatusBarHeight(Resources res) {
    // Looked up by name in the framework package. An id of 0 means the dimen is absent, and the
    // height is then 0.
    int deviceHeightId = res.getIdentifier("status_bar_height", "dimen", "android");
    float deviceHeight;
    if (deviceHeightId > 0) {
      deviceHeight = res.getDimensionPixelSize(deviceHeightId);
    } else {
      deviceHeight = 0f;
    }
    return deviceHeight;
  }

  /** Navigation bar height for the given resources (0 when the framework names none). */
  public static int getNavigationBarHeight(Resources res) {
    int id = res.getIdentifier("navigation_bar_height", "dimen", "android");
    return id > 0 ? res.getDimensionPixelSize(id) : 0;
  }

  /** The shorter side of the default display, in pixels. */
  public static int getSmallerDisplayDimension(Context context) {
    Point point = getDisplayPoint(context);
    return Math.min(point.x, point.y);
  }

  /** The longer side of the default display, in pixels. */
  public static int getLargerDisplayDimension(Context context) {
    Point point = getDisplayPoint(context);
    return Math.max(point.x, point.y);
  }

  /** The activity a view is shown in (WidgetUtil's lookup through the view's context). */
  public static Activity getActivityFromView(View view) {
    return WidgetUtil.getActivityFromView(view);
  }

  /** The program's activity a view is shown in. */
  public static com.google.apps.dots.android.modules.activity.NSActivity getNSActivityFromView(View view) {
    return com.google.apps.dots.android.modules.activity.NSActivity.getNSActivityFromView(view);
  }

  /** The pixels of {@code dips} density-independent pixels on this display. */
  public final float getPixelsFromDips(int dips) {
    return getMetrics().density * dips;
  }

  public final int getDensityDpi() {
    return getMetrics().densityDpi;
  }

  /**
   * Only the size bits of screenLayout are used; XLARGE and undefined sizes fall through to
   * NORMAL_TABLET.
   */
  public static DeviceCategory getDeviceCategory(Context context) {
    int screenSize = context.getResources().getConfiguration().screenLayout;
    switch (screenSize & Configuration.SCREENLAYOUT_SIZE_MASK) {
      case Configuration.SCREENLAYOUT_SIZE_SMALL:
      case Configuration.SCREENLAYOUT_SIZE_NORMAL:
        return DeviceCategory.PHONE;
      case Configuration.SCREENLAYOUT_SIZE_LARGE:
        return DeviceCategory.SMALL_TABLET;
      default:
        return DeviceCategory.NORMAL_TABLET;
    }
  }

  public final DeviceCategory getDeviceCategory() {
    return deviceCategory.get();
  }

  /**
   * Reads the application context's metrics, the same as getMetrics(appContext).
   */
  @Deprecated
  public final DisplayMetrics getMetrics() {
    return getMetrics(appContext);
  }

  public static DisplayMetrics getMetrics(Context context) {
    return context.getResources().getDisplayMetrics();
  }

  public static int getWindowHeight(Context context) {
    // Any context works, but a non-Activity context logs a warning first.
    if (!(context instanceof Activity)) {
      LOGD.w("Using non-activity context for fetching window dimens");
    }
    return AndroidUtil.getDisplayPoint(context).y;
  }

  /** The screen's width in pixels (the display's metrics). */
  public static int getWidthPx() {
    return Resources.getSystem().getDisplayMetrics().widthPixels;
  }

  public static int getWindowWidth(Context context) {
    if (!(context instanceof Activity)) {
      LOGD.w("Using non-activity context for fetching window dimens");
    }
    return AndroidUtil.getDisplayPoint(context).x;
  }

  /**
   * Returns true if an enabled activity with non-negative priority can handle the intent.
   */
  public static boolean hasActivityResolution(Context context, Intent intent) {
    // MATCH_DEFAULT_ONLY limits results to activities accepting CATEGORY_DEFAULT, as an implicit
    // startActivity requires.
    for (ResolveInfo info :
        context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)) {
      // Entries with negative priority, no activity info or a disabled application are skipped; an
      // empty result gives false.
      if (info.priority >= 0) {
        ActivityInfo activityInfo = info.activityInfo;
        if (activityInfo != null) {
          ApplicationInfo applicationInfo = activityInfo.applicationInfo;
          if (applicationInfo != null && applicationInfo.enabled) {
            return true;
          }
        }
      }
    }
    return false;
  }

  /**
   * A device is treated as foldable if it reports a hinge angle sensor (type 36, API 30+).
   */
  public static boolean isDeviceFoldable(Context context) {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
      return false;
    }
    SensorManager sensorManager =
        (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
    return sensorManager.getDefaultSensor(36) != null;
  }

  /** Whether the system counts this device as a low-memory (low-RAM) device. */
  /** True while a screen reader explores by touch (spoken feedback for a blind reader). */
  public final boolean isBlindAccessibilityEnabled() {
    return A11yUtil.isTouchExplorationEnabled(appContext);
  }

  public final boolean isLowMemoryDevice() {
    return ((ActivityManager) appContext.getSystemService(Context.ACTIVITY_SERVICE)).isLowRamDevice();
  }

  public static boolean isTestEnvironment() {
    // Robolectric reports "robolectric" as the build fingerprint.
    return ActivityManager.isUserAMonkey()
        || ActivityManager.isRunningInTestHarness()
        || "robolectric".equals(Build.FINGERPRINT);
  }

  /**
   * Returns the resource name corresponding to the androidResId, or the androidResId as a string.
   */
  public final String getResourceName(int androidResId) {
    try {
      // Unknown ids fall back to the decimal id, e.g. 42 becomes "42".
      return appContext.getResources().getResourceEntryName(androidResId);
    } catch (Resources.NotFoundException e) {
      return Integer.toString(androidResId);
    }
  }

  public final float getXDpi() {
    float xDpi = getMetrics().xdpi;
    int densityDpi = getDensityDpi();

    // The reported xdpi is used only when it lies between the neighbouring density buckets;
    // otherwise the nominal densityDpi of the bucket is returned.
    switch (densityDpi) {
      case DisplayMetrics.DENSITY_LOW:
        // Example for DENSITY_HIGH (240): xdpi 300 returns 300, while xdpi 200 returns 240.
        if (!(xDpi > 96 && xDpi < 160)) {
          return densityDpi;
        }
        break;
      case DisplayMetrics.DENSITY_MEDIUM:
        if (!(xDpi > 120 && xDpi < 213)) {
          return densityDpi;
        }
        break;
      case 213: // DisplayMetrics.DENSITY_TV
        if (!(xDpi > 160 && xDpi < 240)) {
          return densityDpi;
        }
        break;
      case DisplayMetrics.DENSITY_HIGH:
        if (!(xDpi > 213 && xDpi < 320)) {
          return densityDpi;
        }
        break;
      case DisplayMetrics.DENSITY_XHIGH:
        if (!(xDpi > 240 && xDpi < 480)) {
          return densityDpi;
        }
        break;
      case DisplayMetrics.DENSITY_XXHIGH:
        // XXHIGH has only a lower bound, so any larger xdpi is kept.
        if (!(xDpi > 320)) {
          return densityDpi;
        }
        break;
      // Any other density, including XXXHIGH, returns densityDpi.
      default:
        return densityDpi;
    }

    return xDpi;
  }

  /**
   * The vertical dpi, kept only while it lies between the density's neighbouring buckets (the
   * same rule getXDpi applies to the horizontal one); otherwise the bucket's nominal densityDpi.
   */
  public final float getYDpi() {
    float yDpi = getMetrics().ydpi;
    int densityDpi = getDensityDpi();
    float low;
    float high;
    switch (densityDpi) {
      case DisplayMetrics.DENSITY_LOW:
        low = 96;
        high = 160;
        break;
      case DisplayMetrics.DENSITY_MEDIUM:
        low = 120;
        high = 213;
        break;
      case 213: // DisplayMetrics.DENSITY_TV
        low = 160;
        high = 240;
        break;
      case DisplayMetrics.DENSITY_HIGH:
        low = 213;
        high = 320;
        break;
      case DisplayMetrics.DENSITY_XHIGH:
        low = 240;
        high = 480;
        break;
      case DisplayMetrics.DENSITY_XXHIGH:
        low = 320;
        high = Float.MAX_VALUE;
        break;
      default:
        return densityDpi;
    }
    return yDpi > low && yDpi < high ? yDpi : densityDpi;
  }

  /**
   * The given dpi, kept only while it lies between the density's neighbouring buckets (the rule
   * getXDpi and getYDpi apply); otherwise the bucket's nominal densityDpi.
   */
  public final float validateDpi(float pixelDpi) {
    int densityDpi = getDensityDpi();
    switch (densityDpi) {
      case DisplayMetrics.DENSITY_LOW:
        return pixelDpi > 96 && pixelDpi < 160 ? pixelDpi : densityDpi;
      case DisplayMetrics.DENSITY_MEDIUM:
        return pixelDpi > 120 && pixelDpi < 213 ? pixelDpi : densityDpi;
      case 213: // DisplayMetrics.DENSITY_TV
        return pixelDpi > 160 && pixelDpi < 240 ? pixelDpi : densityDpi;
      case DisplayMetrics.DENSITY_HIGH:
        return pixelDpi > 213 && pixelDpi < 320 ? pixelDpi : densityDpi;
      case DisplayMetrics.DENSITY_XHIGH:
        return pixelDpi > 240 && pixelDpi < 480 ? pixelDpi : densityDpi;
      case DisplayMetrics.DENSITY_XXHIGH:
        return pixelDpi > 320 ? pixelDpi : densityDpi;
      default:
        return densityDpi;
    }
  }

  public final boolean isLocaleRtl() {
    return appContext.getResources().getConfiguration().getLayoutDirection()
        == View.LAYOUT_DIRECTION_RTL;
  }

  /**
   * Shows the dialog fragment, first removing any fragment already displayed with the same tag.
   * Errors while showing the dialog are logged instead of thrown.
   */
  public static void showSupportDialogCarefully(
      FragmentActivity activity,
      DialogFragment dialogFragment,
      String tag) {
    showSupportDialogCarefully(activity, dialogFragment, tag, true);
  }

  public static void showSupportDialogCarefully(
      FragmentActivity activity,
      DialogFragment dialogFragment,
      String tag,
      boolean addToBackStack) {
    // A null activity is ignored without logging.
    if (activity == null) {
      return;
    }
    try {
      FragmentTransaction ft = activity.getSupportFragmentManager().beginTransaction();
      // The removal and the show share one transaction, so the old dialog is replaced rather than
      // stacked under the new one.
      Fragment prevDialogInChain = getDisplayedFragmentByTag(activity, tag);
      if (prevDialogInChain != null) {
        ft.remove(prevDialogInChain);
      }
      if (addToBackStack) {
        // The back stack entry is unnamed; pressing back reverses the whole transaction, including
        // the removal.
        ft.addToBackStack(null);
      }
      dialogFragment.show(ft, tag);
    } catch (Throwable t) {
      LOGD.w(t, "Error showing dialog %s", tag);
    }
  }

  /**
   * The frames of the throwable's stack, or of the calling thread's for null, one a line (as the
   * expired-token warnings log them).
   */
  public static String getStackTrace(Throwable throwable) {
    StackTraceElement[] frames =
        throwable != null ? throwable.getStackTrace() : Thread.currentThread().getStackTrace();
    StringBuilder stack = new StringBuilder();
    for (StackTraceElement element : frames) {
      stack.append('\t');
      stack.append(element);
      stack.append("\n");
    }
    return stack.toString();
  }

  /** Hides the status bar over the activity's window (its content takes the whole screen). */
  public static void hideSystemStatusBar(Activity activity) {
    activity.getWindow().addFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }
}
