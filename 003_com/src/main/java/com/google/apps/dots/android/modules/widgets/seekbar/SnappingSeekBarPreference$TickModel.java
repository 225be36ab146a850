package com.google.apps.dots.android.modules.widgets.seekbar;

/**
 * A tick of a snapping seek bar preference: its label, its value on the bar and the distance within
 * which the bar's progress snaps to it (none unless given).
 */
public final class SnappingSeekBarPreference$TickModel {
  public final CharSequence label;
  public final int value;
  public final int snapValue;

  public SnappingSeekBarPreference$TickModel(CharSequence label, int value) {
    this(label, value, 0);
  }

  public SnappingSeekBarPreference$TickModel(CharSequence label, int value, int snapValue) {
    this.label = label;
    this.value = value;
    this.snapValue = snapValue;
  }
}
