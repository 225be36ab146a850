package com.google.apps.dots.android.modules.contextualquestion;

import com.google.apps.dots.android.modules.analytics.Trackable;
import com.google.apps.dots.android.modules.analytics.trackable.provider.AnalyticsEndEventProvider;
import com.google.apps.dots.proto.DotsShared$ContextualQuestion;

/**
 * The contextual question card's end event provider: the question's seen event on the page the
 * logger sets in param (the end flag does not change the event).
 */
public final class CardContextualQuestion$1 extends AnalyticsEndEventProvider {
  private final DotsShared$ContextualQuestion contextualQuestion;

  public CardContextualQuestion$1(DotsShared$ContextualQuestion contextualQuestion) {
    this.contextualQuestion = contextualQuestion;
  }

  @Override
  public final Trackable get(boolean endEvent) {
    return new ContextualQuestionSeenEvent(contextualQuestion.question_, ((Integer) param).intValue());
  }
}
