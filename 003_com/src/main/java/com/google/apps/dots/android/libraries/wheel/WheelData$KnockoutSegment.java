package com.google.apps.dots.android.libraries.wheel;

/** One section of the knockout ladder: a match of two teams, or a single team, or neither. */
public abstract class WheelData$KnockoutSegment {
  public abstract WheelData$MatchInfo matchInfo();

  public abstract WheelData$TeamInfo teamInfo();
}
