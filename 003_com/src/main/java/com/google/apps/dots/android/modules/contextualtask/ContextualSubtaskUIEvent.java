package com.google.apps.dots.android.modules.contextualtask;

import com.google.apps.dots.android.modules.eventsender.Event;

/**
 * Event a subtask view sends with its new layout state; ContextualTaskMixin's listener reads
 * {@code newState}.
 */
public final class ContextualSubtaskUIEvent implements Event {
  public final SubtaskLayoutState newState;

  public ContextualSubtaskUIEvent(SubtaskLayoutState newState) {
    this.newState = newState;
  }
}
