/*
 * Immutable Event that carries one count of hint messages seen, fixed when the event is
 * constructed.
 */
package com.google.apps.dots.android.modules.crossword;

import com.google.apps.dots.android.modules.eventsender.Event;

public final class CrosswordHintDialogDismissTreeEvent implements Event {
  public final int numHintMessagesSeen;

  public CrosswordHintDialogDismissTreeEvent(int numHintMessagesSeen) {
    this.numHintMessagesSeen = numHintMessagesSeen;
  }
}
