package com.google.apps.dots.android.libraries.wheel;

import java.util.List;

/** One group of the group stage: its name, colours and teams ({@link WheelData$TeamInfo}). */
public abstract class WheelData$GroupSegment {
  public abstract String name();

  public abstract int color();

  public abstract int textColor();

  public abstract List teams();
}
