/*
 * Marks a click on a sports team edition and adds no behaviour to EditionClickEventBase.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.model.Edition;

/** Tracks clicks on a sports team edition. */
public final class SportsTeamEditionClickEvent extends EditionClickEventBase {

  /**
   * All three arguments pass unchanged to the base class; a2Index is not read here.
   */
  public SportsTeamEditionClickEvent(String readingScreen, Edition edition, int a2Index) {
    super(readingScreen, edition, a2Index);
  }
}
