package com.google.apps.dots.android.newsstand.reading;

import android.app.Activity;
import android.view.View;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.collection.edition.normal.NormalEdition;
import com.google.apps.dots.android.modules.analytics.Trackable$ContextualAnalyticsEvent;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingEvaluator;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingResult;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.WebArticleIdentifier;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.video.streaming.UrlVideoSource;
import com.google.apps.dots.android.modules.video.youtube.YouTubeEmbedVideoSource;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.analytics.trackable.ArticleClickEvent;
import com.google.apps.dots.android.newsstand.analytics.trackable.WebArticleClickEvent;
import com.google.apps.dots.android.newsstand.card.CardArticleItem;
import com.google.apps.dots.android.newsstand.card.CardArticleItem$6;
import com.google.apps.dots.android.newsstand.card.CardArticleItem$7;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.edition.MagazineEdition;
import com.google.apps.dots.android.newsstand.navigation.ArticleReadingIntentBuilder;
import com.google.apps.dots.android.newsstand.navigation.MediaDrawerIntentBuilder;
import com.google.apps.dots.android.newsstand.util.MagazineUtil;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsPostRendering$Article;
import com.google.apps.dots.proto.DotsPostRendering$ArticleNativeRenderingInfo;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$SectionSummary;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.apps.dots.proto.DotsSharedGroup$PostGroupSummary;

/**
 * Fills a card's Data with the post keys that the article reading screens read.
 */
public final class PostReadingHelper {

  /**
   * Called only for AMP rendering types.
   */
  static void addAmpData(Data cardData, DotsShared$PostSummary postSummary) {
    cardData.put(ArticleFragmentKeys.DK_POST_TITLE, postSummary.title_);
    cardData.put(ArticleFragmentKeys.DK_SOURCE_NAME, postSummary.appName_);
  }

  public static void addPostReadingData(
      Data cardData, String cardId,
      DotsShared$PostSummary postSummary,
      CollectionInfo itemInfo,
      DotsShared$SectionSummary sectionSummary,
      Edition edition,
      int postIdx) {
    String postId = postSummary.postId_;
    cardData.put(ArticleFragmentKeys.DK_POST_ID, postId);
    cardData.put(ArticleFragmentKeys.DK_CARD_ID, cardId);
    cardData.put(ArticleFragmentKeys.DK_POST_SUMMARY, postSummary);
    cardData.put(ArticleFragmentKeys.DK_STORY_INFO, itemInfo.storyInfo);
    cardData.put(ArticleFragmentKeys.DK_POST_INDEX, postIdx);

    DotsPostRendering$Article renderedArticle = itemInfo.renderedArticle;
    // This stays null when there is no rendered article. An article without native info passes the
    // default instance instead.
    DotsPostRendering$ArticleNativeRenderingInfo articleNativeRenderingInfo = null;
    if (renderedArticle != null) {
      articleNativeRenderingInfo = renderedArticle.nativeRenderingInfo_ != null
          ? renderedArticle.nativeRenderingInfo_
          : DotsPostRendering$ArticleNativeRenderingInfo.DEFAULT_INSTANCE;
    }

    ArticleRenderingResult renderingType = NSInject.get(ArticleRenderingEvaluator.class)
        .getRenderingType(postSummary, articleNativeRenderingInfo);
    cardData.put(ArticleFragmentKeys.DK_RENDERING_TYPE, renderingType);
    if (renderingType.isPostAmpType()) {
      addAmpData(cardData, postSummary);
    }

    // The section summary is stored only for magazine editions.
    if (edition.getType() == DotsClient$EditionProto$EditionType.MAGAZINE) {
      cardData.put(ArticleFragmentKeys.DK_SECTION_SUMMARY, sectionSummary);
    }
    // The current edition counts as the original only if it is a NormalEdition from the post's
    // app. A magazine must also be a standard one. Otherwise the original is built from the post
    // summary.
    Edition originalEdition =
        edition instanceof NormalEdition
                && (!(edition instanceof MagazineEdition)
                    || NSInject.get(MagazineUtil.class)
                        .isStandardMagazineEdition((MagazineEdition) edition))
                && ((NormalEdition) edition).getAppId().equals(postSummary.appId_)
            ? edition
            : EditionUtil.getOriginalEditionFromPostSummary(postSummary);
    // Set whenever the original edition is a magazine, even when the post is viewed elsewhere. The
    // section summary is passed only when the current edition is itself a magazine.
    if (originalEdition.getType() == DotsClient$EditionProto$EditionType.MAGAZINE) {
      cardData.put(
          ArticleFragmentKeys.DK_MAGAZINE_RENDERING_TYPE,
          MagazineArticleFragmentState.getRenderingType(postSummary,
              edition.getType() != DotsClient$EditionProto$EditionType.MAGAZINE ? null : sectionSummary));
    }
  }

