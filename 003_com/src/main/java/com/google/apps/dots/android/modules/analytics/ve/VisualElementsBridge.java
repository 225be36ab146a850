package com.google.apps.dots.android.modules.analytics.ve;

import android.view.View;

import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Visibility;

/** What a view's VE binding does for the view: tap logging, visibility, detaching. */
public interface VisualElementsBridge {
  /** Whether the element bound now is the one the data describes (same VE id and dedupe key). */
  boolean matches(VisualElementData veData);

  void detachVisualElementsIfNeeded(View view);

  void logTap();

  void setVisualElementVisibility(VisualElementLite$VisualElementLiteProto$Visibility visibility);
}
