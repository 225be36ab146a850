package com.google.apps.dots.android.modules.sports.headers.roundrobin;

import android.graphics.Path;
import android.graphics.Rect;

/**
 * Legend label drawn along one of the selected team's lines (as the impl copy's nested HelpPill).
 */
final class RoundRobinGraphView$HelpPill {
  public final String text;
  public final Rect bounds;
  public Path path;
  /**
   * MAX_VALUE lets the first line that qualifies always win.
   */
  public int deltaToOptimumPos = Integer.MAX_VALUE;
  public boolean rotateText;

  public RoundRobinGraphView$HelpPill(String text, Rect bounds) {
    this.text = text;
    this.bounds = bounds;
  }
}
