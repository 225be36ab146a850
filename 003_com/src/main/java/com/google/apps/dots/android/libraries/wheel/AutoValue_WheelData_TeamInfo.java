/*
 * An immutable team value compared by value. equals accepts any WheelData$TeamInfo, not only this
 * class, and reads the other side through its accessors, so it can match another implementation
 * holding the same four values.
 */
package com.google.apps.dots.android.libraries.wheel;

import java.util.Objects;

/** A team value; teamEntityId and shortName may be null. */
public final class AutoValue_WheelData_TeamInfo extends WheelData$TeamInfo {
  private final String teamEntityId;
  private final String shortName;
  private final int color;
  private final boolean isTbd;

  public AutoValue_WheelData_TeamInfo(
      String teamEntityId, String shortName, int color, boolean isTbd) {
    this.teamEntityId = teamEntityId;
    this.shortName = shortName;
    this.color = color;
    this.isTbd = isTbd;
  }

  @Override
  public final String teamEntityId() {
    return teamEntityId;
  }

  @Override
  public final String shortName() {
    return shortName;
  }

  @Override
  public final int color() {
    return color;
  }

  @Override
  public final boolean isTbd() {
    return isTbd;
  }

  @Override
  public final String toString() {
    // String concatenation prints a null id or name as "null".
    return "TeamInfo{teamEntityId=" + teamEntityId + ", shortName=" + shortName
        + ", color=" + color + ", isTbd=" + isTbd + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WheelData$TeamInfo) {
      WheelData$TeamInfo that = (WheelData$TeamInfo) o;
      // Objects.equals counts two nulls as equal, so undecided teams with null ids and names match
      // when color and isTbd agree.
      return Objects.equals(teamEntityId, that.teamEntityId())
          && Objects.equals(shortName, that.shortName())
          && color == that.color()
          && isTbd == that.isTbd();
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Hashes the same four values that equals compares, so equal teams hash alike; Objects.hash
    // accepts the null fields.
    return Objects.hash(teamEntityId, shortName, color, isTbd);
  }
}
