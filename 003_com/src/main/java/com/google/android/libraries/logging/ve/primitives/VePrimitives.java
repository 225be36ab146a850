/*
 * Gives access to three logging objects: the InteractionLogger, ViewVisualElements and
 * VisualElements, each through its own getter.
 */
package com.google.android.libraries.logging.ve.primitives;

import com.google.android.libraries.logging.ve.InteractionLogger;
import com.google.android.libraries.logging.ve.ViewVisualElements;
import com.google.android.libraries.logging.ve.VisualElements;

public interface VePrimitives {
  public abstract InteractionLogger getInteractionLogger();

  public abstract ViewVisualElements getViewVisualElements();

  public abstract VisualElements getVisualElements();
}
