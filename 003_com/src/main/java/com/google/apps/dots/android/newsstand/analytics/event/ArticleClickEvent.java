/*
 * Records a click on an article, naming the screen after the kind of edition being read, while the
 * original edition supplies app family data. getScreen also loads the post's section into a field
 * that fillAnalyticsEvent reads for the section name. It therefore relies on the base class
 * calling getScreen before fillAnalyticsEvent, as trackInternal does.
 */
package com.google.apps.dots.android.newsstand.analytics.event;

import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.home.readnow.ReadNowEdition;
import com.google.apps.dots.android.modules.saved.SavedEdition;
import com.google.apps.dots.android.newsstand.edition.SearchPostsEdition;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.newsstand.edition.TopicEdition;
import com.google.common.base.Preconditions;
import com.google.protos.dots.NSClient;

/**
 * Event tracking clicking on a post.
 */
public class ArticleClickEvent extends AnalyticsEditionEvent {

  private final Edition readingEdition;
  private NSClient.Section section;

  public ArticleClickEvent(Edition readingEdition, Edition originalEdition, NSClient.PostSummary postSummary) {
    super(originalEdition);
    Preconditions.checkNotNull(readingEdition);
    Preconditions.checkNotNull(postSummary);
    this.readingEdition = readingEdition;
    this.postSummary = postSummary;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    String screen = null;
    // The section lookup runs for every edition type and throws if the section is missing, which
    // drops the event.
    section = getSection(postSummary.getSectionId());
    // Checks run in order and the first matching type wins. An edition of none of these types
    // leaves screen null, which the base class's non-null check rejects.
    if (readingEdition instanceof ReadNowEdition) {
      screen = "ReadNow";
    }
    else if (readingEdition instanceof TopicEdition) {
      screen = "[Topic] - " + ((TopicEdition) readingEdition).getEntity().getDescription();
    }
    else if (readingEdition instanceof SectionEdition) {
      // For app name "Daily" and section "Sports", the screen is "[Section] Daily - Sports".
      screen = "[Section] " + postSummary.getAppName() + " - " + section.getName();
    }
    else if (readingEdition instanceof SavedEdition) {
      screen = "Bookmarks";
    }
    else if (readingEdition instanceof SearchPostsEdition) {
      screen = "Search";
    }
    return screen;
  }

  @Override
  protected NSClient.AnalyticsEvent fillAnalyticsEvent(NSClient.AnalyticsEvent analyticsEvent)
      throws AnalyticsEventResolveException {
    EditionSummary editionSummary = getOriginalEditionSummary();
    // section here is the one getScreen loaded earlier in the same tracking pass.
    analyticsEvent.setAction("Article Click")
        .setPostId(postSummary.getPostId())
        .setPostTitle(postSummary.getTitle())
        .setSectionId(postSummary.getSectionId())
        .setSectionName(section.getName())
        .setAppId(postSummary.getAppId())
        .setAppName(postSummary.getAppName())
        .setAppFamilyId(editionSummary.appFamilySummary.getAppFamilyId())
        .setAppFamilyName(postSummary.getAppFamilyName())
        .setUserSubscriptionType(getSubscriptionType(originalEdition))
        .setStoreType(editionSummary.appFamilySummary.getStoreType());
    return analyticsEvent;
  }
}
