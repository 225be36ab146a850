/*
 * Turns device facts and user settings into yes/no answers for features that cost memory, pixels
 * or data. Low RAM comes from MemoryUtil, low resolution from the display density, data saving
 * from the current account's data saver mode and the metered flag, and compact mode from the
 * account preference, honoured only on a low-RAM or low-resolution device. Nothing is cached:
 * every call reads the preferences, the connectivity flag and the display metrics again, so
 * answers follow the latest settings.
 */
package com.google.apps.dots.android.modules.system;

import android.content.Context;
import android.util.DisplayMetrics;

import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.Preferences$DataSaverMode;
import com.google.apps.dots.proto.DotsShared$ClientConfig;

/**
 * Decides which costly features to turn down: on a low-RAM device (memory-heavy work, bitmaps,
 * animations), on a low-resolution screen (chrome, illustrations), while the user saves data
 * (data saver on, or automatic on a metered network) and in compact mode (the user's setting).
 */
public class ImpairmentMitigationHelper {
  /** Screens below hdpi count as low resolution. */
  private static final int LOW_RESOLUTION_DENSITY_DPI = DisplayMetrics.DENSITY_HIGH;

  private final Context context;
  private final Preferences preferences;
  private final NSConnectivityManager connectivityManager;
  private final MemoryUtil memoryUtil;
  private final ConfigUtil configUtil;

  public ImpairmentMitigationHelper(Context context, Preferences preferences,
      NSConnectivityManager connectivityManager, MemoryUtil memoryUtil, ConfigUtil configUtil) {
    this.context = context;
    this.preferences = preferences;
    this.connectivityManager = connectivityManager;
    this.memoryUtil = memoryUtil;
    this.configUtil = configUtil;
  }

  public boolean isLowRamDevice() {
    return memoryUtil.isLowRamDevice();
  }

  public boolean isEffectiveLowResolutionDevice() {
    // DENSITY_HIGH is 240 dpi: an mdpi screen at 160 counts as low resolution, an hdpi screen at
    // 240 does not.
    return context.getResources().getDisplayMetrics().densityDpi < LOW_RESOLUTION_DENSITY_DPI;
  }

  /** Compact mode is offered on impaired devices only. */
  public boolean isCompactModeAvailable() {
    return isLowRamDevice() || isEffectiveLowResolutionDevice();
  }

  public boolean showCompactModePreference() {
    return isCompactModeAvailable();
  }

  public boolean isCompactModeEnabled() {
    // Availability is checked first, so a compact-mode preference saved on a device that is
    // neither low-RAM nor low-resolution has no effect.
    return isCompactModeAvailable() && preferences.forCurrentAccount().isCompactModeEnabled();
  }

  public boolean isDataSaverModeEnabled() {
    Preferences$DataSaverMode mode = preferences.forCurrentAccount().getDataSaverMode();
    // AUTOMATIC saves data only while the connectivity manager's metered flag is set at the moment
    // of the call.
    return mode == Preferences$DataSaverMode.ENABLED
        || (mode == Preferences$DataSaverMode.AUTOMATIC && connectivityManager.isMetered);
  }

  public boolean isMemoryHeavyOperationDisabled() {
    return isLowRamDevice();
  }

  public boolean isScrapBitmapDisabled() {
    return isLowRamDevice();
  }

  public boolean useSmallBitmapCache() {
    return isLowRamDevice();
  }

  public boolean isSinglePostListEnabled() {
    return isLowRamDevice();
  }

  /** 16-bit bitmaps on a low-RAM device, when the server's config allows them. */
  public boolean isLowPrecisionBitmapEnabled() {
    // Always false on a device that isn't low-RAM, whatever the server config allows.
    if (!isLowRamDevice()) {
      return false;
    }
    DotsShared$ClientConfig config = configUtil.getCachedConfig(preferences.global().getCurrentAccount());
    // A missing cached config for the current account counts as not allowed.
    return config != null && config.allowLowPrecisionBitmap_;
  }

  public boolean disableAnimations() {
    return isLowRamDevice() || isCompactModeEnabled();
  }

  public boolean isVideoAutoplayDisabled() {
    // Any one of low RAM, data saving or compact mode turns autoplay off.
    return isLowRamDevice() || isDataSaverModeEnabled() || isCompactModeEnabled();
  }

  public boolean isAmpPrerenderingDisabled() {
    return isLowRamDevice() || isDataSaverModeEnabled();
  }

  public boolean isAmpLiteEnabled() {
    return isDataSaverModeEnabled();
  }

  public boolean isTapToLoadEnabled() {
    return isDataSaverModeEnabled();
  }

  public boolean forceNativeRendering() {
    return isLowRamDevice() || isDataSaverModeEnabled();
  }

  public boolean isArticleTailDisabled() {
    return isCompactModeEnabled();
  }

  public boolean hideOnbackCards() {
    return isCompactModeEnabled();
  }

  public boolean hideArticleReadingTopBar() {
    return isEffectiveLowResolutionDevice();
  }

  public boolean isEmptyStateIllustrationDisabled() {
    return isLowRamDevice() || isEffectiveLowResolutionDevice();
  }
}
