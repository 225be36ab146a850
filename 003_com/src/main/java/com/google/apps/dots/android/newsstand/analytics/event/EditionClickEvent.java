/*
 * Records a click on an edition, with the screen name supplied by the caller. It extends the plain
 * edition event rather than the dedupable one, so it defines no expiry period or equality. All of
 * its fields come from the original edition's summary, and resolving that summary can throw
 * AnalyticsEventResolveException.
 */
package com.google.apps.dots.android.newsstand.analytics.event;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.protos.dots.NSClient;

/**
 * Events where an edition was clicked by the user
 */
public class EditionClickEvent extends AnalyticsEditionEvent {
  /**
   * Not null-checked, unlike the screen in the seen events. getScreen returns it as it is.
   */
  private final String readingScreen;

  public EditionClickEvent(String readingScreen, Edition originalEdition) {
    super(originalEdition);
    this.readingScreen = readingScreen;
  }

  @Override
  protected String getScreen() {
    return readingScreen;
  }

   @Override
  protected NSClient.AnalyticsEvent fillAnalyticsEvent(NSClient.AnalyticsEvent event) throws AnalyticsEventResolveException {
    EditionSummary originalEditionSummary = getOriginalEditionSummary();
    // App id and name come from appSummary and the family fields from appFamilySummary, both taken
    // from the same original edition.
    event.setAction("Edition Click")
         .setAppId(originalEditionSummary.appSummary.getAppId())
         .setAppName(originalEditionSummary.appSummary.getTitle())
         .setAppFamilyId(originalEditionSummary.appFamilySummary.getAppFamilyId())
         .setAppFamilyName(originalEditionSummary.appFamilySummary.getName())
         .setStoreType(originalEditionSummary.appFamilySummary.getStoreType())
         .setUserSubscriptionType(getSubscriptionType(originalEdition));
    return event;
  }
}
