/*
 * Handles a loaded reading DataList for the article container. It stores the list and, when the
 * list has rows or its last refresh failed, builds a child fragment and swaps it into
 * R.id.article_container. A failed, empty list yields an ActionMessageFragment with an error
 * configuration. A row whose rendering result is CONTINUATION_TYPE yields a
 * ContinuationStatusFragment bound to a filtered view of the list. Any other row yields a
 * WebArticleFragment built from the row's data, and the swap happens only while the container is
 * added.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.analytics.semantic.SemanticEventUtil;
import com.google.apps.dots.android.modules.async.DataListUtil;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.fragment.ActionMessageFragment;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.reading.PostArticle;
import com.google.apps.dots.android.modules.reading.WebArticle;
import com.google.apps.dots.android.modules.reading.WebPageSummaryArticle;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingResult;
import com.google.apps.dots.android.newsstand.data.SingleItemFilter;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

final class ArticleContainerFragment$2 extends UncheckedCallback<DataList> {
  final /* synthetic */ ArticleContainerFragment this$0;

  public ArticleContainerFragment$2(ArticleContainerFragment articleContainerFragment) {
    super();
    this.this$0 = articleContainerFragment;
  }

  @Override
  public void onSuccess(DataList dataList) {
    ArticleContainerFragment articleContainerFragment = this.this$0;
    // The list is stored even when null, replacing any earlier one.
    articleContainerFragment.postReadingList = dataList;
    // With a null list, or a zero-count list whose last refresh did not fail, nothing is
    // replaced, and the current child fragment stays.
    if (articleContainerFragment.postReadingList != null) {
      if ((articleContainerFragment.postReadingList.getCount() > 0)
          || articleContainerFragment.postReadingList.didLastRefreshFail()) {
        Fragment nextFragment;
        // A failed refresh with no rows shows an error configuration built from the last refresh
        // exception.
        if (this.this$0.postReadingList.didLastRefreshFail() && this.this$0.postReadingList.isEmpty()) {
          if (this.this$0.state() != null) {
            Edition edition = this.this$0.state().readingEdition;
          }
          Data errorData = this.this$0.actionMessageFillerUtil.getSpecificErrorConfiguration$ar$ds$6bfd057_0(
              this.this$0.getContext(), this.this$0.postReadingList.lastRefreshException());
          ActionMessageFragment actionMessageFragment = new ActionMessageFragment();
          nextFragment = actionMessageFragment;
          actionMessageFragment.setActionMessageData$ar$ds(errorData);
        } else {
          Data articleData = this.this$0.getArticleData();
          ArticleRenderingResult renderingResult =
              (ArticleRenderingResult)articleData.get(ArticleFragmentKeys.DK_RENDERING_TYPE);
          // A row without a rendering result gets a default-built one, so the checks below never
          // see null.
          if (renderingResult == null) {
            renderingResult = ArticleRenderingResult.builder$ar$class_merging$38b73321_0().build();
          }
          // This is an identity comparison: only the CONTINUATION_TYPE instance itself selects the
          // continuation fragment, not an equal result built elsewhere.
          if (renderingResult == ArticleRenderingResult.CONTINUATION_TYPE) {
            ContinuationStatusFragment continuationStatusFragment = new ContinuationStatusFragment();
            nextFragment = continuationStatusFragment;
            int primaryKey = this.this$0.postReadingList.primaryKey;
            Object primaryValue = articleData.get(primaryKey);
            // The continuation fragment is bound to the list narrowed to rows whose primary key
            // value equals this row's. That list is then filtered again by
            // ArticleContainerFragment$3, built with the activity and the new fragment.
            DataList filteredList = this.this$0.postReadingList
                       .filter(new SingleItemFilter(primaryKey, primaryValue))
                       .filter(
                           new ArticleContainerFragment$3(
                               this.this$0.getActivity(), continuationStatusFragment));
            continuationStatusFragment.bindingFragmentHelper.setDataRow(filteredList);
          } else {
            ArticleEntryLatencyMixin articleEntryLatencyMixin = this.this$0.articleEntryLatencyMixin;
            boolean fromDeeplink = this.this$0.state().fromDeeplink;
            boolean fromNotification = this.this$0.state().fromNotification;
            // Only the first render type seen is recorded, together with the deep-link flag; later
            // callbacks leave the mixin unchanged.
            if (articleEntryLatencyMixin.renderType == null) {
              articleEntryLatencyMixin.renderType = renderingResult;
              articleEntryLatencyMixin.fromDeeplink = fromDeeplink;
            }
            WebArticle webArticle;
            // Rows whose result reports a post summary, as every result from
            // ArticleContainerFragment$$ExternalSyntheticLambda1 does, are wrapped from
            // DK_POST_SUMMARY; otherwise DK_WEB_PAGE_SUMMARY is read.
            if (renderingResult.hasPostSummary()) {
              webArticle = 
                  new PostArticle(
                      (DotsShared$PostSummary)articleData.get(
                          ArticleFragmentKeys.DK_POST_SUMMARY));
            } else {
              webArticle = 
                  new WebPageSummaryArticle(
                      (DotsShared$WebPageSummary)articleData.get(
                          ArticleFragmentKeys.DK_WEB_PAGE_SUMMARY));
            }
            WebArticleFragmentState webArticleFragmentState = 
                new WebArticleFragmentState(
                    webArticle, 
                    this.this$0.state().readingEdition,
                    this.this$0.state() != null &&
                        this.this$0.state().useFrictionlessMeter,
                    (Integer)articleData.get(
                        ArticleFragmentKeys.DK_POST_INDEX), 
                    (DotsShared$StoryInfo)articleData.get(
                        ArticleFragmentKeys.DK_STORY_INFO));
            WebArticleFragment webArticleFragment = new WebArticleFragment();
            nextFragment = webArticleFragment;
            String identifierString = webArticle.getIdentifier().getIdentifierString();
            A2Path syncPath = (A2Path)articleData.get(
                A2TaggingUtil.DK_A2_SYNC_NODE_PATH);
            // Without a sync path on the row, ArticleContainerFragment$1 receives the fragment
            // once the reading list first refreshes. That callback is registered on the
            // container's lifetime scope token.
            if (syncPath != null) {
              webArticleFragment.setSyncPath(syncPath);
            } else {
              this.this$0.lifetimeScope.token().addInlineCallback$ar$ds(
                  DataListUtil.whenDataListFirstRefreshed(this.this$0.postReadingList),
                  new ArticleContainerFragment$1(this.this$0, webArticleFragment));
            }
            webArticleFragment.setInitialState(webArticleFragmentState);
            // The container fragment receives this web article fragment's load-state events.
            webArticleFragment.loadStateHelper.eventHandler = this.this$0;
            // The article identifier is passed only when the article has an associated post, and
            // null otherwise. The title, best URL and the row's DK_FCS_GSR_UUID go with it.
            webArticleFragment.articleReadMetadata = 
                SemanticEventUtil.buildArticleReadMetadata(
                    true == webArticle.hasAssociatedPost() ? identifierString : null, 
                    webArticle.getPostTitle(), webArticle.getBestUrl(), 
                    (String)articleData.get(
                        ArticleFragmentKeys.DK_FCS_GSR_UUID));
          }
        }
        // The swap is skipped once the container is no longer added, dropping the fragment built
        // above. commitNow applies it synchronously, so the new child is in place when onSuccess
        // returns.
        if (this.this$0.isAdded()) {
          FragmentTransaction transaction =
              this.this$0.getChildFragmentManager().beginTransaction();
          transaction.replace(R.id.article_container, nextFragment);
          transaction.commitNow();
        }
      }
    }
  }
}
