/*
 * Callbacks for lifecycle changes of a visual element: insertion, removal, instrumentation,
 * impressions, interactions and visibility; InteractionLoggerImpl calls onInteraction on every
 * listener in a VeContext.
 */
package com.google.android.libraries.logging.ve.core.context;

import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Visibility;

public interface OnStateChangedListener {
  void onImpressionCleared(Object obj);

  void onImpressionSet$ar$ds();

  void onInserted(Object obj);

  void onInstrumented$ar$ds();

  void onInteraction$ar$ds();

  void onRemoved(Object obj);

  void onVisibilityChanged$ar$ds(Object obj, VisualElementLite$VisualElementLiteProto$Visibility newVisibility);
}
