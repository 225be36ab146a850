/*
 * Immutable pair of the two teams in a match, readable both as public final fields and through
 * accessors. toString, equals and hashCode all dereference both teams directly.
 */
package com.google.apps.dots.android.libraries.wheel;

public final class AutoValue_WheelData_MatchInfo extends WheelData$MatchInfo {
  public final WheelData$TeamInfo firstTeam;
  public final WheelData$TeamInfo secondTeam;

  /**
   * Neither team is checked here, yet the methods below call methods on both, so they rely on both
   * being non-null.
   */
  public AutoValue_WheelData_MatchInfo(
      WheelData$TeamInfo firstTeam,
      WheelData$TeamInfo secondTeam) {
    this.firstTeam = firstTeam;
    this.secondTeam = secondTeam;
  }

  @Override
  public final WheelData$TeamInfo firstTeam() {
    return firstTeam;
  }

  @Override
  public final WheelData$TeamInfo secondTeam() {
    return secondTeam;
  }

  @Override
  public final String toString() {
    return "MatchInfo{"
         + "firstTeam=" + firstTeam.toString() + ", "
         + "secondTeam=" + secondTeam.toString()
        + "}";
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof WheelData$MatchInfo) {
      WheelData$MatchInfo that = (WheelData$MatchInfo) o;
      // Order matters here: swapping the first and second team gives an unequal match unless the
      // two teams are themselves equal.
      return (this.firstTeam.equals(that.firstTeam()))
           && (this.secondTeam.equals(that.secondTeam()));
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The hash mixes firstTeam and then secondTeam. The multiply between them makes the hash
    // depend on which team comes first.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= this.firstTeam.hashCode();
    h$ *= 1000003;
    h$ ^= this.secondTeam.hashCode();
    return h$;
  }

}
