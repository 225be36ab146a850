/*
 * Immutable pairing of a match and a team for one knockout segment. Either field may be null: in
 * equals null matches only null, and in hashCode a null field adds 0.
 */
package com.google.apps.dots.android.libraries.wheel;

public final class AutoValue_WheelData_KnockoutSegment extends WheelData$KnockoutSegment {
  private final WheelData$MatchInfo matchInfo;
  private final WheelData$TeamInfo teamInfo;

  /**
   * Neither argument is checked, and both are stored as given.
   */
  public AutoValue_WheelData_KnockoutSegment(
      WheelData$MatchInfo matchInfo,
      WheelData$TeamInfo teamInfo) {
    this.matchInfo = matchInfo;
    this.teamInfo = teamInfo;
  }

  @Override
  public final WheelData$MatchInfo matchInfo() {
    return matchInfo;
  }

  @Override
  public final WheelData$TeamInfo teamInfo() {
    return teamInfo;
  }

  @Override
  public final String toString() {
    return "KnockoutSegment{"
         + "matchInfo=" + matchInfo + ", "
         + "teamInfo=" + teamInfo
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any WheelData$KnockoutSegment implementation can compare equal, because its values are read
    // through accessors.
    if (o instanceof WheelData$KnockoutSegment) {
      WheelData$KnockoutSegment that = (WheelData$KnockoutSegment) o;
      return ((this.matchInfo == null) ? (that.matchInfo() == null) : this.matchInfo.equals(that.matchInfo()))
           && ((this.teamInfo == null) ? (that.teamInfo() == null) : this.teamInfo.equals(that.teamInfo()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // With both fields null the result is (1 * 1000003) * 1000003, which wraps in int arithmetic
    // to -721379959.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= (matchInfo == null) ? 0 : this.matchInfo.hashCode();
    h$ *= 1000003;
    h$ ^= (teamInfo == null) ? 0 : this.teamInfo.hashCode();
    return h$;
  }

}
