/*
 * Declares one void setter per WheelData property. The implementation shown stores each value as
 * it arrives, so the setters may be called in any order and repeated.
 */
package com.google.apps.dots.android.libraries.wheel;

import java.util.List;

/** Builds a {@link WheelData}; groupMode and both selected indexes are required. */
public abstract class WheelData$Builder {
  public abstract void setGroupMode$ar$ds(boolean groupMode);

  public abstract void setGroupSegments$ar$ds(List groupSegments);

  public abstract void setSelectedGroupIndex$ar$ds(int selectedGroupIndex);

  public abstract void setHelpGroupText$ar$ds(String helpGroupText);

  public abstract void setKnockoutSegments$ar$ds(List knockoutSegments);

  public abstract void setSelectedKnockoutMatchIndex$ar$ds(int selectedKnockoutMatchIndex);

  public abstract void setHelpKnockoutText$ar$ds(String helpKnockoutText);

  /**
   * No required bit is kept for winner, so it may be left unset and read back as null.
   */
  public abstract void setWinner$ar$ds(WheelData$TeamInfo winner);
}
