package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.model.Edition;

/** A click on an edition's card: an edition click tracked with the card's layout. */
public final class EditionCardClickEvent extends EditionClickEventBase {

  public EditionCardClickEvent(String readingScreen, Edition edition, int cardLayoutResId) {
    super(readingScreen, edition, cardLayoutResId);
  }
}
