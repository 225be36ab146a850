package com.google.apps.dots.android.modules.widgets;

/** Something whose content loads after it is shown (an article, a widget). */
public interface HasLoadState {
  boolean isLoaded();
}
