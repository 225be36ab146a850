package com.google.apps.dots.android.modules.widgets.activeviewstracker;

/** The listeners of one tracked container, and the container's active status. */
public interface ActiveViewsTrackers {
  void addListener(ActiveViewsListener activeViewsListener);

  void removeListener(ActiveViewsListener activeViewsListener);

  void removeAllListeners();

  void notifyActiveViewsChanged();

  void updateRecyclerViewActiveStatus(boolean active);
}
