/*
 * Event carrying the CrosswordCellView the user touched, so listeners can act on that cell.
 */
package com.google.apps.dots.android.modules.crossword;

import com.google.apps.dots.android.modules.eventsender.Event;

/** Sent when user touches crossword square. */
public final class CrosswordSquareTouchTreeEvent implements Event {
  public final CrosswordCellView view;

  public CrosswordSquareTouchTreeEvent(CrosswordCellView view) {
    this.view = view;
  }
}
