/*
 * Forwards three kinds of tree change to a GraftBatcher shared with the host: an insertion, a
 * cleared impression (sent as a removal) and a visibility change. Impression set, instrumentation,
 * interaction and removal events are ignored, so through this listener a removed element reaches
 * the batcher only by way of onImpressionCleared.
 */
package com.google.android.libraries.logging.ve.synthetic;

import com.google.android.libraries.logging.ve.ClientVisualElement;
import com.google.android.libraries.logging.ve.core.context.OnStateChangedListener;
import com.google.android.libraries.logging.ve.core.loggers.GraftBatcher;
import com.google.common.logging.VisualElementLite$VisualElementLiteProto$Visibility;

/** Feeds a synthetic host's batcher with the changes of its tree; the host's flush logs them. */
final class SyntheticHostFactory$1 implements OnStateChangedListener {
  /**
   * Set once by the constructor; every forwarded change goes to this same batcher.
   */
  private final GraftBatcher batcher;

  SyntheticHostFactory$1(GraftBatcher batcher) {
    this.batcher = batcher;
  }

  @Override
  public final void onImpressionCleared(Object cve) {
    batcher.remove((ClientVisualElement) cve);
  }

  @Override
  public final void onImpressionSet$ar$ds() {
  }

  @Override
  public final void onInserted(Object cve) {
    batcher.insert((ClientVisualElement) cve);
  }

  @Override
  public final void onInstrumented$ar$ds() {
  }

  @Override
  public final void onInteraction$ar$ds() {
  }

  @Override
  public final void onRemoved(Object cve) {
  }

  @Override
  public final void onVisibilityChanged$ar$ds(Object cve, VisualElementLite$VisualElementLiteProto$Visibility visibility) {
    batcher.changeVisibility$ar$ds((ClientVisualElement) cve, visibility);
  }
}
