package com.google.apps.dots.android.modules.grammys;

/** Told when the arc controller is swiped or an item on it is selected. */
public interface ArcControllerView$ArcListener {
  void onSwipeDone(int numSwiped);

  void onItemSelected(int cycleIndex, int itemIndex);
}
