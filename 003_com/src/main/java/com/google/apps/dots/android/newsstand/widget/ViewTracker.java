package com.google.apps.dots.android.newsstand.widget;

/**
 * What a part of an edition screen (its header, its menu) keeps tracked for its views while they
 * are shown; released when the screen's views are destroyed. Nothing here is tracked yet, so
 * releasing has nothing to let go of.
 */
public final class ViewTracker {
  public final void release() {}
}
