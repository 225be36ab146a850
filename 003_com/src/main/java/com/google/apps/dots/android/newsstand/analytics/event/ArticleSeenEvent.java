/*
 * Builds a dedupable analytics record for an article shown to the user, keyed by post id and the
 * two editions. The post summary is passed in, so no post lookup is needed. getScreen labels the
 * kind of reading edition. For a section edition it also looks up the section and stores its name
 * in sectionName. fillAnalyticsEvent adds that name only when it is set, so it is sent only if
 * getScreen has already run on the same instance.
 */
package com.google.apps.dots.android.newsstand.analytics.event;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.home.readnow.ReadNowEdition;
import com.google.apps.dots.android.modules.saved.SavedEdition;
import com.google.apps.dots.android.newsstand.edition.SearchPostsEdition;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.newsstand.edition.TopicEdition;
import com.google.common.base.Objects;
import com.google.common.base.Preconditions;
import com.google.protos.dots.NSClient;

/**
 * Events that occur when an article is clicked by the user and has been shown to him.
 */
public class ArticleSeenEvent extends AnalyticsDedupableEditionEvent {

  // One page view per 60 seconds
  private static final long EXPIRY_PERIOD_IN_MILLIS = 60000L;
  /**
   * Unlike the other fields this one is mutable. getScreen writes it as a side effect and
   * fillAnalyticsEvent reads it. It stays null before that, and for editions that are not section
   * editions.
   */
  private String sectionName;
  private final Edition readingEdition;

  public ArticleSeenEvent(Edition readingEdition, Edition originalEdition,
      NSClient.PostSummary postSummary) {
    super(originalEdition);
    Preconditions.checkNotNull(readingEdition);
    Preconditions.checkNotNull(postSummary);
    this.readingEdition = readingEdition;
    // Must be non-null because getScreen, fillAnalyticsEvent, equals and hashCode all dereference
    // it.
    this.postSummary = postSummary;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    // For edition types not listed this stays null, so the returned screen can be null.
    String readFromString = null;
    if (readingEdition instanceof ReadNowEdition){
      readFromString = "ReadNow";
    } else if (readingEdition instanceof TopicEdition) {
      TopicEdition topicEdition = (TopicEdition) readingEdition;
      readFromString = "[Topic] - " + topicEdition.getEntity().getDescription();
    } else if (readingEdition instanceof SectionEdition) {
      SectionEdition sectionEdition = (SectionEdition) readingEdition;
      NSClient.Section section = getSection(sectionEdition.getSectionId());
      sectionName = section.getName();
      readFromString = "[Section] " + postSummary.getAppName() + " - " + sectionName;
    } else if (readingEdition instanceof SavedEdition) {
      readFromString = "Bookmarks";
    } else if (readingEdition instanceof SearchPostsEdition) {
      readFromString = "Search";
    }
    return readFromString;
  }

  @Override
  protected NSClient.AnalyticsEvent fillAnalyticsEvent(NSClient.AnalyticsEvent event) throws AnalyticsEventResolveException {
    EditionSummary originalEditionSummary = getOriginalEditionSummary();
    event.setAction("Article Seen")
         .setPostId(postSummary.getPostId())
         .setPostTitle(postSummary.getTitle())
         .setSectionId(postSummary.getSectionId())
         .setAppId(postSummary.getAppId())
         .setAppName(postSummary.getAppName())
         .setAppFamilyId(originalEditionSummary.appFamilySummary.getAppFamilyId())
         .setAppFamilyName(postSummary.getAppFamilyName())
         .setUserSubscriptionType(getSubscriptionType(originalEdition))
         .setStoreType(originalEditionSummary.appFamilySummary.getStoreType());

    if (sectionName != null) {
      event.setSectionName(sectionName);
    }
    return event;
  }

  @Override
  public int hashCode() {
    // Only the post id is hashed, not the whole summary, to match equals. Two summaries of the
    // same post with different titles count as the same event.
    return Objects.hashCode(postSummary.getPostId(), readingEdition, originalEdition);
  }

  @Override
  protected long getDedupeExpiryTime() {
    return EXPIRY_PERIOD_IN_MILLIS;
  }
  
  @Override
  public boolean equals(Object object) {
    if (object instanceof ArticleSeenEvent) {
      ArticleSeenEvent articleSeenEvent = (ArticleSeenEvent) object;
      return this.postSummary.getPostId().equals(articleSeenEvent.postSummary.getPostId()) && 
          this.readingEdition.equals(articleSeenEvent.readingEdition) && 
          this.originalEdition.equals(articleSeenEvent.originalEdition);
    }
    return false;
  }
}
