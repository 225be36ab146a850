package com.google.apps.dots.android.newsstand.reading.articledrawer;

import android.support.v4.app.Fragment;

import com.google.apps.dots.android.modules.eventsender.EventResult;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;

/** A reading fragment that hosts the article drawer: the drawer asks it what is being read. */
public interface ArticleDrawerHostFragment {
  Fragment getPrimaryVisibleFragment();

  String getPageIdentifier();

  Edition getReadingEdition();

  EditionSummary getReadingEditionSummary();

  int defaultHeroActionType();

  /**
   * Called when the drawer's back button is pressed; the button itself then finishes the
   * activity. A host with nothing of its own to do lets the event travel on.
   */
  default EventResult navigateUpPage() {
    return EventResult.IGNORE;
  }
}
