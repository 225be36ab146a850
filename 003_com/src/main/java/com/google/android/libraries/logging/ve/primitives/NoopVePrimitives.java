/*
 * Implements VePrimitives by returning null from all three getters, so any caller given this
 * implementation must handle null results.
 */
package com.google.android.libraries.logging.ve.primitives;

import com.google.android.libraries.logging.ve.InteractionLogger;
import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;

public final class NoopVePrimitives implements VePrimitives {
  @Override
  public final InteractionLogger getInteractionLogger() {
    return null;
  }

  @Override
  public final ViewVisualElements getViewVisualElements() {
    return null;
  }

  @Override
  public final VisualElements getVisualElements() {
    return null;
  }
}
