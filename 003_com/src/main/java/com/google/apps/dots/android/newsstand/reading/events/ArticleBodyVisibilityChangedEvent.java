package com.google.apps.dots.android.newsstand.reading.events;

import com.google.apps.dots.android.modules.eventsender.Event;

/** Sent when the article body is shown or hidden, so the reading chrome can restyle itself. */
public final class ArticleBodyVisibilityChangedEvent implements Event {
  /**
   * Carries no fields, so one shared instance can be posted every time.
   */
  public static ArticleBodyVisibilityChangedEvent instance;

  public static ArticleBodyVisibilityChangedEvent getInstance() {
    if (instance == null) {
      instance = new ArticleBodyVisibilityChangedEvent();
    }
    return instance;
  }
}
