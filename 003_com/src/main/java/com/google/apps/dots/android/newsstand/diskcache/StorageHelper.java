package com.google.apps.dots.android.newsstand.diskcache;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.support.v4.content.ContextCompat;
import android.support.v4.os.EnvironmentCompat;

import com.google.apps.dots.android.newsstand.file.FileUtil;
import com.google.common.base.Preconditions;

import java.io.File;

public class StorageHelper {
  private final Context context;

  public StorageHelper(Context context) {
    this.context = context;
  }

  /**
   * Returns the primary shared/external storage directory for storing persistent files.
   *
   * @return A path to a directory on the external storage device where the application can
   *    place persistent files it owns.
   */
  public File getExternalFilesDir() {
    // Prefers a directory on a non-emulated volume when several exist. Otherwise takes the first
    // one, and the result may be null.
    return getFirstUnemulatedOrUnmountedDirIfPossible(
        ContextCompat.getExternalFilesDirs(context, null));
  }

  /**
   * Returns the primary shared/external cache directory for this application.
   *
   * @return A path to a directory on the external storage device where the application can
   *    place cache files it owns.
   */
  public File getExternalCacheDir() {
    return getFirstUnemulatedOrUnmountedDirIfPossible(
        ContextCompat.getExternalCacheDirs(context));
  }

  /**
   * Returns the storage state of the file system containing the given path.
   *
   * @return A {@link android.os.Environment} storage state constant.
   */
  public static String getExternalStorageState(File path) {
    return EnvironmentCompat.getStorageState(path);
  }

  /**
   * Returns true if the given file path is backed by files on an external storage device.
   */
  public static boolean isPathOnExternalStorage(File path) {
    return !Environment.MEDIA_UNKNOWN.equals(EnvironmentCompat.getStorageState(path));
  }

  /**
   * Returns true if files under the given path are stored on a storage device that is "emulated"
   * (i.e., located on an internal storage device) but partitioned as external storage.
   *
   * Android's stable APIs offer no way to check this for app-specific directories on external
   * storage prior to API 21. For that we have to rely on conventions, so it might not always be
   * accurate, but it should be accurate for devices correctly configured according to the spec.
   */
  public static boolean isExternalStorageEmulated(File path) {
    Preconditions.checkNotNull(path);
    // From API 21 the platform can answer for any path. A path that is not on a known volume
    // throws IllegalArgumentException and is treated as emulated, so callers skip it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      try {
        // Check whether the given path is on an emulated external storage device.
        return Environment.isExternalStorageEmulated(path);
      } catch (IllegalArgumentException e) {
        // Path is not on a recognized storage device; treat it as emulated.
        return true;
      }
    }

    // Before API 21, if primary storage is not emulated, no path counts as emulated.
    if (!Environment.isExternalStorageEmulated()) {
      return false;
    }

    // Determine whether the given path is under the path of the primary device's legacy external
    // storage directory.
    File externalStorageLegacy = Environment.getExternalStorageDirectory();
    // Only paths under the primary legacy external storage directory count as emulated. Paths on
    // other volumes return false.
    return FileUtil.isAncestor(externalStorageLegacy, path);
  }

  /**
   * Performs the following heuristic:
   * <ol>
   *   <li>
   *     Return the first writable shared/external directory partition that's actually on
   *     external storage (as opposed to a device's internal storage), if one exists.
   *   </li>
   *   <li>
   *     Else return the first writable shared/external partition, if all writable
   *     partitions are non-null.
   *   </li>
   *   <li>
   *     Else return null.
   *   </li>
   * </ol>
   *
   * <p>(if this only has one partition, it will be returned directly).
   */
  private static File getFirstUnemulatedOrUnmountedDirIfPossible(File[] dirs) {
    // A single-entry array is returned as is, even if that entry is emulated or null.
    if (dirs.length > 1) {
      for (File dir : dirs) {
        // Null entries stand for unavailable volumes and are skipped.
        if (dir != null && !isExternalStorageEmulated(dir)) {
          return dir;
        }
      }

      // Fall back to any directory, regardless of emulation, as long as none of them are null.
      for (File dir : dirs) {
        // Any null entry rules out the fallback. For example, [emulated dir, null] returns null
        // rather than the emulated dir.
        if (dir == null) {
          return null;
        }
      }
    }
    return dirs[0];
  }
}
