package com.google.apps.dots.android.modules.util.version;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

import java.util.Arrays;

/** An immutable version identified by one or more segments ordered from most significant. */
public final class SemanticVersion implements Comparable<SemanticVersion> {
  private final int[] segments;

  /**
   * Creates a new SemanticVersion from a {@code period}-delimited sequence of non-negative integers
   * stored as a {@code String}.
   *
   * <p>There must be at least 1 segment, e.g. "1" or "1.1.0.0". Segments are <i>not</i> required
   * have the same count as this class does not attempt to determine semantics, other than that
   * earlier segments are more significant. A "less than" comparison of an empty segment to a
   * non-empty segment will treat empty segments as having a zero value. e.g.
   * {@code "2.0.1" < "2.1"} and {@code "2.1" == "2.1.0"}.
   */
  public SemanticVersion(String versionString) {
    // split drops trailing empty segments, so "1.2." parses as 1.2. An empty or non-numeric inner
    // segment, as in "1..2", throws NumberFormatException.
    final String[] segmentStrings = versionString.split("\\.");
    final int[] newSegments = new int[segmentStrings.length];
    for (int i = 0; i < newSegments.length; i++) {
      newSegments[i] = Integer.parseInt(segmentStrings[i]);
    }
    Preconditions.checkArgument(newSegments.length > 0, "Must have at least one segment");
    this.segments = newSegments;
  }

  @Override
  public int compareTo(SemanticVersion that) {
    int thatSegmentLength = that.segments.length;
    int maxSegmentLength = Math.max(this.segments.length, thatSegmentLength);
    for (int i = 0; i < maxSegmentLength; i++) {
      // A missing segment counts as 0. For "2.0.1" against "2.1", index 1 compares 0 with 1 and
      // returns -1.
      int thisSegmentValue = i < this.segments.length ? this.segments[i] : 0;
      int thatSegmentValue = i < thatSegmentLength ? that.segments[i] : 0;
      int comparisonResult = Integer.compare(thisSegmentValue, thatSegmentValue);
      if (comparisonResult != 0) {
        return comparisonResult;
      }
    }
    return 0;
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof SemanticVersion)) {
      return false;
    }
    SemanticVersion that = (SemanticVersion) obj;
    // Equality compares the exact segments, so "2.1" and "2.1.0" are not equal here even though
    // compareTo returns 0.
    return Arrays.equals(this.segments, that.segments);
  }

  @Override
  public int hashCode() {
    return Arrays.hashCode(this.segments);
  }

  /** Returns the version serialized to a {@code period}-delimited {@code String}. */
  @Override
  public String toString() {
    if (this.segments.length == 0) {
      return "";
    }
    // Reserves about five characters per segment; the builder grows if that is too few.
    StringBuilder sb = new StringBuilder(5 * segments.length);
    sb.append(this.segments[0]);
    for (int i = 1; i < this.segments.length; i++) {
      sb.append('.');
      sb.append(this.segments[i]);
    }
    return sb.toString();
  }
}
