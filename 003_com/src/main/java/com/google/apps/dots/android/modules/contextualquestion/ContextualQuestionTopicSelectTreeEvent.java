package com.google.apps.dots.android.modules.contextualquestion;

import com.google.apps.dots.android.modules.eventsender.Event;
import com.google.apps.dots.proto.DotsShared$ContextualQuestion$SuggestedEntity;

/**
 * Sent up the view tree when a contextual question's topic chip is checked or unchecked: the chip's
 * entity, the question it answers and the chip's new checked state.
 */
public final class ContextualQuestionTopicSelectTreeEvent implements Event {
  public final DotsShared$ContextualQuestion$SuggestedEntity suggestedEntity;
  public final String question;
  public final boolean isSelected;

  public ContextualQuestionTopicSelectTreeEvent(
      DotsShared$ContextualQuestion$SuggestedEntity suggestedEntity, String question,
      boolean isSelected) {
    this.suggestedEntity = suggestedEntity;
    this.question = question;
    this.isSelected = isSelected;
  }
}
