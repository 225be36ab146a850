package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip;

import android.graphics.Rect;

/** Hears where on screen the tracked view now is. */
public interface ViewPositionTracker$OnViewPositionChangedListener {
  void onViewPositionChanged(Rect viewOnScreen);
}
