/*
 * Chooses the Bitmap.Config for decoded images. RGB_565 uses less memory per pixel and ARGB_8888
 * keeps full precision. The order of checks decides the result: versions below Lollipop always get
 * ARGB_8888, then a forced low-RAM preference wins, and a real low-RAM device drops to RGB_565
 * only if the current account's cached client config allows it.
 */
package com.google.apps.dots.android.modules.store;

import android.graphics.Bitmap;
import android.os.Build;

import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.proto.DotsShared$ClientConfig;

public final class BitmapConfigUtil {
  private final Preferences prefs;
  private final MemoryUtil memoryUtil;
  private final ConfigUtil configUtil;

  public BitmapConfigUtil(ConfigUtil configUtil, MemoryUtil memoryUtil, Preferences prefs) {
    this.memoryUtil = memoryUtil;
    this.configUtil = configUtil;
    this.prefs = prefs;
  }

  public final Bitmap.Config getDefaultBitmapConfig() {
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
      return Bitmap.Config.ARGB_8888;
    }
    if (prefs.forceLowRamDevice()) {
      return Bitmap.Config.RGB_565;
    }
    if (memoryUtil.isLowRamDevice()) {
      DotsShared$ClientConfig config = configUtil.getCachedConfig(prefs.getAccount());
      // A missing cached config (null) keeps the ARGB_8888 default even on a low-RAM device.
      if (config != null && config.allowLowPrecisionBitmap_) {
        return Bitmap.Config.RGB_565;
      }
    }
    return Bitmap.Config.ARGB_8888;
  }
}
