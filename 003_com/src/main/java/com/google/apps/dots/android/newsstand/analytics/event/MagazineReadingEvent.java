/*
 * Records a dedupable "Reading Page Seen" event for one page of a magazine edition. Its identity
 * is the original edition plus the page number, and the expiry period is one minute. Both the
 * screen name and the event fields come from the original edition's summary, which each method
 * resolves on its own.
 */
package com.google.apps.dots.android.newsstand.analytics.event;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.common.base.Objects;
import com.google.protos.dots.NSClient;

/**
 * Events that occur when the magazine is read by the user
 */

public class MagazineReadingEvent extends AnalyticsDedupableEditionEvent {
  /**
   * Not checked, so any int, including zero or a negative value, is stored and sent.
   */
  private final int page;
  private static final long EXPIRY_PERIOD_IN_MILLIS = 60000L;
  
  public MagazineReadingEvent(Edition originalEdition, int page) {
    super(originalEdition);
    this.page = page;
  }
  
  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    EditionSummary editionSummary = getOriginalEditionSummary();
    // For example, family "Travel" with app title "Spring Issue" gives "[Magazine] Travel - Spring
    // Issue".
    return "[Magazine] "
           + editionSummary.appFamilySummary.getName() + " - " + editionSummary.appSummary.getTitle();
  }
  
   @Override
  protected NSClient.AnalyticsEvent fillAnalyticsEvent(NSClient.AnalyticsEvent event) throws AnalyticsEventResolveException {
    EditionSummary originalEditionSummary = getOriginalEditionSummary();
    // Uses the same action text as ArticleReadingEvent but sets no post id, post title or section.
    event.setAction("Reading Page Seen")
         .setAppId(originalEditionSummary.appSummary.getAppId())
         .setAppName(originalEditionSummary.appSummary.getTitle())
         .setAppFamilyId(originalEditionSummary.appFamilySummary.getAppFamilyId())
         .setAppFamilyName(originalEditionSummary.appFamilySummary.getName())
         .setPage(page)
         .setUserSubscriptionType(getSubscriptionType(originalEdition))
         .setStoreType(originalEditionSummary.appFamilySummary.getStoreType());
    return event;
  }
   
   @Override
  public int hashCode() {
    // Matches equals. Page 3 and page 4 of the same edition are distinct events.
    return Objects.hashCode(originalEdition, page);
  }

  @Override
  protected long getDedupeExpiryTime() {
    return EXPIRY_PERIOD_IN_MILLIS;
  }
  
  @Override
  public boolean equals(Object object) {
    if (object instanceof MagazineReadingEvent) {
      MagazineReadingEvent magazineReadingEvent = (MagazineReadingEvent) object;
      return this.originalEdition.equals(magazineReadingEvent.originalEdition) && 
          this.page == magazineReadingEvent.page;
    }
    return false;
  }
}
