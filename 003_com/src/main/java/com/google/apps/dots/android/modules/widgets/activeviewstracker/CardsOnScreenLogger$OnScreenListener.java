package com.google.apps.dots.android.modules.widgets.activeviewstracker;

/** A card told when it comes on screen or goes off it (the sports recap, the briefing footer). */
public interface CardsOnScreenLogger$OnScreenListener {
  void onScreenChanged(boolean onScreen);
}
