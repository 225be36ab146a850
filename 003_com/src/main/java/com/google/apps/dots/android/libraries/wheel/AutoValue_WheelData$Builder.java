/*
 * Holds the values for a WheelData in public fields. Each setter stores its argument, and the
 * three setters for required properties also OR their bit into set$0, so calling one again
 * overwrites the value but leaves its bit set.
 */
package com.google.apps.dots.android.libraries.wheel;

import java.util.List;

/**
 * The values set so far. set$0 has bit 1 for groupMode, 2 for selectedGroupIndex and 4 for
 * selectedKnockoutMatchIndex, the required properties; the caller builds once it is 7.
 */
public final class AutoValue_WheelData$Builder extends WheelData$Builder {
  public boolean groupMode;
  public List groupSegments;
  public int selectedGroupIndex;
  public String helpGroupText;
  public List knockoutSegments;
  public int selectedKnockoutMatchIndex;
  public String helpKnockoutText;
  public WheelData$TeamInfo winner;
  /**
   * Starts at 0, and bits are only added, never cleared, so it reaches 7 once each required setter
   * has run at least once, in any order.
   */
  public byte set$0;

  @Override
  public final void setGroupMode$ar$ds(boolean groupMode) {
    this.groupMode = groupMode;
    set$0 = (byte) (set$0 | 1);
  }

  @Override
  public final void setGroupSegments$ar$ds(List groupSegments) {
    // Optional setters leave set$0 untouched, so a field never set and one set to null both read
    // as null.
    this.groupSegments = groupSegments;
  }

  @Override
  public final void setSelectedGroupIndex$ar$ds(int selectedGroupIndex) {
    this.selectedGroupIndex = selectedGroupIndex;
    set$0 = (byte) (set$0 | 2);
  }

  @Override
  public final void setHelpGroupText$ar$ds(String helpGroupText) {
    this.helpGroupText = helpGroupText;
  }

  @Override
  public final void setKnockoutSegments$ar$ds(List knockoutSegments) {
    this.knockoutSegments = knockoutSegments;
  }

  @Override
  public final void setSelectedKnockoutMatchIndex$ar$ds(int selectedKnockoutMatchIndex) {
    this.selectedKnockoutMatchIndex = selectedKnockoutMatchIndex;
    set$0 = (byte) (set$0 | 4);
  }

  @Override
  public final void setHelpKnockoutText$ar$ds(String helpKnockoutText) {
    this.helpKnockoutText = helpKnockoutText;
  }

  @Override
  public final void setWinner$ar$ds(WheelData$TeamInfo winner) {
    this.winner = winner;
  }
}
