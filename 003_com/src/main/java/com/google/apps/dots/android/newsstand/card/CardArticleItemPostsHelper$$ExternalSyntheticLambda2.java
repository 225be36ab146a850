/*
 * Captures at build time all that the click event and the reading screen need, and on a click
 * first tracks the article click, then opens the reading screen. Only the AMP flag and the page
 * number are worked out at click time. A null rendering result counts as not AMP.
 */
package com.google.apps.dots.android.newsstand.card;

import android.app.Activity;
import android.view.View;

import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingResult;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.analytics.trackable.ArticleClickEvent;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;
import com.google.protos.logs.proto.g_news.CardClick;

/**
 * The post card's read-article listener (CardArticleItemPostsHelper.readArticleClickListener):
 * tracks the article click (as AMP when the sibling rendering result is an AMP type) and opens the
 * post in the reading screen with its story, rendering type, search uuid and whether it sits in a
 * post group, as the first commit's card listener CardArticleItem$4 does without its preview.
 */
final class CardArticleItemPostsHelper$$ExternalSyntheticLambda2
    implements SafeOnClickListener$OnClickSafelyListener {
  private final Edition edition;
  private final Edition originalEdition;
  private final DotsShared$PostSummary post;
  private final int layoutRes;
  private final DotsSharedGroup$PostGroupSummary postGroupSummary;
  /**
   * May be null; used both to decide the AMP flag and as the render type handed to the reading
   * screen.
   */
  private final ArticleRenderingResult siblingRenderingResult;
  private final CardClick cardClick;
  private final String postId;
  private final Integer postIndex;
  /**
   * Handed to the reading screen as its optional story info.
   */
  private final DotsShared$StoryInfo storyInfo;
  private final String fcsGsrUuid;
  private final boolean isCluster;
  private final A2Path a2Path;

  CardArticleItemPostsHelper$$ExternalSyntheticLambda2(Edition edition, Edition originalEdition,
      DotsShared$PostSummary post, int layoutRes,
      DotsSharedGroup$PostGroupSummary postGroupSummary,
      ArticleRenderingResult siblingRenderingResult, CardClick cardClick, String postId,
      Integer postIndex, DotsShared$StoryInfo storyInfo, String fcsGsrUuid, boolean isCluster,
      A2Path a2Path) {
    this.edition = edition;
    this.originalEdition = originalEdition;
    this.post = post;
    this.layoutRes = layoutRes;
    this.postGroupSummary = postGroupSummary;
    this.siblingRenderingResult = siblingRenderingResult;
    this.cardClick = cardClick;
    this.postId = postId;
    this.postIndex = postIndex;
    this.storyInfo = storyInfo;
    this.fcsGsrUuid = fcsGsrUuid;
    this.isCluster = isCluster;
    this.a2Path = a2Path;
  }

  @Override
  public final void onClickSafely(View view, Activity activity) {
    // Example: a null result, or one whose isPostAmpType is false, gives false; only a non-null
    // AMP result gives true.
    boolean useAmpVersion =
        siblingRenderingResult != null && siblingRenderingResult.isPostAmpType();
    // The vertical page number comes from the clicked view's place in its recycler view when the
    // click happens, not when the listener was built.
    Trackable$ContextualAnalyticsEvent event = new ArticleClickEvent(edition, originalEdition,
        post, layoutRes, postGroupSummary, NSRecyclerView.getVerticalPageNumber(view),
        useAmpVersion).fromView(view);
    event.track(false);
    // The reading screen opens on the page named by the captured post id, not on an id read from
    // the post summary.
    ArticleReadingIntentBuilder intentBuilder =
        new ArticleReadingIntentBuilder(activity, edition, PageIdentifier.forPostId(postId));
    intentBuilder.setClickedInto$ar$ds();
    intentBuilder.optStoryInfo = storyInfo;
    intentBuilder.renderType = siblingRenderingResult;
    intentBuilder.fcsGsrUuid = fcsGsrUuid;
    intentBuilder.isInPostGroup = isCluster;
    // Started for a result under request code 201, so the calling activity gets the reading
    // screen's result under that code.
    intentBuilder.startForResult(201);
  }
}
