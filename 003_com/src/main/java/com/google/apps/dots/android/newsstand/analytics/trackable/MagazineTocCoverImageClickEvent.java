/*
 * Click event for the cover image on a magazine's table of contents, built from an edition and the
 * cover's post summary. The screen name and most of the fields come from the post summary. The
 * section name comes from looking up the summary's section. The app family id and store type come
 * from the original edition summary. The post summary is checked non-null at construction, and the
 * lookups run only when the event is filled.
 */
package com.google.apps.dots.android.newsstand.analytics.trackable;

import com.google.apps.dots.proto.DotsShared$AnalyticsEvent$Builder;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2Event;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.common.base.Preconditions;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$Section;
import com.google.apps.dots.android.modules.analytics.trackable.exception.AnalyticsEventResolveException;
import com.google.apps.dots.android.modules.analytics.trackable.AnalyticsEditionEventBase;

/**
 * Sent when the user presses the image of the cover of a magazine.
 */
public class MagazineTocCoverImageClickEvent extends AnalyticsEditionEventBase {
  private final DotsShared$PostSummary postSummary;

  public MagazineTocCoverImageClickEvent(Edition edition, DotsShared$PostSummary postSummary) {
    super(edition);
    this.postSummary = Preconditions.checkNotNull(postSummary);
  }

  @Override
  protected String getScreen() throws AnalyticsEventResolveException {
    // Example: family "Mag" and app "Issue 3" give "[Magazine - TOC] Mag - Issue 3".
    return String.format("%s %s - %s",
        "[Magazine - TOC]", postSummary.getAppFamilyName(), postSummary.getAppName());
  }

  @Override
  protected void fillAnalyticsEvent(DotsShared$AnalyticsEvent$Builder builder)
      throws AnalyticsEventResolveException {
    EditionSummary originalEditionSummary = getOriginalEditionSummary();
    // The section name is not in the post summary, so it is looked up by the summary's section id.
    DotsShared$Section section = getSection(postSummary.sectionId_);
    // The fields are mixed: the family id comes from the edition summary, while the family name
    // comes from the post summary.
    builder
        .setAction("Magazine ToC Cover Image Click")
        .setPostId(postSummary.postId_)
        .setPostTitle(postSummary.getTitle())
        .setSectionId(postSummary.sectionId_)
        .setSectionName(section.getName())
        .setAppId(postSummary.appId_)
        .setAppName(postSummary.getAppName())
        .setAppFamilyId(originalEditionSummary.appFamilySummary.appFamilyId_)
        .setAppFamilyName(postSummary.getAppFamilyName())
        .setUserSubscriptionType(getSubscriptionType$ar$edu(originalEdition))
        .setStoreType(originalEditionSummary.appFamilySummary.getStoreType());
  }

  @Override
  protected A2Event getA2EventOrNull(A2Context context) {
    return context.click$ar$class_merging().inCurrentSession();
  }
}
