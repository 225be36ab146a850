/*
 * Lets a pager page request its toolbar style and progress-bar visibility.
 */
package com.google.apps.dots.android.newsstand.reading;

public interface AffectsPagerChromeDisplay {
  int getRequestedToolbarStyle();

  boolean shouldShowPositionProgressBar();
}
