package com.google.apps.dots.android.dotslib.util;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.DialogFragment;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.accessibility.AccessibilityManagerCompat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.accessibility.AccessibilityManager;

import com.google.apps.dots.android.dotslib.R;
import com.google.apps.dots.android.dotslib.http.UrlResolver;
import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.apps.dots.android.dotslib.store.Transform;
import com.google.apps.dots.shared.DeviceCategory;
import com.google.apps.dots.shared.Orientation;
import com.google.common.base.Preconditions;
import com.google.protos.dots.DotsShared.DisplayTemplate;
import com.google.protos.dots.DotsShared.DisplayTemplate.Template;
import com.google.protos.dots.DotsShared.Form;
import com.google.protos.dots.DotsShared.Post;
import com.google.protos.dots.DotsShared.Section;
import com.google.protos.dots.DotsShared.Section.DisplayOptions.DisplayStyle;

import java.lang.reflect.Array;
import java.util.List;

/**
 * Various Android-related utility functions. Checked exceptions are turned into RuntimeExceptions.
 */
public abstract class AndroidUtil {

  private static final Logd LOGD = Logd.get(AndroidUtil.class);

  private static final String MARKET_INSTALLER = "com.google.android.feedback";

  private final Context appContext;
  private final boolean isTouchExplorationEnabled;
  private int memoryClass = -1;
  private DeviceCategory deviceCategory;

  private int minimumFeaturedImageSize = -1;

  private static final int DENSITY_TV = 213;
  private static final int DENSITY_XHIGH = 320;
  private static final int DENSITY_XXHIGH = 480;

