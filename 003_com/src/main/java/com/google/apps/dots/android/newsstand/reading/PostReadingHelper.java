package com.google.apps.dots.android.newsstand.reading;

import android.view.View;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.card.article.layoutinfo.CollectionInfo;
import com.google.apps.dots.android.modules.collection.edition.normal.NormalEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingEvaluator;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingResult;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.edition.MagazineEdition;
import com.google.apps.dots.android.newsstand.navigation.MediaDrawerIntentBuilder;
import com.google.apps.dots.android.newsstand.util.MagazineUtil;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsPostRendering$Article;
import com.google.apps.dots.proto.DotsPostRendering$ArticleNativeRenderingInfo;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$SectionSummary;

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

    ArticleRenderingResult renderingType = ((ArticleRenderingEvaluator) NSInject.get(ArticleRenderingEvaluator.class))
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
    return ((ArticleRenderingEvaluator) NSInject.get(ArticleRenderingEvaluator.class))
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
}
