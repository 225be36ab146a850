/*
 * Records a "Magazine Click" for an edition on a screen named by the caller. It extends the plain
 * edition event, so it defines no expiry period or equality. App and family fields are filled from
 * the original edition's summary.
 */
package com.google.apps.dots.android.newsstand.analytics.event;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.common.base.Preconditions;
import com.google.protos.dots.NSClient;

/**
 * Events where a magazine was clicked by the user
 */

public class MagazineClickEvent extends AnalyticsEditionEvent {
  private final String readingScreen;

  public MagazineClickEvent(String readingScreen, Edition originalEdition) {
    super(originalEdition);
    // Null-checked here, unlike the screen in EditionClickEvent.
    Preconditions.checkNotNull(readingScreen);
    this.readingScreen = readingScreen;
  }

  @Override
  protected String getScreen() {
    return readingScreen;
  }

  @Override
  protected NSClient.AnalyticsEvent fillAnalyticsEvent(NSClient.AnalyticsEvent event) throws AnalyticsEventResolveException {
    EditionSummary originalEditionSummary = getOriginalEditionSummary();
    // Unlike EditionClickEvent, this sets no user subscription type.
    event.setAction("Magazine Click")
         .setAppId(originalEditionSummary.appSummary.getAppId())
         .setAppName(originalEditionSummary.appSummary.getTitle())
         .setAppFamilyId(originalEditionSummary.appFamilySummary.getAppFamilyId())
         .setAppFamilyName(originalEditionSummary.appFamilySummary.getName())
         .setStoreType(originalEditionSummary.appFamilySummary.getStoreType());
    return event;
  }
}
