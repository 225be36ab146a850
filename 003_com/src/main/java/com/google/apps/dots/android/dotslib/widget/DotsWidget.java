package com.google.apps.dots.android.dotslib.widget;

import com.google.apps.dots.android.dotslib.util.PageLocation;

/** A page of an edition that can scroll to a place in its content. */
public interface DotsWidget {
  void scrollToPageLocation(PageLocation pageLocation);

  /** Scrolls to the content's right end, or its left one. */
  void scrollToEdge(boolean right);
}
