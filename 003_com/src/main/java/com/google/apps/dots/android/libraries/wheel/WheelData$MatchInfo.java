package com.google.apps.dots.android.libraries.wheel;

/** The two teams of a knockout match. */
public abstract class WheelData$MatchInfo {
  public abstract WheelData$TeamInfo firstTeam();

  public abstract WheelData$TeamInfo secondTeam();
}
