/*
 * Records a dedupable "Magazine Seen" event for an edition on a given screen, with a one-minute
 * expiry period. Equality and the hash both use the original edition together with the screen
 * name. The event fields come from the original edition's summary.
 */
package com.google.apps.dots.android.newsstand.analytics.event;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.protos.dots.NSClient;

/**
 * Events for magazines seen by the user
 */
public class MagazineSeenEvent extends AnalyticsDedupableEditionEvent {

  private static final long EXPIRY_PERIOD_IN_MILLIS = 60000L;
  /**
   * Required to be non-null because equals dereferences it.
   */
  private final String readingScreen;

  public MagazineSeenEvent(String readingScreen, Edition originalEdition) {
    super(originalEdition);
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
    // Like MagazineClickEvent, this sends no user subscription type.
    event.setAction("Magazine Seen")
         .setAppId(originalEditionSummary.appSummary.getAppId())
         .setAppName(originalEditionSummary.appSummary.getTitle())
         .setAppFamilyId(originalEditionSummary.appFamilySummary.getAppFamilyId())
         .setAppFamilyName(originalEditionSummary.appFamilySummary.getName())
         .setStoreType(originalEditionSummary.appFamilySummary.getStoreType());
    return event;
  }

  @Override
  public int hashCode() {
    // The arguments are in a different order from equals, but both cover the same two fields,
    // which is all the equals/hashCode contract needs.
    return Objects.hashCode(originalEdition, readingScreen);
  }

  @Override
  protected long getDedupeExpiryTime() {
    return EXPIRY_PERIOD_IN_MILLIS;
  }

  @Override
  public boolean equals(Object object) {
    if (object instanceof MagazineSeenEvent) {
      MagazineSeenEvent magazineSeenEvent = (MagazineSeenEvent) object;
      return this.originalEdition.equals(magazineSeenEvent.originalEdition) && 
          this.readingScreen.equals(magazineSeenEvent.readingScreen);
    }
    return false;
  }
}
