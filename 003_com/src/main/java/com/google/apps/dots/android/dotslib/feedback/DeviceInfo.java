/*
 * Builds an ordered key-to-value snapshot of the device for feedback reports. It covers hardware
 * and OS build fields, display metrics and screen size class, this process's memory use per heap,
 * the state and free space of the app's storage directories, and a set of app preferences and
 * utility flags. Keys are grouped by a dotted prefix such as "Display." or "Memory.", and two
 * private helpers expand one prefix into several keys. Each call reads live values, so results
 * reflect the moment of the call.
 */
package com.google.apps.dots.android.dotslib.feedback;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Debug;
import android.os.Environment;
import android.os.StatFs;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import com.google.apps.dots.android.dotslib.DotsDepend;
import com.google.apps.dots.android.dotslib.preference.LocalPreferences;
import com.google.apps.dots.android.dotslib.service.DotsSyncService;
import com.google.apps.dots.android.dotslib.util.AndroidUtil;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects information on the current device.
 */
public class DeviceInfo {

  // We use this in a safe way on versions that it is found.
  @TargetApi(Build.VERSION_CODES.HONEYCOMB)
  public static Map<String, Object> get(Activity activity) {
    ActivityManager am = (ActivityManager)
        activity.getSystemService(Context.ACTIVITY_SERVICE);
    WindowManager wm = (WindowManager)
        activity.getSystemService(Context.WINDOW_SERVICE);
    DisplayMetrics dm = new DisplayMetrics();
    wm.getDefaultDisplay().getMetrics(dm);
    // Masking keeps only the size-class bits of screenLayout, giving one of the
    // Configuration.SCREENLAYOUT_SIZE_* values; for example 0x12 & 0x0F gives 2, the normal size
    // class.
    int screenSize = activity
        .getResources().getConfiguration().screenLayout
        & Configuration.SCREENLAYOUT_SIZE_MASK;

    // A LinkedHashMap keeps insertion order, so text built from this map lists entries in the
    // order they are put below.
    Map<String, Object> deviceInfoMap = new LinkedHashMap<String, Object>();

    // Add a deviceInfoMap property for anything that seems worth including
    // from Build.*, Version.*, etc.

    deviceInfoMap.put("Build.Manufacturer", Build.MANUFACTURER);
    deviceInfoMap.put("Build.Model", Build.MODEL);
    deviceInfoMap.put("Build.Brand", Build.BRAND);
    deviceInfoMap.put("Build.Device", Build.DEVICE);
    deviceInfoMap.put("Build.Board", Build.BOARD);
    deviceInfoMap.put("Build.Product", Build.PRODUCT);
    deviceInfoMap.put("Build.Type", Build.TYPE);
    deviceInfoMap.put("Build.BuildId", Build.DISPLAY);

    deviceInfoMap.put("Version.Codename", Build.VERSION.CODENAME);
    deviceInfoMap.put("Version.Incremental", Build.VERSION.INCREMENTAL);
    deviceInfoMap.put("Version.Release", Build.VERSION.RELEASE);
    deviceInfoMap.put("Version.Sdk", Build.VERSION.SDK_INT);

    deviceInfoMap.put("Display.Width", dm.widthPixels);
    deviceInfoMap.put("Display.Height", dm.heightPixels);
    deviceInfoMap.put("Display.Density", dm.density);
    deviceInfoMap.put("Display.ScaledDensity", dm.scaledDensity);
    deviceInfoMap.put("Display.DensityDpi", dm.densityDpi);
    deviceInfoMap.put("Display.xdpi", dm.xdpi);
    deviceInfoMap.put("Display.ydpi", dm.ydpi);
    deviceInfoMap.put("Display.ScreenSize", screenSize);

    // getMemoryInfo fills mi in place for the current process; its figures are in kilobytes, while
    // getMemoryClass below is the per-app heap limit in megabytes.
    Debug.MemoryInfo mi = new Debug.MemoryInfo();
    Debug.getMemoryInfo(mi);

    deviceInfoMap.put("Memory.MemoryClass", am.getMemoryClass());
    addMemoryInfo(deviceInfoMap, "Memory.Dalvik",
        mi.dalvikPss, mi.dalvikPrivateDirty, mi.dalvikSharedDirty);
    addMemoryInfo(deviceInfoMap, "Memory.Native",
        mi.nativePss, mi.nativePrivateDirty, mi.nativeSharedDirty);
    addMemoryInfo(deviceInfoMap, "Memory.Other",
        mi.otherPss, mi.otherPrivateDirty, mi.otherSharedDirty);
    addMemoryInfo(deviceInfoMap, "Memory.Total",
        mi.getTotalPss(), mi.getTotalPrivateDirty(), mi.getTotalSharedDirty());

    deviceInfoMap.put("Storage.ExternalState", Environment.getExternalStorageState());
    // Each Environment query runs only on SDK levels that provide it; on older devices the key is
    // left out, so consumers cannot count on it being present.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
      deviceInfoMap.put("Storage.ExternalIsEmulated", Environment.isExternalStorageEmulated());
    }
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
      deviceInfoMap.put("Storage.ExternalIsRemovable", Environment.isExternalStorageRemovable());
    }
    // The external directories come back null when external storage is unavailable, and addDir
    // then adds no keys for that prefix.
    addDir(deviceInfoMap, "Storage.ExternalFiles", activity.getExternalFilesDir(null));
    addDir(deviceInfoMap, "Storage.ExternalCache", activity.getExternalCacheDir());
    addDir(deviceInfoMap, "Storage.Files", activity.getFilesDir());
    addDir(deviceInfoMap, "Storage.Cache", activity.getCacheDir());

    // Dots-specific

    Application context = activity.getApplication();

    AndroidUtil util = DotsDepend.util();
    LocalPreferences prefs = DotsDepend.prefs();

    // These entries come from the shared preferences and utility objects held by DotsDepend, so
    // they show settings as they are when this method runs.
    deviceInfoMap.put("Settings.PreferredLanguage", prefs.getPreferredLanguage());
    deviceInfoMap.put("Settings.SyncEnabled", DotsSyncService.isPeriodicSyncEnabled(prefs));
    deviceInfoMap.put("Settings.SyncOnlyIfCharging", prefs.getSyncOnlyIfCharging());
    deviceInfoMap.put("Settings.SyncOnlyIfWifi", prefs.getSyncOnlyIfUnmeteredNetwork());
    deviceInfoMap.put("Settings.InitialArchiveMode", prefs.getInitialArchiveMode());
    deviceInfoMap.put("Settings.ContentDownloadMode", prefs.getContentDownloadMode());
    deviceInfoMap.put("Settings.NotificationMode", prefs.getNotificationMode());

    String deviceCategory = String.valueOf(util.getDeviceCategory());
    deviceInfoMap.put("Util.DeviceCategory", deviceCategory);
    deviceInfoMap.put("Util.InstallerPackageName", util.getInstallerPackageName());

    deviceInfoMap.put("Util.IsMagazines", util.isMagazines());

    return deviceInfoMap;
  }

  /**
   * Adds three keys under one prefix; for example, prefix "Memory.Dalvik" with pss 5000 gives
   * Memory.Dalvik.ProportionalSetSize = 5000, plus .PrivateDirty and .SharedDirty.
   */
  private static void addMemoryInfo(Map<String, Object> map, String prefix,
      int pss, int privateDirty, int sharedDirty) {
    map.put(prefix + ".ProportionalSetSize", pss);
    map.put(prefix + ".PrivateDirty", privateDirty);
    map.put(prefix + ".SharedDirty", sharedDirty);
  }

  /**
   * Adds nothing for a null directory and only Exists=false for a missing one. For an existing one
   * it adds Exists=true plus the total and available byte counts of the file system that holds it.
   */
  private static void addDir(Map<String, Object> map, String prefix, File dir) {
    if (dir != null) {
      String key = prefix + ".Exists";
      if (!dir.exists()) {
        map.put(key, false);
      } else {
        map.put(key, true);
        StatFs stats = new StatFs(dir.getAbsolutePath());
        // Both factors are widened to long before multiplying so large volumes do not overflow
        // int; for example, 4096-byte blocks times 1,048,576 blocks is 4,294,967,296 bytes, past
        // the int range.
        long totalBytes = (long) stats.getBlockSize() * (long) stats.getBlockCount();
        long availBytes = (long) stats.getBlockSize() * (long) stats.getAvailableBlocks();
        map.put(prefix + ".TotalBytes", totalBytes);
        map.put(prefix + ".AvailBytes", availBytes);
      }
    }
  }

}
