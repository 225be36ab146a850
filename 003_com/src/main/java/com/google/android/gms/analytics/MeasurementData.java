/*
 * Declares mergeTo for copying one measurement into another, plus a recursive formatter used by
 * toString implementations. The formatter drops empty or zero-like values, sorts map entries by
 * key, and brackets nested lists and maps only below the top level.
 */
package com.google.android.gms.analytics;

import android.text.TextUtils;

import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public abstract class MeasurementData {
  public abstract void mergeTo(MeasurementData measurementData);

  private static String toStringHelper(Object obj, int i) {
    // Depth guard: past ten levels recursion stops, so a collection that contains itself cannot
    // loop forever.
    if (i > 10) {
      return "ERROR: Recursive toString calls";
    }
    if (obj == null) {
      return "";
    }
    if (obj instanceof String) {
      // Empty strings, zero numbers and false booleans all render as "", which lets the map branch
      // omit them.
      return (!TextUtils.isEmpty((String) obj)) ? obj.toString() : "";
    } else if (obj instanceof Integer) {
      return ((Integer) obj).intValue() == 0 ? "" : obj.toString();
    } else if (obj instanceof Long) {
      return ((Long) obj).longValue() == 0 ? "" : obj.toString();
    } else if (!(obj instanceof Double)) {
      if (obj instanceof Boolean) {
        return !((Boolean) obj).booleanValue() ? "" : obj.toString();
      } else if (obj instanceof List) {
        StringBuilder sb = new StringBuilder();
        // Only nested lists get brackets: at depth 0 a list of 1 and 2 renders as "1, 2", nested
        // as "[1, 2]".
        if (i > 0) {
          sb.append("[");
        }
        List list = (List) obj;
        int length = sb.length();
        for (Object item : list) {
          if (sb.length() > length) {
            sb.append(", ");
          }
          sb.append(toStringHelper(item, i + 1));
        }
        if (i > 0) {
          sb.append("]");
        }
        return sb.toString();
      } else if (obj instanceof Map) {
        // Copying into a TreeMap sorts entries by key; keys must be mutually comparable and are
        // cast to String when appended.
        Map<?, ?> treeMap = new TreeMap((Map) obj);
        StringBuilder stringBuilder = new StringBuilder();
        boolean opened = false;
        int start = 0;
        for (Map.Entry entry : treeMap.entrySet()) {
          String value = toStringHelper(entry.getValue(), i + 1);
          if (!TextUtils.isEmpty(value)) {
            // The brace opens lazily at the first non-empty value, so a nested {b=2, a=0} gives
            // "{b=2}" and an all-empty nested map gives "".
            if (i > 0 && !opened) {
              stringBuilder.append("{");
              opened = true;
              start = stringBuilder.length();
            }
            if (stringBuilder.length() > start) {
              stringBuilder.append(", ");
            }
            stringBuilder.append((String) entry.getKey());
            stringBuilder.append('=');
            stringBuilder.append(value);
          }
        }
        if (opened) {
          stringBuilder.append("}");
        }
        return stringBuilder.toString();
      } else {
        return obj.toString();
      }
    } else if (((Double) obj).doubleValue() == 0) {
      return "";
    } else {
      return obj.toString();
    }
  }

  public static String toStringHelper(Object obj) {
    return toStringHelper(obj, 0);
  }

  public static String toStringHelperNested$ar$ds() {
    return toStringHelper(null, 1);
  }
}
