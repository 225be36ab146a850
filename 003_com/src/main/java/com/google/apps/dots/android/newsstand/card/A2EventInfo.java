package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;

/** Makes the {@link EventInfo} of an A2 element's event. */
public final class A2EventInfo {
  /** The kinds of event a card's element reports. */
  public enum VeType {
    EVENT_TYPE_CONTENT_SHARING,
  }

  private A2EventInfo() {
  }

  public static EventInfo create(A2Path a2Path, VeType veType) {
    return new EventInfo(a2Path, veType);
  }
}
