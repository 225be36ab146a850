/*
 * Builds a one-row DataList describing one article page. It reads the post summary future, copies
 * the article id and the container fragment's state into a Data row, and picks an
 * ArticleRenderingResult for that row. An explicit web-rendering preference on the post decides
 * the rendering first. Without one, the choice weighs AMP availability, the current account,
 * tablet devices, forced native rendering and the post's reading access.
 */
package com.google.apps.dots.android.newsstand.reading;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.card.article.CardArticleItem;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingEvaluator;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingResult;
import com.google.apps.dots.android.modules.reading.rendering.AutoValue_ArticleRenderingResult$Builder;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.proto.DotsConstants$PostReadingAccess;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$PostSummary$WebRenderingDetails;
import com.google.apps.dots.proto.DotsShared$PostSummary$WebRenderingDetails$RenderingPreference;
import com.google.apps.dots.proto.DotsShared$RenderingPreference;
import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final /* synthetic */ class ArticleContainerFragment$$ExternalSyntheticLambda1
    implements Function {
public final /* synthetic */ ArticleContainerFragment f$0;
public final /* synthetic */ ListenableFuture f$1;
public final /* synthetic */ int f$2;
public final /* synthetic */ String f$3;
public final /* synthetic */ ListenableFuture f$4;

/**
 * Captures the container fragment, the post-summary future, the list's primary key column, the
 * article id and the native-rendering flag future; apply ignores its input and uses only these.
 */
public ArticleContainerFragment$$ExternalSyntheticLambda1(
    ArticleContainerFragment articleContainerFragment,
    ListenableFuture postSummaryFuture,
    int primaryKey,
    String articleId,
    ListenableFuture nativeRenderingFuture) {
  this.f$0 = articleContainerFragment;
  this.f$1 = postSummaryFuture;
  this.f$2 = primaryKey;
  this.f$3 = articleId;
  this.f$4 = nativeRenderingFuture;
}

@Override // com.google.common.base.Function
public final Object apply(Object input) {
  ArticleContainerFragment articleContainerFragment = this.f$0;
  ListenableFuture postSummaryFuture = this.f$1;
  int primaryKey = this.f$2;
  String articleId = this.f$3;
  ListenableFuture nativeRenderingFuture = this.f$4;
  // getUnchecked blocks until the future is done and rethrows a failure unchecked, so a failed
  // summary or flag future makes apply throw instead of returning a row.
  DotsShared$PostSummary postSummary =
      (DotsShared$PostSummary) Futures.getUnchecked(postSummaryFuture);
  Edition originalEdition =
      EditionUtil.getOriginalEditionFromPostSummary(postSummary);
  Data observeArticlePage = new Data();
  // Storing articleId under the primary key column makes the article id the row's identity within
  // the returned list.
  observeArticlePage.putInternal(primaryKey, articleId);
  observeArticlePage.put(ArticleFragmentKeys.DK_ARTICLE_ID, articleId);
  observeArticlePage.put(ArticleFragmentKeys.DK_CARD_ID, articleId);
  observeArticlePage.put(CardArticleItem.DK_IS_IN_CLUSTER, Boolean.valueOf(articleContainerFragment.state().isInPostGroup));
  observeArticlePage.put(ArticleFragmentKeys.DK_POST_SUMMARY, postSummary);
  observeArticlePage.put(ArticleFragmentKeys.DK_STORY_INFO, articleContainerFragment.state().optStoryInfo);
  ArticleRenderingEvaluator articleRenderingEvaluator =
      articleContainerFragment.articleRenderingEvaluator;
  boolean nativeRenderingEnabled = (Boolean) Futures.getUnchecked(nativeRenderingFuture);
  AutoValue_ArticleRenderingResult$Builder builder = ArticleRenderingResult.builder$ar$class_merging$38b73321_0();
  // Every result built here reports a post summary, so ArticleContainerFragment$2 wraps such rows
  // in a PostArticle.
  builder.setHasPostSummary$ar$class_merging$ar$ds(true);
  // A missing webRenderingDetails_ is read as the default instance, so the checks below see
  // default field values, never null.
  DotsShared$PostSummary$WebRenderingDetails webRenderingDetails =
      postSummary.webRenderingDetails_ == null
          ? DotsShared$PostSummary$WebRenderingDetails.DEFAULT_INSTANCE
          : postSummary.webRenderingDetails_;
  // An unset preference is treated like the first one.
  int renderingPreference =
      DotsShared$PostSummary$WebRenderingDetails$RenderingPreference.forNumber(
          webRenderingDetails.renderingPreference_);
  if (renderingPreference == 0) {
    renderingPreference = 1;
  }
  // After the decrement, 1 leads to AMP or a web view, 2 forces a web view, 3 uses native or
  // legacy layout, and anything else takes the default branch. For example, forNumber returning 2
  // becomes 1, giving AMP when bit 0x4000000 of bitField1_ is set and a forced web view otherwise.
  renderingPreference--;
  ArticleRenderingResult articleRenderingResult;
  if (renderingPreference == 1) {
    if ((postSummary.bitField1_ & 0x4000000) != 0) {
      builder.setRenderedAsAmp$ar$class_merging$ar$ds(true);
    } else {
      builder.setForceWebviewRendering$ar$class_merging$ar$ds(true);
    }
    articleRenderingResult = builder.build();
  } else if (renderingPreference == 2) {
    builder.setForceWebviewRendering$ar$class_merging$ar$ds(true);
    articleRenderingResult = builder.build();
  } else if (renderingPreference == 3) {
    // Even with this preference, native rendering still needs the runtime flag; without it the
    // legacy layout engine is used.
    if (nativeRenderingEnabled) {
      builder.setRenderedWithNativeLibrary$ar$class_merging$ar$ds(true);
    } else {
      builder.setRenderedWithLegacyLayoutEngine$ar$class_merging$ar$ds(true);
    }
    articleRenderingResult = builder.build();
  } else {
    // No explicit preference: decide from the post, the account, the device and the access level.
    boolean prefersAmp;
    // Bit 0 of bitField0_ picks the field consulted: the web-rendering preference when set,
    // otherwise renderingPreference360_; in both, value 2 counts as preferring AMP.
    if ((webRenderingDetails.bitField0_ & 1) != 0) {
      prefersAmp =
          DotsShared$PostSummary$WebRenderingDetails$RenderingPreference.forNumber(
              webRenderingDetails.renderingPreference_) == 2;
    } else {
      prefersAmp =
          DotsShared$RenderingPreference.forNumber(postSummary.renderingPreference360_) == 2;
    }
    // AMP needs bit 0x4000000 of bitField1_ and an AMP preference; when bit 0x2000 of bitField2_
    // is set, the current account must also fail SignedOutUtil.isZwiebackAccount.
    boolean canRenderAmp =
        (postSummary.bitField1_ & 0x4000000) != 0
            && prefersAmp
            && ((postSummary.bitField2_ & 0x2000) == 0
                || !SignedOutUtil.isZwiebackAccount(
                    articleRenderingEvaluator.prefs.global().getCurrentAccount()));
    boolean renderNative = nativeRenderingEnabled;
    // Forced native rendering requires native rendering enabled, and it then rules out AMP, as a
    // tablet always does.
    boolean forceNative =
        nativeRenderingEnabled
            && articleRenderingEvaluator.impairmentMitigationHelper.forceNativeRendering();
    boolean ampAllowed =
        !articleRenderingEvaluator.androidUtil.getDeviceCategory().isTablet() && !forceNative;
    AutoValue_ArticleRenderingResult$Builder defaultBuilder = ArticleRenderingResult.builder$ar$class_merging$38b73321_0();
    defaultBuilder.setHasPostSummary$ar$class_merging$ar$ds(true);
    if (canRenderAmp && ampAllowed) {
      defaultBuilder.setRenderedAsAmp$ar$class_merging$ar$ds(true);
    } else {
      // The access level by position, as the rendering preferences are read (1 + its number).
      int postReadingAccess = postSummary.postReadingAccess_ + 1;
      boolean forceWebview = false;
      // For other access values the post gets a web view unless bit 4 of bitField2_ is set and
      // renderingPreference360_ maps to 0 or 1. For example, postReadingAccess_ 2 becomes 3,
      // forceWebview stays false, and the flag picks native or legacy.
      if (postReadingAccess != 3 && postReadingAccess != 4) {
        if ((postSummary.bitField2_ & 4) == 0) {
          forceWebview = true;
        } else {
          int preference360 =
              DotsShared$RenderingPreference.forNumber(postSummary.renderingPreference360_);
          forceWebview = preference360 != 0 && preference360 != 1;
        }
      }
      if (forceWebview) {
        defaultBuilder.setForceWebviewRendering$ar$class_merging$ar$ds(true);
      } else if (renderNative) {
        defaultBuilder.setRenderedWithNativeLibrary$ar$class_merging$ar$ds(true);
      } else {
        defaultBuilder.setRenderedWithLegacyLayoutEngine$ar$class_merging$ar$ds(true);
      }
    }
    articleRenderingResult = defaultBuilder.build();
  }
  // ArticleContainerFragment$2 reads DK_RENDERING_TYPE to choose the child fragment.
  observeArticlePage.put(ArticleFragmentKeys.DK_RENDERING_TYPE, articleRenderingResult);
  // The post index, possibly null, is attached only when the post's original edition is a NEWS
  // edition.
  if (originalEdition.getType() ==
      DotsClient$EditionProto$EditionType.NEWS) {
    Integer optPostIndex = articleContainerFragment.state()
                               .optPostIndex;
    observeArticlePage.put(ArticleFragmentKeys.DK_POST_INDEX, optPostIndex);
  }
  observeArticlePage.put(
      ArticleFragmentKeys.DK_FCS_GSR_UUID,
      articleContainerFragment.state().fcsGsrUuid);
  return new DataList(primaryKey, Lists.newArrayList(new Data[] {observeArticlePage}));
}
}