  @SuppressLint("NewApi")
  public AndroidUtil(Context context) {
    // Keeps the application context, so this object never holds on to an activity.
    this.appContext = context.getApplicationContext();
    ActivityManager activityManager = (ActivityManager) appContext.getSystemService(Context
        .ACTIVITY_SERVICE);
    // memoryClass stays -1 if no ActivityManager is returned. On API 11 and later the large memory
    // class replaces the standard value.
    if (activityManager != null) {
      this.memoryClass = activityManager.getMemoryClass();
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
        this.memoryClass = activityManager.getLargeMemoryClass();
      }
    }
    // Read once here; isTouchExplorationEnabled() returns this snapshot and does not reflect later
    // changes.
    isTouchExplorationEnabled = isTouchExplorationEnabledFromContext(appContext);
  }

  /**
   * Computed on first call and cached for the life of this object.
   */
  public DeviceCategory getDeviceCategory() {
    if (deviceCategory == null) {
      deviceCategory = getDeviceCategory(appContext);
    }
    return deviceCategory;
  }

  public static DeviceCategory getDeviceCategory(Context context) {
    Configuration config = context.getResources().getConfiguration();
    // The mask keeps only the screen-size bits of screenLayout. Undefined or unlisted sizes fall
    // through to NORMAL_TABLET.
    switch (config.screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) {
      case Configuration.SCREENLAYOUT_SIZE_LARGE:
        return DeviceCategory.SMALL_TABLET;

      case Configuration.SCREENLAYOUT_SIZE_XLARGE:
        return DeviceCategory.NORMAL_TABLET;

      case Configuration.SCREENLAYOUT_SIZE_SMALL:
      case Configuration.SCREENLAYOUT_SIZE_NORMAL:
        return DeviceCategory.PHONE;

      default:
        return DeviceCategory.NORMAL_TABLET;
    }
  }

  public abstract boolean isMagazines();

  public abstract int getTheme(LocalPreferences prefs, boolean forHiddenActionBar);

  public abstract boolean useSlidingStatusBar();

  /**
   * Returns the appropriate options based on the device dimensions.
   */
  public Template getCorrectTemplate(DisplayTemplate displayTemplate) {
    // Phones use the phone template when one is set, otherwise the main one. Every tablet category
    // uses the main template.
    Template result = null;
    switch (getDeviceCategory()) {
      case PHONE:
        result =
            displayTemplate.hasPhoneTemplate() ? displayTemplate.getPhoneTemplate() : displayTemplate.getMainTemplate();
        break;
      default:
        result = displayTemplate.getMainTemplate();
        break;
    }
    return result;
  }

  /**
   * Returns null when either argument is null. Otherwise starts from the form's template for this
   * device.
   */
  public Template getCorrectTemplate(Form form, Post post) {
    if (form == null || post == null) {
      return null;
    }
    Template formTemplate = getCorrectTemplate(form.getPostTemplate());
    if (post.hasPostTemplate()) {
      Template correctPostTemplate = getCorrectTemplate(post.getPostTemplate());
      // Protobuf mergeFrom lets fields set in the post's template override the form's, and appends
      // repeated fields.
      formTemplate = formTemplate.toBuilder().mergeFrom(correctPostTemplate).build();
    }
    return formTemplate;
  }

  /**
   * Converts density-independent on-screen dimensions to display pixels.
   */
  public float getPixelsFromDips(int dips) {
    return getMetrics().density * dips;
  }

  /**
   * Returns the density of the current display in dpi.
   */
  public int getDensityDpi() {
    return getMetrics().densityDpi;
  }

  /**
   * The exact physical pixels per inch of the screen in the X dimension. If that value differs
   * significantly from the nominal density then the nominal density is returned instead.
   */
  public float getXDpi() {
    return validateDpi(getMetrics().xdpi);
  }

  /**
   * The exact physical pixels per inch of the screen in the Y dimension. If that value differs
   * significantly from the nominal density then the nominal density is returned instead.
   */
  public float getYDpi() {
    return validateDpi(getMetrics().ydpi);
  }

  /**
   * Uses the measured dpi only when it lies strictly between the buckets next to the nominal one;
   * otherwise it returns the nominal value. For example, with nominal 240 a measured 254.0
   * (between 213 and 320) is returned, while a measured 160.0 gives 240. XXHIGH has only a lower
   * bound, and densities not listed always give the nominal value.
   */
  private float validateDpi(float pixelDpi) {
    float result = getMetrics().densityDpi; // start with nominal value
    switch (getMetrics().densityDpi) {
      case DisplayMetrics.DENSITY_LOW:
        if (pixelDpi > 96.0 && pixelDpi < DisplayMetrics.DENSITY_MEDIUM) {
          result = pixelDpi;
        }
        break;
      case DisplayMetrics.DENSITY_MEDIUM:
        if (pixelDpi > DisplayMetrics.DENSITY_LOW && pixelDpi < DENSITY_TV) {
          result = pixelDpi;
        }
        break;
      case DENSITY_TV:
        if (pixelDpi > DisplayMetrics.DENSITY_MEDIUM && pixelDpi < DisplayMetrics.DENSITY_HIGH) {
          result = pixelDpi;
        }
        break;
      case DisplayMetrics.DENSITY_HIGH:
        if (pixelDpi > DENSITY_TV && pixelDpi < DENSITY_XHIGH) {
          result = pixelDpi;
        }
        break;
      case DENSITY_XHIGH:
        if (pixelDpi > DisplayMetrics.DENSITY_HIGH && pixelDpi < DENSITY_XXHIGH) {
          result = pixelDpi;
        }
        break;
      case DENSITY_XXHIGH:
        if (pixelDpi > DENSITY_XHIGH) {
          result = pixelDpi;
        }
        break;
    }
    return result;
  }

  /**
   * Returns the DisplayMetrics for this device.
   */
  public DisplayMetrics getMetrics() {
    return appContext.getResources().getDisplayMetrics();
  }

  /**
   * Returns the value of the {@code android_id} column in {@link android.provider.Settings.Secure}.
   */
  public String getDeviceIdString() {
    return Settings.Secure.getString(appContext.getContentResolver(), Settings.Secure.ANDROID_ID);
  }

  /**
   * Attempt to resolve attribute data using a particular theme. It must use an attribute of type
   * DIMENSION and return the dimension value.
   */
  public int getPixelSize(int attributeId, Context context) {
    // resolveRefs follows attribute references to the final value. The data is then decoded as a
    // complex dimension, so the attribute must resolve to a dimension.
    TypedValue typedValue = new TypedValue();
    // pass true to resolve references to actual pixel dimensions
    context.getTheme().resolveAttribute(attributeId, typedValue, true /*resolveRefs*/);
    return TypedValue.complexToDimensionPixelSize(typedValue.data, getMetrics());
  }

  public Resources getResources() {
    return appContext.getResources();
  }

  /**
   * Return a Transform that scales up the image to support the maximum device display size, typically for a feature
   * image.
   *
   * @param sizeScale controls the size of the image with respect to the maxDisplaySize. Typically set to 1.0f to match
   *     the max display size, or any value < 1.0 to slightly reduce the size down.
   * @return Transform with requested dimensions given the screen dimensions of the current device.
   */
  public Transform getScaledDefaultTransform(float sizeScale) {
    DisplayMetrics metrics = getMetrics();
    // The longer screen side times sizeScale, used for both dimensions. For example, 1080x1920
    // with 0.5 gives 960x960. noUpscale keeps smaller sources at their own size.
    int dimension = (int) (Math.max(metrics.widthPixels, metrics.heightPixels) * sizeScale);
    return new Transform.Builder().dimensions(dimension, dimension).noCrop(true).noUpscale(true).build();
  }

  /**
   * Return a Transform that scales up the image to support the maximum device display size, typically for a feature
   * image.
   *
   * @return Transform with requested dimensions, given the screen dimensions of the current device.
   */
  public Transform getDefaultTransform() {
    return getScaledDefaultTransform(1.0f);
  }

  /**
   * This value represents the smallest dimension we should consider loading for a featured image. This is especially
   * useful for requesting a scaled featured image from the server.
   * <p/>
   * The dimension is represented by a single value, since the view should ideally be square. Both width and height will
   * return this value.
   * <p/>
   * This value is capped to 512 pixels.
   *
   * @return an int representing width/height in pixels, of the smallest featured image we should load.
   */
  public int getMinimumFeaturedImageSize() {
    // -1 means not yet computed. The value is the shorter screen side capped at 512: 1080x1920
    // gives 512, 480x800 gives 480.
    if (minimumFeaturedImageSize == -1) {
      DisplayMetrics metrics = getMetrics();

      minimumFeaturedImageSize = Math.min(metrics.widthPixels, metrics.heightPixels);

      if (minimumFeaturedImageSize > 512) {
        minimumFeaturedImageSize = 512;
      }
    }
    return minimumFeaturedImageSize;
  }

  /**
   * Returns the value of the memory class attribute (the per-application memory limit, in MB). This will use the large
   * memory class if available.
   *
   * @return memory class of this unit
   */
  public int getPerApplicationMemoryClass() {
    return memoryClass;
  }

  /**
   * Scale a provided value for the memory class so that this function returns baseValue at a 24 MB class and
   * proportionally more at larger memory classes, up to maxMultiplier times the baseValue.
   * <p/>
   * The return value is guaranteed to be at least 1.
   * <p/>
   * This function is designed to provide ballpark values only. It should be used for tuning dynamic configurations so
   * that devices with more memory can use up to maxMultiplier times the base resources.
   *
   * @param baseValue    The base value used when the memory class is 24 MB
   * @param maxMultipler The maximum multiplier applied to the baseValue.
   * @return A scaled version of the baseValue guaranteed to be at least 1.
   */
  public int scaleForMemoryClass(int baseValue, int maxMultipler) {
    // The multiplier is memoryClass / 24, capped at maxMultipler. For example, memoryClass 48,
    // baseValue 10 and max 4 give 2.0, so 20. With memoryClass 128 and max 3, the 5.33 is capped
    // to 3, so 30. A memoryClass still at -1 or a baseValue of 0 gives 1.
    float min20MemoryClass = 24f;
    float memoryClassMultiplier = Math.min(memoryClass / min20MemoryClass, maxMultipler);
    return Math.max(1, Math.round(baseValue * memoryClassMultiplier));
  }

  /**
   * Return the screen orientation (landscape or portrait) depending on the dimensions of the screen.
   */
  public static Orientation getOrientation(Context context) {
    return context.getResources().getConfiguration().orientation
        == Configuration.ORIENTATION_LANDSCAPE ? Orientation.LANDSCAPE : Orientation.PORTRAIT;
  }

  @SuppressLint("NewApi")
  public static boolean isTouchExplorationEnabledFromContext(Context context) {
    // Touch exploration can only be queried from API 14. Earlier releases always report false.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
      return false;
    }
    // Use touch exploration to determine if blind access is enabled
    AccessibilityManager accessibilityManager =
        (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    return accessibilityManager.isTouchExplorationEnabled();
  }

  public boolean isTouchExplorationEnabled() {
    return isTouchExplorationEnabled;
  }

  /**
   * Checks run from cheapest to broadest and return true at the first positive: touch exploration,
   * then enabled spoken-feedback services, then each installed screen reader's status provider.
   */
  public static boolean isBlindAccessibilityEnabledFromContext(Context context) {
    if (isTouchExplorationEnabledFromContext(context)) {
      return true;
    }
    // Fallback on service check
    AccessibilityManager accessibilityManager =
        (AccessibilityManager) context.getSystemService(Context.ACCESSIBILITY_SERVICE);
    List<AccessibilityServiceInfo> services =
        AccessibilityManagerCompat.getEnabledAccessibilityServiceList(
            accessibilityManager, AccessibilityServiceInfo.FEEDBACK_SPOKEN);
    boolean accessibilityServicesEnabled = !services.isEmpty();
    if (accessibilityServicesEnabled) {
      // Accessibility services are enabled
      return true;
    }
    // Ask the status providers of installed spoken-feedback services
    String feedbackService = "android.accessibilityservice.AccessibilityService";
    String feedbackSpoken = "android.accessibilityservice.category.FEEDBACK_SPOKEN";
    Intent intent = new Intent(feedbackService);
    intent.addCategory(feedbackSpoken);
    List<ResolveInfo> screenReaders = context.getPackageManager().queryIntentServices(intent, 0);

    ContentResolver cr = context.getContentResolver();
    for (ResolveInfo screenReader : screenReaders) {
      Uri uri = Uri.parse("content://" + screenReader.serviceInfo.packageName
          + ".providers.StatusProvider");
      Cursor cursor = cr.query(uri, null, null, null, null);
      try {
        if (cursor != null && cursor.moveToFirst() && cursor.getColumnCount() > 0 &&
            cursor.getInt(0) == 1) {
          return true;
        }
      } catch (Exception ignore) {
        LOGD.w(ignore, "Could not detect screen reader due to broken cursor.");
      } finally {
        if (cursor != null) {
          cursor.close();
        }
      }
    }
    return false;
  }

  public boolean isBlindAccessibilityEnabled() {
    return false;
  }

  /**
   * Returns true if application is Magazines.
   */
  public static boolean isMagazinesFromContext(Context context) {
    return context.getResources().getBoolean(R.bool.is_magazines);
  }

  public String getInstallerPackageName() {
    return appContext.getPackageManager().getInstallerPackageName(appContext.getPackageName());
  }

  /**
   * Requires both the production host in the API URL and a non-local build version code.
   */
  public boolean isProduction(LocalPreferences prefs) {
    return new UrlResolver(appContext, prefs).getApiUrl().contains("www.google.com") && !isLocalDevelopment();
  }

  public String getApiUrl(LocalPreferences prefs) {
    return new UrlResolver(appContext, prefs).getApiUrl();
  }

  /**
   * NameNotFoundException is rethrown unchecked, as the class contract states.
   */
  private static PackageInfo getPackageInfo(Context context) {
    try {
      return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
    } catch (PackageManager.NameNotFoundException e) {
      throw new RuntimeException(e);
    }
  }

  public static int getVersionCode(Context context) {
    PackageInfo pinfo = getPackageInfo(context);
    return pinfo.versionCode;
  }

  public static String getVersionName(Context context) {
    PackageInfo pinfo = getPackageInfo(context);
    return pinfo.versionName;
  }

  public static String getAppName(Context context) {
    return context.getString(R.string.resolved_long_app_name);
  }

  public static String getAppSubtitle(Context context) {
    String versionName = getVersionName(context);
    int versionCode = getVersionCode(context);
    return context.getString(R.string.release, versionName, versionCode);
  }

  /**
   * Version codes below 10000000 count as local development. If the package info cannot be read,
   * the result is false.
   */
  public boolean isLocalDevelopment() {
    boolean result;
    try {
      result = getVersionCode(appContext) < 10000000;
    } catch (RuntimeException ignore) {
      result = false;
    }
    return result;
  }

  public int getThemePreferLight(LocalPreferences prefs, boolean forHiddenActionBar) {
    return getTheme(prefs, forHiddenActionBar);
  }

  public static boolean isMainThread(Context context) {
    return Thread.currentThread() == context.getMainLooper().getThread();
  }

  public boolean isMainThread() {
    return isMainThread(appContext);
  }

  /**
   * Throws IllegalStateException when called off the main thread.
   */
  public void checkMainThread() {
    Preconditions.checkState(isMainThread());
  }

  /**
   * Throws IllegalStateException when called on the main thread.
   */
  public void checkNotMainThread() {
    Preconditions.checkState(!isMainThread());
  }

  /**
   * A null thread means the calling thread, whose trace also includes the frames of this method.
   */
  public static String getStackTrace(Thread optThread) {
    if (optThread == null) {
      optThread = Thread.currentThread();
    }
    StackTraceElement[] stes = optThread.getStackTrace();
    StringBuilder sb = new StringBuilder();
    for (StackTraceElement ste : stes) {
      sb.append(ste.toString()).append("\n");
    }
    return sb.toString();
  }

  public String getSystemAnalyticsId() {
    return appContext.getString(R.string.analytics_application_id);
  }

  /**
   * Returns true if the device has a status bar, false otherwise.
   */
  public boolean deviceHasStatusBar() {
    // True on API 17 and later and below API 11. On API 11 through 16, only phones and small
    // tablets report a status bar.
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
        || Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB
        || getDeviceCategory() == DeviceCategory.PHONE
        || getDeviceCategory() == DeviceCategory.SMALL_TABLET;
  }

  /**
   * Returns the status bar height available to the current view, or 0 if there is no status bar enabled.
   */
  public int getStatusBarHeight() {
    return deviceHasStatusBar() ? getResources().getDimensionPixelSize(R.dimen.status_bar_height) : 0;
  }

  /**
   * Applies logic to decide whether a particular display style should be shown. Accounts for phones vs. tablets
   * and for null values.
   */
  public DisplayStyle getDisplayStyle(Section section) {
    // NONE when the section is null or has no display options. On non-tablets the phone style wins
    // unless it is SAME_AS_TABLET.
    DisplayStyle displayStyle = DisplayStyle.NONE;
    if (section != null && section.hasDisplayOptions()) {
      displayStyle = section.getDisplayOptions().getDisplayStyle();
      if (!getDeviceCategory().isTablet() &&
          section.getDisplayOptions().getPhoneDisplayStyle() != DisplayStyle.SAME_AS_TABLET) {
        displayStyle = section.getDisplayOptions().getPhoneDisplayStyle();
      }
    }
    return displayStyle;
  }

  /**
   * Filters out null values in an array.
   * <p>
   * If the array contain no null values, returns the original instance.
   * <p>
   * If the array is null, returns an empty array.
   */

  public static <T> T[] filterNonNull(Class<? extends T> cls, T[] src) {
    // A null array yields an empty array whose component type is cls.
    if (src == null) {
      return (T[]) Array.newInstance(cls, 0);
    }
    // count.
    int dstSize = 0;
    for (T e : src) {
      dstSize += (e == null) ? 0 : 1;
    }
    // With no nulls the input array itself is returned, so writes to the result also change src.
    if (dstSize == src.length) {
      return src;
    }

    // For example, [a, null, b] yields a new array [a, b] of length 2, in the original order.
    T[] dst = (T[]) Array.newInstance(cls, dstSize);
    for (int i = 0, j = 0; i < src.length; i++) {
      if (src[i] != null) {
        dst[j++] = src[i];
      }
    }
    return dst;
  }

  /**
   * Wrapper around DialogFragment.show() that logs and ignores any error thrown while showing the dialog.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static void showDialogCarefully(Activity activity, DialogFragment dialogFragment, String tag) {
    // A null activity or fragment manager makes this a no-op. Any Throwable from show() is logged
    // and swallowed.
    if (activity != null) {
      try {
        FragmentManager fragmentManager = activity.getFragmentManager();
        if (fragmentManager != null) {
          dialogFragment.show(fragmentManager, tag);
        }
      } catch (Throwable t) {
        LOGD.w(t, "Error showing dialog %s", tag);
      }
    }
  }

  /**
   * Same as showDialogCarefully, but uses the support fragment manager.
   */
  public static void showSupportDialogCarefully(FragmentActivity activity, android.support.v4.app.DialogFragment dialogFragment, String tag) {
    if (activity != null) {
      try {
        android.support.v4.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager != null) {
          dialogFragment.show(fragmentManager, tag);
        }
      } catch (Throwable t) {
        LOGD.w(t, "Error showing dialog %s", tag);
      }
    }
  }

  /**
   * Wrapper around DialogFragment.dismiss() that logs and ignores any error thrown while hiding the dialog.
   */
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static void hideDialogCarefully(Activity activity, String tag) {
    // Dismisses only when the tagged fragment is a DialogFragment. A missing tag or another
    // fragment type does nothing.
    if (activity != null) {
      try {
        FragmentManager fragmentManager = activity.getFragmentManager();
        if (fragmentManager != null) {
          Fragment fragment = fragmentManager.findFragmentByTag(tag);
          if (fragment instanceof DialogFragment) {
            ((DialogFragment) fragment).dismiss();
          }
        }
      } catch (Throwable t) {
        LOGD.w(t, "Error hiding dialog %s", tag);
      }
    }
  }

  /**
   * Same as hideDialogCarefully, but uses the support fragment manager.
   */
  public static void hideSupportDialogCarefully(FragmentActivity activity, String tag) {
    if (activity != null) {
      try {
        android.support.v4.app.FragmentManager fragmentManager = activity.getSupportFragmentManager();
        if (fragmentManager != null) {
          android.support.v4.app.Fragment fragment = fragmentManager.findFragmentByTag(tag);
          if (fragment instanceof android.support.v4.app.DialogFragment) {
            ((android.support.v4.app.DialogFragment) fragment).dismiss();
          }
        }
      } catch (Throwable t) {
        LOGD.w(t, "Error hiding dialog %s", tag);
      }
    }
  }
}
