// Stand-in for Play services' WorkSourceUtil: reads and adds the uid/package pairs of a WorkSource
// through its hidden methods, found by reflection.
package com.google.android.gms.common.util;

import android.os.WorkSource;
import java.lang.reflect.Method;

public final class WorkSourceUtil {
  public static final Method GET_METHOD = method("get", int.class);
  public static final Method GET_NAME_METHOD = method("getName", int.class);
  private static final Method SIZE_METHOD = method("size");
  private static final Method ADD_METHOD = method("add", int.class, String.class);

  private WorkSourceUtil() {}

  private static Method method(String name, Class<?>... parameterTypes) {
    try {
      return WorkSource.class.getMethod(name, parameterTypes);
    } catch (Exception e) {
      return null;
    }
  }

  public static int size(WorkSource workSource) {
    if (SIZE_METHOD != null) {
      try {
        return (Integer) SIZE_METHOD.invoke(workSource);
      } catch (Exception e) {
        android.util.Log.wtf("WorkSourceUtil", "Unable to assign blame through WorkSource", e);
      }
    }
    return 0;
  }

  public static boolean isEmpty(WorkSource workSource) {
    return workSource == null || size(workSource) == 0;
  }

  public static void add(WorkSource workSource, int uid, String packageName) {
    // When add(int, String) is not found, the uid is dropped here, while the real helper falls
    // back to add(int) and records the uid alone.
    if (ADD_METHOD != null) {
      try {
        ADD_METHOD.invoke(workSource, uid, packageName == null ? "" : packageName);
      } catch (Exception e) {
        android.util.Log.wtf("WorkSourceUtil", "Unable to assign blame through WorkSource", e);
      }
    }
  }
}
