package com.google.apps.dots.android.libraries.wheel;

/** A team: its entity id (null while still to be decided), short name and colour (0 for none). */
public abstract class WheelData$TeamInfo {
  public abstract String teamEntityId();

  public abstract String shortName();

  public abstract int color();

  public abstract boolean isTbd();
}
