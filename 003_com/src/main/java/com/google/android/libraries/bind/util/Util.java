package com.google.android.libraries.bind.util;

import android.content.Context;
import android.content.res.Resources;

import com.google.android.libraries.stitch.util.MemoryClass;

/**
 * Collection of static utility functions.
 */
public final class Util {
  /**
   * While this is null, getResourceName falls back to the numeric id.
   */
  public static Context appContext;

  /** Keeps the application context that getResourceName reads. */
  public static void init(Context context) {
    appContext = context.getApplicationContext();
  }

  /** The device's heap size class in megabytes (the app context's ActivityManager; init first). */
  public static int getMemoryClass() {
    return MemoryClass.getMemoryClass(appContext);
  }

  /**
   * Throws an {@link IllegalStateException} when condition not true.
   */
  public static void checkPrecondition(boolean condition) {
    if (!condition) {
      throw new IllegalStateException();
    }
  }

  /**
   * Throws an {@link IllegalStateException} with the given message when condition not true.
   */
  public static void checkPrecondition(boolean condition, String message) {
    if (!condition) {
      throw new IllegalStateException(message);
    }
  }

  public static String getResourceName(int resourceId) {
    Context appContext = Util.appContext;
    if (appContext != null) {
      try {
        return appContext.getResources().getResourceEntryName(resourceId);
      } catch (Resources.NotFoundException e) { /* ignored */ }
    }
    // Used when there is no context or the id is unknown, e.g. id 2131230720 becomes "2131230720".
    return Integer.toString(resourceId);
  }

  /** @return true if both arguments are null, or they are equal to each other. */
  public static boolean objectsEqual(Object a, Object b) {
    return a == null ? b == null : a.equals(b);
  }

  /** Combines the hash codes of the given objects; null counts as 0. */
  public static int hashCode(Object... objects) {
    // Same scheme as Arrays.hashCode: hashCode(a, b) = 31 * (31 + hash(a)) + hash(b), with int
    // overflow wrapping.
    int result = 1;
    for (Object element : objects) {
      final int elementHash = (element == null ? 0 : element.hashCode());
      result = (31 * result) + elementHash;
    }
    return result;
  }
}
