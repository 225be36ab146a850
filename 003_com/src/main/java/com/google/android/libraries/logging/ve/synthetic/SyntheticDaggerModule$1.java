/*
 * Listener for a synthetic host's elements that acts only when an element is removed, clearing its
 * impression; every other state change is ignored.
 */
package com.google.android.libraries.logging.ve.synthetic;

import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.core.context.OnStateChangedListener;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Visibility;

/** A synthetic host's own listener: an element that leaves the tree loses its impression. */
final class SyntheticDaggerModule$1 implements OnStateChangedListener {
  @Override
  public final void onImpressionCleared(Object cve) {
  }

  @Override
  public final void onImpressionSet$ar$ds() {
  }

  @Override
  public final void onInserted(Object cve) {
  }

  @Override
  public final void onInstrumented$ar$ds() {
  }

  @Override
  public final void onInteraction$ar$ds() {
  }

  /**
   * The cast needs cve to be a ClientVisualElement; any other object throws ClassCastException
   * before the impression is touched.
   */
  @Override
  public final void onRemoved(Object cve) {
    ((ClientVisualElement) cve).clearImpression$ar$ds();
  }

  @Override
  public final void onVisibilityChanged$ar$ds(Object cve, VisualElementLite$VisualElementLiteProto$Visibility visibility) {
  }
}
