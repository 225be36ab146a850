package com.google.apps.dots.android.modules.analytics.ve;

import android.view.View;

/** A view that logs visual elements through a VisualElementsBridge. */
public interface SupportsVisualElements {
  VisualElementsBridge getVisualElementsBridge();

  default void detachVisualElementsIfNeeded() {
    getVisualElementsBridge().detachVisualElementsIfNeeded((View) this);
  }
}
