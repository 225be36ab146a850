package com.google.apps.dots.android.modules.map;

import java.util.List;

/** Called once a circle's child circles are drawn (an empty list when none could be drawn). */
public interface ExpandableMapCircle$OnChildCirclesDrawn {
  void onChildCirclesDrawn(List childCircles);
}
