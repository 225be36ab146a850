package com.google.android.libraries.internal.growth.growthkit.internal.ui.impl.gm.tooltip;

import android.view.View;

/** Hears that the tracked view was replaced, or left the screen (null). */
public interface ViewPositionTracker$OnTrackingViewChangedListener {
  void onTrackingViewChanged(View trackingView);
}
