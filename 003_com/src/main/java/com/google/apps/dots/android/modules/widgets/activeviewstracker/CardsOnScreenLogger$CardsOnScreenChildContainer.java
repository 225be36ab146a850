package com.google.apps.dots.android.modules.widgets.activeviewstracker;

/** A card that holds its own tracked list (a carousel), whose cards are logged as they show. */
public interface CardsOnScreenLogger$CardsOnScreenChildContainer {
  TrackedViewsContainer getChildTrackedView();
}
