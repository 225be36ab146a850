package com.google.apps.dots.android.newsstand.debug;

import com.google.common.collect.ImmutableMap;

import java.util.Map;

/**
 * Helper class for creating "clientperf" extras maps.
 */
public class ClientPerf {

  /**
   * Absent sizes are left out rather than stored as null, because ImmutableMap rejects null
   * values. Their getters then return null.
   */
  public static Map<?, ?> makeExtras(int requestState, Long sizeUp, Long sizeDown) {
    ImmutableMap.Builder<Object, Object> builder =
        ImmutableMap.builder().put("requestState", requestState);
    if (sizeUp != null) {
      builder.put("sizeUp", sizeUp);
    }
    if (sizeDown != null) {
      builder.put("sizeDown", sizeDown);
    }
    return builder.build();
  }

  /**
   * Return the "requestState", if any, from the given extras map. Only the states 10 and 20 are
   * recognized.
   */
  public static Integer getRequestState(Map<?, ?> extras) {
    // Only an Integer value matches, so a Long 10 stored under this key yields null.
    if (extras.get("requestState") instanceof Integer) {
      Integer requestState = (Integer) extras.get("requestState");
      switch (requestState) {
        case 10:
          return requestState;
        case 20:
          return requestState;
      }
    }
    return null;
  }

  /**
   * Return the "sizeUp", if any, from the given extras map.
   */
  public static Long getSizeUp(Map<?, ?> extras) {
    // Throws ClassCastException if the stored value is not a Long.
    return (Long) extras.get("sizeUp");
  }

  /**
   * Return the "sizeDown", if any, from the given extras map.
   */
  public static Long getSizeDown(Map<?, ?> extras) {
    return (Long) extras.get("sizeDown");
  }
}
