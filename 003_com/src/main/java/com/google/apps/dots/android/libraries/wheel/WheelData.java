package com.google.apps.dots.android.libraries.wheel;

import java.util.List;

/** What a {@link WheelView} shows: a group stage, a knockout stage, or both, and the selection. */
public abstract class WheelData {
  public abstract boolean groupMode();

  public abstract List groupSegments();

  public abstract int selectedGroupIndex();

  public abstract String helpGroupText();

  public abstract List knockoutSegments();

  public abstract int selectedKnockoutMatchIndex();

  public abstract String helpKnockoutText();

  public abstract WheelData$TeamInfo winner();
}
