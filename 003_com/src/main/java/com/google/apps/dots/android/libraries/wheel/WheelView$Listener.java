package com.google.apps.dots.android.libraries.wheel;

/** Told of mode and selection changes of a {@link WheelView}. */
public interface WheelView$Listener {
  /** True for the group graph, false for the knockout graph. */
  void graphModeChanged(boolean groupMode, WheelView$InteractionType interactionType);

  void handleGroupSelected(int groupIndex, WheelView$InteractionType interactionType);

  void handleMatchSelected(int matchIndex, WheelView$InteractionType interactionType);
}
