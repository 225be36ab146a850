/*
 * An immutable event carrying an event type code, the translatable article it concerns and an
 * error message, each stored exactly as passed to the constructor.
 */
package com.google.apps.dots.android.modules.translation;

import com.google.apps.dots.android.modules.eventsender.Event;

public final class TranslateEvent implements Event {
  public final int eventType;
  public final Translatable translatableArticle;
  public final String errorMessage;

  public TranslateEvent(int eventType, Translatable translatableArticle,
      String errorMessage) {
    this.eventType = eventType;
    this.translatableArticle = translatableArticle;
    this.errorMessage = errorMessage;
  }
}
