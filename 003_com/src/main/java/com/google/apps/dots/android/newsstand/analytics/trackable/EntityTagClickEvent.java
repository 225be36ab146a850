/*
 * Builds the analytics event logged when an entity tag is clicked, using two editions. The edition
 * being read names the screen in getScreen, and the original edition, handed to the base class,
 * supplies the app and app-family fields in fillAnalyticsEvent. Both methods resolve data through
 * blocking lookups on the inherited asyncToken, and either can fail with
 * AnalyticsEventResolveException. That leaves the base class to decide whether the event is sent.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionEventBase;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.async.AsyncUtil;
import com.google.apps.dots.android.newsstand.edition.CuratedTopicEdition;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.newsstand.edition.RelatedPostsEdition;
import com.google.apps.dots.android.modules.section.SectionEdition;
import com.google.apps.dots.android.newsstand.edition.TopicEdition;
import com.google.apps.dots.android.modules.store.request.StoreRequest;
import com.google.apps.dots.proto.DotsShared$AnalyticsEvent;
import com.google.apps.dots.proto.DotsShared$Post;
import com.google.apps.dots.proto.DotsShared$Section;

public class EntityTagClickEvent extends AnalyticsEditionEventBase {
  /**
   * Used only to pick the screen name; every app field of the event comes from the inherited
   * originalEdition instead.
   */
  private final Edition readingEdition;

  public EntityTagClickEvent(Edition readingEdition, Edition originalEdition) {
    super(originalEdition);
    this.readingEdition = readingEdition;
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    String screen;
    // Each edition type maps to its own screen label. For example, a TOPIC edition whose entity
    // description is "Space" yields "[Topic] - Space", and a SAVED edition yields "Bookmarks".
    switch (readingEdition.getType()) {
      case READ_NOW:
        screen = "ReadNow";
        break;
      case CURATION:
        screen = String.format("%s - %s", "[Topic]",
            ((CuratedTopicEdition) readingEdition).getDescription());
        break;
      case TOPIC:
        screen = String.format("%s - %s", "[Topic]",
            ((TopicEdition) readingEdition).getEntity().getDescription());
        break;
      case SECTION:
        // A section screen needs both the owning edition's app title and the section's own name,
        // giving for example "[Section] Daily - Sports".
        Edition edition = ((SectionEdition) readingEdition).getEdition();
        EditionSummary editionSummary = edition.editionSummary(asyncToken);
        String appName = editionSummary.appSummary.getTitle();
        DotsShared$Section section = getSection(((SectionEdition) readingEdition).getSectionId());
        String sectionName = section.getName();
        screen = String.format("%s %s - %s", "[Section]", appName, sectionName);
        break;
      case SAVED:
        screen = "Bookmarks";
        break;
      case SEARCH_POSTS:
        screen = "Search";
        break;
      case MAGAZINE:
        // Reads from the inherited postSummary field rather than from readingEdition.
        screen = String.format("%s %s - %s",
            "[Magazine - TOC]", postSummary.getAppFamilyName(),
            postSummary.getAppName());
        break;
      case RELATED_POSTS:
        String postId = ((RelatedPostsEdition) readingEdition).getPostId();
        // The post is fetched at background priority. A null result aborts resolution with an
        // exception rather than logging a screen with missing app or title text.
        DotsShared$Post post = AsyncUtil.nullingGet(
            NSDepend.postStore().get(asyncToken, postId, StoreRequest.Priority.BACKGROUND));
        if (post == null) {
          throw new AnalyticsEventResolveException(
              "Could not find post for postId = " + postId);
        }
        screen = String.format("%s %s - %s", "[Related]",
            post.getSummary().getAppName(), post.getSummary().getTitle());
        break;
      default:
        // Edition types with no case here give a null screen.
        screen = null;
        break;
    }
    return screen;
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder event)
      throws AnalyticsEventResolveException {
    // App identity is taken from the original edition, so a click inside, say, a related-posts
    // view is credited to the edition the user started from.
    EditionSummary editionSummary = getOriginalEditionSummary();
    event.setAction("Entity Tag Click")
        .setAppId(editionSummary.appSummary.appId_)
        .setAppName(editionSummary.appSummary.getTitle())
        .setAppFamilyId(editionSummary.appFamilySummary.appFamilyId_)
        .setAppFamilyName(editionSummary.appFamilySummary.getName())
        .setStoreType(editionSummary.appFamilySummary.getStoreType())
        .setUserSubscriptionType(getSubscriptionType$ar$edu(originalEdition));
    // Runs after the main fields are set, and receives the same original edition used for the
    // subscription type.
    addCuratedDimensionIfNecessary(event, originalEdition);
  }
}
