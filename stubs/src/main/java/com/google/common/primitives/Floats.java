// Stand-in for Guava's Floats: static helpers on float.
package com.google.common.primitives;

public final class Floats {
  private Floats() {}

  public static int compare(float a, float b) {
    return Float.compare(a, b);
  }

  public static float min(float... array) {
    if (array.length == 0) {
      throw new IllegalArgumentException();
    }
    float min = array[0];
    for (float v : array) {
      min = Math.min(min, v);
    }
    return min;
  }

  public static float max(float... array) {
    if (array.length == 0) {
      throw new IllegalArgumentException();
    }
    float max = array[0];
    for (float v : array) {
      max = Math.max(max, v);
    }
    return max;
  }

  public static float constrainToRange(float value, float min, float max) {
    // Throws with no message in this stub; Guava's message names both bounds.
    if (min > max) {
      throw new IllegalArgumentException();
    }
    return Math.min(Math.max(value, min), max);
  }
}
