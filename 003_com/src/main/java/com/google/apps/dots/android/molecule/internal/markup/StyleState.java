package com.google.apps.dots.android.molecule.internal.markup;

import java.util.Stack;

/**
 * Utility class for tracking the state of styles as an attributed String is rendered.
 */
public final class StyleState {
  public static final int NO_CHANGES[] = {};
  public final Stack mergedStyleStack = new Stack<>();
  public final Stack changeStack = new Stack<>();

  /**
   * Returns the top merged style without popping it, or null when nothing has been pushed.
   */
  final SpanStyleWrapper currentStyle() {
    if (mergedStyleStack.isEmpty()) {
      return null;
    }
    return (SpanStyleWrapper) mergedStyleStack.peek();
  }
}