  /**
   * Whether the post opens as AMP: the rendering type the evaluator picks for the post and its
   * native rendering info is an AMP type (as addPostReadingData decides whether to add the AMP
   * data).
   */
  public static boolean isEligibleForAmp(DotsShared$PostSummary postSummary,
      DotsPostRendering$ArticleNativeRenderingInfo articleNativeRenderingInfo) {
    return NSInject.get(ArticleRenderingEvaluator.class)
        .getRenderingType(postSummary, articleNativeRenderingInfo).isPostAmpType();
  }

  /**
   * Opens the post's media gallery from a card: the media drawer for the whole post (not one field)
   * in the edition, as the first commit's card gallery listener (CardArticleItem$5) does.
   */
  public static void showMediaGallery(View view, Edition edition,
      DotsShared$PostSummary postSummary) {
    MediaDrawerIntentBuilder intentBuilder =
        new MediaDrawerIntentBuilder(WidgetUtil.getActivityFromView(view));
    intentBuilder.postId = postSummary.postId_;
    intentBuilder.restrictToSingleField = false;
    intentBuilder.edition = edition;
    intentBuilder.start(false);
  }

  /**
   * Opens a native post in the reading screen from a card's view: tracks the article click (as
   * AMP when eligible) and starts the reading screen with the post's story and rendering type, as
   * the first commit's card listener (CardArticleItem$4) does with this generation's reading
   * intent builder (no article preview, index or header id: the builder has none).
   */
  public static void openPost(View view, Edition readingEdition, Edition originalEdition,
      DotsShared$PostSummary postSummary, int layoutResId,
      DotsSharedGroup$PostGroupSummary postGroupSummary,
      DotsPostRendering$ArticleNativeRenderingInfo nativeRenderingInfo, String postId,
      Integer postIndex, String optImmersiveHeaderId, DotsShared$StoryInfo optStoryInfo,
      Data data, String optPrimaryImageId, UrlVideoSource urlVideoSource,
      YouTubeEmbedVideoSource youTubeVideoSource, boolean eligibleForAmp) {
    Activity activity = WidgetUtil.getActivityFromView(view);
    Trackable$ContextualAnalyticsEvent event = new ArticleClickEvent(readingEdition,
        originalEdition, postSummary, layoutResId, postGroupSummary,
        NSRecyclerView.getVerticalPageNumber(view), eligibleForAmp).fromView(view);
    event.track(false);
    ArticleReadingIntentBuilder intentBuilder =
        new ArticleReadingIntentBuilder(activity, readingEdition, PageIdentifier.forPostId(postId));
    intentBuilder.setClickedInto$ar$ds();
    intentBuilder.optStoryInfo = optStoryInfo;
    intentBuilder.renderType = NSInject.get(ArticleRenderingEvaluator.class)
        .getRenderingType(postSummary, nativeRenderingInfo);
    intentBuilder.startForResult(201);
  }

  /** Plays the post's audio, as the first commit's card audio listener (CardArticleItem$6). */
  public static void playPostAudio(View view, Edition readingEdition, Edition originalEdition,
      DotsShared$PostSummary postSummary) {
    new CardArticleItem$6(postSummary, readingEdition, originalEdition)
        .onClickSafely(view, WidgetUtil.getActivityFromView(view));
  }

  /**
   * Opens a web article in the reading screen: tracks the web article click and starts the
   * reading screen with the page's summary, story and rendering type, as the first commit's web
   * card listener (CardArticleItem$3) does with this generation's reading intent builder; the
   * referrer post id is the analytics url.
   */
  public static void openWebArticle(View view, DotsShared$WebPageSummary webPageSummary,
      Edition readingEdition, String analyticsUrl, String ampUrl,
      WebArticleIdentifier webArticleIdentifier, Data data,
      CardArticleItem.CollectionInfo collectionInfo) {
    Activity activity = WidgetUtil.getActivityFromView(view);
    Trackable$ContextualAnalyticsEvent event = new WebArticleClickEvent(readingEdition,
        webPageSummary.publisher_, webPageSummary.title_, analyticsUrl, ampUrl,
        webPageSummary.isAmp_, NSRecyclerView.getVerticalPageNumber(view)).fromView(view);
    event.track(false);
    ArticleReadingIntentBuilder intentBuilder =
        new ArticleReadingIntentBuilder(activity, readingEdition, webArticleIdentifier);
    intentBuilder.webPageSummary = webPageSummary;
    intentBuilder.setClickedInto$ar$ds();
    intentBuilder.optStoryInfo = collectionInfo.storyInfo;
    intentBuilder.renderType = ArticleRenderingEvaluator.getRenderingType(webPageSummary);
    intentBuilder.startForResult(201);
  }

  /** Plays the web page's audio, as the first commit's web audio listener (CardArticleItem$7). */
  public static void playWebAudio(View view, Edition readingEdition,
      DotsShared$WebPageSummary webPageSummary) {
    new CardArticleItem$7(webPageSummary, readingEdition)
        .onClickSafely(view, WidgetUtil.getActivityFromView(view));
  }
}
