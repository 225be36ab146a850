/*
 * Holds a dotted version as an array of integers and orders versions segment by segment, comparing
 * numbers, so "1.10" sorts after "1.9". equals and hashCode use the exact segment arrays.
 */
package com.google.apps.dots.android.newsstand.util;

import com.google.common.primitives.Ints;

import java.util.Arrays;
import com.google.common.base.Preconditions;

/**
 * A basic semantic version. (The version segments are compared numerically, not lexically.)
 */
public class SemanticVersion implements Comparable<SemanticVersion> {
  private final int[] segments;

  public SemanticVersion(String s) {
    // Parses through segment, so "1.2.10" becomes {1, 2, 10}.
    this(segment(s));
  }

  public SemanticVersion(int... segments) {
    Preconditions.checkNotNull(segments);
    // An empty varargs call fails here with IllegalArgumentException.
    Preconditions.checkArgument(segments.length > 0, "Must have at least one segment");
    this.segments = segments;
  }

  @Override
  public String toString() {
    return Ints.join(".", segments);
  }

  @Override
  public boolean equals(Object object) {
    if (object instanceof SemanticVersion) {
      SemanticVersion that = (SemanticVersion) object;
      return Arrays.equals(this.segments, that.segments);
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(segments);
  }

  @Override
  public int compareTo(SemanticVersion that) {
    int compare = 0;
    // Missing trailing segments count as 0, so comparing "1.2" with "1.2.0" gives 0; the first
    // segment that differs decides the result.
    int segmentCount = Math.max(this.segments.length, that.segments.length);
    for (int i = 0; i < segmentCount; i++) {
      int thisSegment = (i < this.segments.length) ? this.segments[i] : 0;
      int thatSegment = (i < that.segments.length) ? that.segments[i] : 0;
      int segmentCompare = Ints.compare(thisSegment, thatSegment);
      if (segmentCompare != 0) {
        compare = segmentCompare;
        break;
      }
    }
    return compare;
  }

  private static int[] segment(String s) {
    // split drops trailing empty strings, so "1.2." yields two segments, while an empty inner
    // segment as in "1..2" makes parseInt throw NumberFormatException.
    String[] paths = s.split("\\.");
    int[] segments = new int[paths.length];
    for (int i = 0; i < segments.length; i++) {
      String path = paths[i];
      segments[i] = Integer.parseInt(path);
    }
    return segments;
  }
}
