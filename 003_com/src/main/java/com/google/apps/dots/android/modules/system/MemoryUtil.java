/*
 * Reads the device's memory figures once, at construction, from the ActivityManager: per-app
 * memory class, total memory in MB and whether the device counts as low-RAM. The emulator check is
 * memoized and runs on first use. scaleForMemoryClass scales values by memory class relative to a
 * 48 MB baseline, and a preference can force that baseline.
 */
package com.google.apps.dots.android.modules.system;

import android.app.ActivityManager;
import android.content.Context;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.base.Supplier;
import com.google.common.base.Suppliers;
import com.google.common.primitives.Ints;

import googledata.experiments.mobile.newsstand_android.features.ImpairmentMitigation;

public final class MemoryUtil {

  public static final Logd LOGD = Logd.get(MemoryUtil.class);

  private final Preferences prefs;
  private final int memoryClass;
  private final int totalMemory;
  private final boolean isLowRamDevice;
  private final Supplier<Boolean> isEmulator;
  public static final int BASELINE_MEMORY_CLASS_MB = 48;

  public MemoryUtil(Context context, Preferences prefs) {
    this.prefs = prefs;

    ActivityManager manager =
        (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
    if (manager != null) {
      this.memoryClass = manager.getMemoryClass();
      ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
      manager.getMemoryInfo(memoryInfo);
      // totalMem is in bytes; dividing by 1024*1024 gives MB, and saturatedCast clamps to int
      // range, e.g. 3221225472 bytes becomes 3072.
      this.totalMemory = Ints.saturatedCast((memoryInfo.totalMem / (1024L * 1024L)));
      // Low-RAM when the system says so or total MB is at or under the experiment's threshold.
      this.isLowRamDevice = manager.isLowRamDevice() ||
              totalMemory <= (int) ImpairmentMitigation.INSTANCE.get().lowMemoryThreshold();
    } else {
      // -1 marks unknown values; scaleForMemoryClass then gets a negative multiplier and returns 1
      // for any positive value.
      this.memoryClass = -1;
      this.totalMemory = -1;
      this.isLowRamDevice = false;
      LOGD.w("Activity Manager is null.");
    }
    isEmulator = Suppliers.memoize(IsEmulatorSupplier.INSTANCE);
  }

  public int getPerApplicationMemoryClass() {
    if (prefs.global().forceLowRamDevice()) {
      return BASELINE_MEMORY_CLASS_MB;
    }
    return memoryClass;
  }

  public boolean isLowRamDevice() {
    // Emulators never count as low-RAM, whatever the memory figures say.
    return !isEmulator.get() && isLowRamDevice;
  }

  /**
   * Memory class 96 gives multiplier 2, so value 10 becomes 20 with breakpoint 3. Memory class 192
   * would give 4, capped at 3, so 30. A class under 48 shrinks the value, and the result is at
   * least 1.
   */
  public int scaleForMemoryClass(int value, int breakpoint) {
    int memoryClass = getPerApplicationMemoryClass();
    float multiplier = Math.min((float) memoryClass / BASELINE_MEMORY_CLASS_MB,
        breakpoint);
    int scaledValue = Math.round(value * multiplier);
    return Math.max(1, scaledValue); // The value cannot be less than 1.
  }
}
