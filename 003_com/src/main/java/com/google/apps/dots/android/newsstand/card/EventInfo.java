package com.google.apps.dots.android.newsstand.card;

import com.google.apps.dots.android.modules.analytics.a2.A2Path;

/** A share's analytics: the A2 path of the element that shared and the kind of event. */
public final class EventInfo {
  public final A2Path a2Path;
  public final A2EventInfo.VeType veType;

  EventInfo(A2Path a2Path, A2EventInfo.VeType veType) {
    this.a2Path = a2Path;
    this.veType = veType;
  }
}
