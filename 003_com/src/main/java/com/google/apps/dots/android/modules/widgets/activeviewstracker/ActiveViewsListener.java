package com.google.apps.dots.android.modules.widgets.activeviewstracker;

/** Told when the views a tracked container shows change, or the container turns (in)active. */
public interface ActiveViewsListener {
  void onActiveViewsChanged(TrackedViewsContainer trackedViewsContainer, boolean active);
}
