/*
 * Records a dedupable "Edition Seen" event for an edition shown on a given screen. Its identity,
 * used by both equals and hashCode, is the screen name together with the original edition. The
 * expiry period is one minute. The event fields come from the original edition's summary and are
 * the same set that EditionClickEvent sends.
 */
package com.google.apps.dots.android.newsstand.analytics.event;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.protos.dots.NSClient;

/**
 * Events for edition seen events by the user.
 *
 */

public class EditionSeenEvent extends AnalyticsDedupableEditionEvent {
  /**
   * 60,000 ms, which is 60 seconds.
   */
  private static final long EXPIRY_PERIOD_IN_MILLIS = 60000L;
  private final String readingScreen;

  public EditionSeenEvent(String readingScreen, Edition originalEdition) {
    super(originalEdition);
    // Checked because equals calls readingScreen.equals with no null guard.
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
    event.setAction("Edition Seen")
         .setAppId(originalEditionSummary.appSummary.getAppId())
         .setAppName(originalEditionSummary.appSummary.getTitle())
         .setAppFamilyId(originalEditionSummary.appFamilySummary.getAppFamilyId())
         .setAppFamilyName(originalEditionSummary.appFamilySummary.getName())
         .setStoreType(originalEditionSummary.appFamilySummary.getStoreType())
         .setUserSubscriptionType(getSubscriptionType(originalEdition));
    return event;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares. For example, the same edition seen on two
    // screens gives two distinct events.
    return Objects.hashCode(readingScreen, originalEdition);
  }

  @Override
  protected long getDedupeExpiryTime() {
    return EXPIRY_PERIOD_IN_MILLIS;
  }
  
  @Override
  public boolean equals(Object object) {
    if (object instanceof EditionSeenEvent) {
      EditionSeenEvent editionSeenEvent = (EditionSeenEvent) object;
      return this.readingScreen.equals(editionSeenEvent.readingScreen) && 
          this.originalEdition.equals(editionSeenEvent.originalEdition);
    }
    return false;
  }
}
