/*
 * Analytics event for a click on a topic tag. The clicked topic's edition goes to the base class,
 * and its summary fills the app, family, store and subscription fields. The edition the user was
 * reading decides the screen name. getScreen chooses that name by edition type, fetching the
 * owning app summary, section or post where needed, and fillAnalyticsEvent adds the card type
 * derived from the layout resource id. The click is also sent to A2 in the current session.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionEventBase;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.newsstand.async.AsyncUtil;
import com.google.apps.dots.android.newsstand.edition.CuratedTopicEdition;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.edition.RelatedPostsEdition;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;

/**
 * Represents the event of clicking on a tag.
 */
public class TopicTagClickEvent extends AnalyticsEditionEventBase {
  /**
   * Edition the event was fired from.
   */
  private final Edition readingEdition;

  /**
   * Layout resource of the card holding the tag; it is turned into a name for the CardType pair.
   */
  private final int cardLayoutResId;

  /**
   * @param readingEdition Edition the event was fired from.
   * @param topicEdition Edition of the clicked topic.
   * @param cardLayoutResId Resource id for the card layout.
   */
  public TopicTagClickEvent(Edition readingEdition, Edition topicEdition, int cardLayoutResId) {
    super(topicEdition);
    this.readingEdition = readingEdition;
    this.cardLayoutResId = cardLayoutResId;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    // Picks the screen name from the reading edition's type; for example, a curated topic
    // described as "Science" gives "[Topic] - Science".
    switch (readingEdition.getType()) {
      case READ_NOW:
        return "ReadNow";
      case CURATION:
        // The cast assumes every CURATION edition here is a CuratedTopicEdition.
        return String.format("%s - %s",
            "[Topic]",
            ((CuratedTopicEdition) readingEdition).getDescription());
      case SECTION:
        // The name combines the owning app's title with the section's name, for example "[Section]
        // Daily - Sports", using the base class's asyncToken for both lookups.
        Edition app = readingEdition.getOwningEdition();
        EditionSummary appEditionSummary = app.editionSummary(asyncToken);
        String appName = appEditionSummary.appSummary.getTitle();
        String sectionName = getSection(((SectionEdition) readingEdition).getSectionId()).getName();
        return String.format("%s %s - %s",
            "[Section]",
            appName,
            sectionName);
      case SAVED:
        return "Bookmarks";
      case SEARCH_POSTS:
        return "Search";
      case MAGAZINE:
        // The names come from the base class's postSummary, not from the reading edition.
        return String.format("%s %s - %s",
            "[Magazine - TOC]",
            postSummary.getAppFamilyName(),
            postSummary.getAppName());
      case RELATED_POSTS:
        String postId = ((RelatedPostsEdition) readingEdition).getPostId();
        // The post is fetched at background priority; a null result is turned into
        // AnalyticsEventResolveException instead of producing a name with missing parts.
        DotsShared$Post post = AsyncUtil.nullingGet(
            NSDepend.postStore().get(asyncToken, postId, StoreRequest.Priority.BACKGROUND));
        if (post == null) {
          throw new AnalyticsEventResolveException("Could not find post for postId = " + postId);
        }
        return String.format("%s %s - %s",
            "[Related]",
            post.summary_.getAppName(),
            post.summary_.getTitle());
      default:
        break;
    }
    // Any type not listed above falls through to a null screen name.
    return null;
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event)
      throws AnalyticsEventResolveException {
    // This is the summary of the clicked topic edition given to the constructor, not of the
    // reading edition.
    EditionSummary es = getOriginalEditionSummary();
    event
        .setAction("Entity Tag Click")
        .setAppId(es.appSummary.appId_)
        .setAppName(es.appSummary.getTitle())
        .setAppFamilyId(es.appFamilySummary.appFamilyId_)
        .setAppFamilyName(es.appFamilySummary.getName())
        .setStoreType(es.appFamilySummary.getStoreType())
        .setUserSubscriptionType(getSubscriptionType$ar$edu(originalEdition));

    // The CardType name-value pair is appended after the builder fields are set.
    appendNameValuePair(event,
        "CardType", AnalyticsFormatter.getCardTypeString(cardLayoutResId));
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context a2Context) {
    return a2Context.click$ar$class_merging().inCurrentSession();
  }
}
