/*
 * Builds a dedupable analytics record for one page of an article being read, with its expiry
 * period and equality defined here. The constructor keeps the reading edition, the post id and the
 * page, and hands the original edition to the dedupable base. getScreen and fillAnalyticsEvent
 * each look up the post summary by id, so either can throw AnalyticsEventResolveException.
 * fillAnalyticsEvent also adds a ReadFrom pair that names the kind of reading edition. equals and
 * hashCode cover the same four fields.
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
 * Events that occur when an article is read by the user
 */
public class ArticleReadingEvent extends AnalyticsDedupableEditionEvent {
  // One page view per 45 seconds
  private static final long EXPIRY_PERIOD_IN_MILLIS = 45000L;
  /**
   * The edition the article is read through. It sets the ReadFrom value and is part of equality,
   * so the same page reached from two different editions makes two separate events.
   */
  private final Edition readingEdition;
  private final String postId;
  /**
   * Stored and sent as given, with no range check, and compared in equals.
   */
  private final int page;

  /**
   * Default constructor. All event constructors must:
   * 1. Call {@link AnalyticsDedupableEditionEvent}.
   * 		Optionally, call AnalyticsScreenEvent if event is not dedupable
   * 2. Implement hashCode() and equals() method properly
   * 3. Fill out the right action according to the event
   */
  public ArticleReadingEvent(Edition readingEdition, Edition originalEdition,
      String postId, int page) {

    // A constructor must call super first, so the null checks on the other arguments run after the
    // base has taken originalEdition.
    super(originalEdition);
    Preconditions.checkNotNull(readingEdition);
    Preconditions.checkNotNull(postId);
    this.readingEdition = readingEdition;
    this.postId = postId;
    this.page = page;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    NSClient.PostSummary postSummary = getPostSummary(postId);
    // For example, app name "Daily" and title "Storm" give "[Article] Daily - Storm".
    return "[Article] " + postSummary.getAppName() + " - " + postSummary.getTitle();
  }

  @Override
  protected NSClient.AnalyticsEvent fillAnalyticsEvent(NSClient.AnalyticsEvent event) throws AnalyticsEventResolveException {
    NSClient.PostSummary postSummary = getPostSummary(postId);
    // App family id and store type come from the original edition's summary, while app and family
    // names come from the post summary. The two sources are not cross-checked.
    EditionSummary originalEditionSummary = getOriginalEditionSummary();
    event.setAction("Reading Page Seen")
         .setPostId(postId)
         .setPostTitle(postSummary.getTitle())
         .setSectionId(postSummary.getSectionId())
         .setAppId(postSummary.getAppId())
         .setAppName(postSummary.getAppName())
         .setAppFamilyId(originalEditionSummary.appFamilySummary.getAppFamilyId())
         .setAppFamilyName(postSummary.getAppFamilyName())
         .setPage(page)
         .setUserSubscriptionType(getSubscriptionType(originalEdition))
         .setStoreType(originalEditionSummary.appFamilySummary.getStoreType());

    // Chosen by the runtime type of readingEdition, and the first match wins. Any edition type not
    // listed leaves this null, and it is still sent as the pair's value.
    String readFromString = null;
    if (readingEdition instanceof ReadNowEdition){
      readFromString = "ReadNow";
    } else if (readingEdition instanceof TopicEdition) {
      TopicEdition topicEdition = (TopicEdition) readingEdition;
      readFromString = "[Topic] - " + topicEdition.getEntity().getDescription();
    } else if (readingEdition instanceof SectionEdition) {
      SectionEdition sectionEdition = (SectionEdition) readingEdition;
      // A section read needs an extra lookup by the edition's section id. The label joins the
      // post's app name with the section name, for example "[Section] Daily - Sports".
      NSClient.Section section = getSection(sectionEdition.getSectionId());
      readFromString = "[Section] " + postSummary.getAppName() + " - " + section.getName();
    } else if (readingEdition instanceof SavedEdition) {
      readFromString = "Bookmarks";
    } else if (readingEdition instanceof SearchPostsEdition) {
      readFromString = "Search";
    }

    // ReadFrom goes in as an extra name/value pair rather than a typed field of the event.
    NSClient.AnalyticsEvent.NameValuePair readFrom = new NSClient.AnalyticsEvent.NameValuePair().setName("ReadFrom")
                                                .setValue(readFromString);
    event.addAdditionalData(readFrom);
    return event;
  }

  @Override
  protected long getDedupeExpiryTime() {
    return EXPIRY_PERIOD_IN_MILLIS;
  }
  
  @Override
  public boolean equals(Object object) {
    if (object instanceof ArticleReadingEvent) {
      ArticleReadingEvent articleReadingEvent = (ArticleReadingEvent) object;
      // These are the same fields that hashCode hashes. Changing one list without the other breaks
      // hash-based lookups.
      return this.postId.equals(articleReadingEvent.postId) && 
          this.page == articleReadingEvent.page && 
          this.readingEdition.equals(articleReadingEvent.readingEdition) && 
          this.originalEdition.equals(articleReadingEvent.originalEdition);
    }
    return false;
  }
  
  @Override
  public int hashCode() {
    return Objects.hashCode(postId, page, readingEdition, originalEdition);
  }
}
