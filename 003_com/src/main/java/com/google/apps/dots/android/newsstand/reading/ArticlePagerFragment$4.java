/*
 * Builds the page fragment for each pager position, choosing the kind of fragment from the render
 * type read from that row's data. Continuation rows get a status fragment bound to a filtered
 * one-row view of the post reading list. Rows rendered in a web view get a web article fragment.
 * Every other row gets an article fragment whose initial state comes from a magazine or news
 * builder, picked by the article's original edition. Scroll state and page location are read from
 * the pager fragment's state and handed only to the fragment for the page the pager currently
 * shows.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.accounts.Account;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.google.android.libraries.bind.data.Data;
import com.google.android.libraries.bind.data.DataList;
import com.google.apps.dots.android.modules.analytics.semantic.SemanticEventUtil;
import com.google.apps.dots.android.modules.collection.edition.NewsEdition;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.reading.MagazineRenderingType;
import com.google.apps.dots.android.modules.reading.PostArticle;
import com.google.apps.dots.android.modules.reading.WebArticle;
import com.google.apps.dots.android.modules.reading.WebPageSummaryArticle;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingResult;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.widgets.card.CardSpacer$SpacerType;
import com.google.apps.dots.android.newsstand.data.NSFragmentDataStatePagerAdapter;
import com.google.apps.dots.android.newsstand.data.SingleItemFilter;
import com.google.apps.dots.android.newsstand.edition.MagazineEdition;
import com.google.apps.dots.android.newsstand.sync.Pinner;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

/**
 * Pager adapter tied to one pager fragment; the fragment manager and spacer type pass straight to
 * the superclass.
 */
final class ArticlePagerFragment$4 extends NSFragmentDataStatePagerAdapter {
    /**
     * Owning pager fragment, read for its state, reading list, pager, latency mixin and
     * frictionless-meter decision.
     */
    final ArticlePagerFragment pagerFragment;

  public ArticlePagerFragment$4(ArticlePagerFragment articlePagerFragment, FragmentManager childFragmentManager, CardSpacer$SpacerType hidden) {
    super(childFragmentManager, hidden);
    this.pagerFragment = articlePagerFragment;
  }

    @Override // com.google.apps.dots.android.newsstand.data.NSFragmentDataStatePagerAdapter
    public final Fragment createFragment(int position, Data data) {
        Fragment componentFragment;
        // Computed once per row and reused for every branch below, and also recorded by the
        // latency mixin.
        final ArticleRenderingResult renderType = ArticlePagerFragment.getRenderType(data);
        // Only when the row is a post AMP type and connectivity reports no connection is the
        // pinned status of the reading edition queried for the current account.
        if (renderType.isPostAmpType()
                && !NSInject.get(NSConnectivityManager.class).isConnected) {
            ArticlePagerFragment articlePagerFragment = this.pagerFragment;
            Pinner pinner = NSInject.get(Pinner.class);
            Account account = NSInject.get(Preferences.class).global().getCurrentAccount();
            Edition readingEdition = ((ArticlePagerFragmentState) articlePagerFragment.state()).readingEdition;
            pinner.isPinned(account, readingEdition);
        }
        // Continuation rows never reach the latency mixin or the article builders below.
        if (renderType.isContinuationType()) {
            ArticlePagerFragment articlePagerFragment2 = this.pagerFragment;
            ContinuationStatusFragment continuationStatusFragment = new ContinuationStatusFragment();
            int primaryKey = articlePagerFragment2.postReadingList.primaryKey;
            // Two filters run in order: SingleItemFilter keeps only rows whose primary-key value
            // equals this row's, then ArticlePagerFragment$9, built from the activity and the new
            // status fragment, narrows that result. The status fragment is therefore bound to this
            // row alone rather than to the whole reading list.
            DataList dataList = articlePagerFragment2.postReadingList.filter$ar$class_merging(new SingleItemFilter(primaryKey, data.get(primaryKey))).filter$ar$class_merging(new ArticlePagerFragment$9(articlePagerFragment2.getActivity(), continuationStatusFragment));
            // The filtered list becomes the status fragment's data row.
            continuationStatusFragment.bindingFragmentHelper.setDataRow(dataList);
            componentFragment = continuationStatusFragment;
        } else {
            ArticlePagerFragment articlePagerFragment3 = this.pagerFragment;
            boolean z = ((ArticlePagerFragmentState) articlePagerFragment3.state()).fromDeeplink;
            ArticleEntryLatencyMixin articleEntryLatencyMixin = articlePagerFragment3.articleEntryLatencyMixin;
            // Only the first non-continuation fragment created sets the render type and deeplink
            // flag; later calls leave them unchanged. For example, if positions 3 and then 4 are
            // created, only position 3's render type is recorded.
            if (articleEntryLatencyMixin.renderType == null) {
                articleEntryLatencyMixin.renderType = renderType;
                articleEntryLatencyMixin.fromDeeplink = z;
            }
            // Rows whose render type has a post summary wrap it as a PostArticle; all others are
            // read as a web page summary.
            WebArticle webArticle = renderType.hasPostSummary() ? new PostArticle((DotsShared$PostSummary) data.get(ArticleFragmentKeys.DK_POST_SUMMARY)) : new WebPageSummaryArticle((DotsShared$WebPageSummary) data.get(ArticleFragmentKeys.DK_WEB_PAGE_SUMMARY));
            if (renderType.renderedInWebView()) {
                ArticlePagerFragment articlePagerFragment4 = this.pagerFragment;
                int postIndex = position;
                Edition edition = ((ArticlePagerFragmentState) articlePagerFragment4.state()).readingEdition;
                // Whether the frictionless meter applies is decided per position, not per edition.
                boolean useFrictionlessMeter = articlePagerFragment4.useFrictionlessMeter(postIndex);
                Integer num = (Integer) data.get(ArticleFragmentKeys.DK_POST_INDEX);
                DotsShared$StoryInfo storyInfo = (DotsShared$StoryInfo) data.get(ArticleFragmentKeys.DK_STORY_INFO);
                WebArticleFragmentState webArticleFragmentState = new WebArticleFragmentState(webArticle, edition, useFrictionlessMeter, num, storyInfo);
                WebArticleFragment webArticleFragment = new WebArticleFragment();
                String identifierString = webArticle.getIdentifier().getIdentifierString();
                // The sync path is keyed by the article's identifier string.
                articlePagerFragment4.setSyncPathOnFragment(webArticleFragment, identifierString, data);
                webArticleFragment.setInitialState(webArticleFragmentState);
                // Load-state events from the web fragment are routed to the pager fragment.
                webArticleFragment.loadStateHelper.eventHandler = articlePagerFragment4;
                // The post id is passed only when the web article has an associated post;
                // otherwise it is null, while the title and URL still come from the article.
                webArticleFragment.articleReadMetadata = SemanticEventUtil.buildArticleReadMetadata(webArticle.hasAssociatedPost() ? identifierString : null, webArticle.getPostTitle(), webArticle.getBestUrl(), (String) data.get(ArticleFragmentKeys.DK_FCS_GSR_UUID));
                componentFragment = webArticleFragment;
            } else {
                ArticlePagerFragment articlePagerFragment5 = this.pagerFragment;
                int postIndex2 = position;
                String str = data.getAsString(ArticleFragmentKeys.DK_POST_ID);
                Integer num2 = (Integer) data.get(ArticleFragmentKeys.DK_POST_INDEX);
                boolean isPostNativeType = renderType.isPostNativeType();
                Edition edition2 = ((ArticlePagerFragmentState) articlePagerFragment5.state()).readingEdition;
                boolean useFrictionlessMeter2 = articlePagerFragment5.useFrictionlessMeter(postIndex2);
                DotsShared$StoryInfo storyInfo2 = (DotsShared$StoryInfo) data.get(ArticleFragmentKeys.DK_STORY_INFO);
                Edition originalEdition = webArticle.getOriginalEdition();
                ArticleFragmentStateBase$Builder builder2 = null;
                // The builder depends on the article's original edition. Anything that is neither
                // a magazine nor a news edition, including null (instanceof is false for null),
                // throws IllegalStateException with the edition's string form in the message.
                if ((originalEdition instanceof MagazineEdition)) {
                    builder2 = new MagazineArticleFragmentState$Builder(webArticle, edition2, isPostNativeType, useFrictionlessMeter2, storyInfo2);
                } else if (originalEdition instanceof NewsEdition) {
                    builder2 = new NewsArticleFragmentState$Builder(webArticle, edition2, isPostNativeType, useFrictionlessMeter2, storyInfo2);
                } else {
                    String valueOf = String.valueOf(originalEdition);
                    StringBuilder sb = new StringBuilder(valueOf.length() + 86);
                    sb.append("Attempted to create a ArticleFragmentState builder for invalid edition ");
                    sb.append(valueOf);
                    throw new IllegalStateException(sb.toString());
                }
                // Magazine state takes its rendering type from the row. The saved page location
                // goes only to the page the pager currently shows.
                if (builder2 instanceof MagazineArticleFragmentState$Builder) {
                    ((MagazineArticleFragmentState$Builder) builder2).renderingType = (MagazineRenderingType) data.get(ArticleFragmentKeys.DK_MAGAZINE_RENDERING_TYPE);
                    if (postIndex2 == articlePagerFragment5.pager.getCurrentLogicalItem()) {
                        ((MagazineArticleFragmentState$Builder) builder2).optPageLocation = ((ArticlePagerFragmentState) articlePagerFragment5.state()).optPageLocation;
                    }
                } else if (builder2 instanceof NewsArticleFragmentState$Builder) {
                    ((NewsArticleFragmentState$Builder) builder2).optPostIndex = num2;
                    // News state always gets the post index. The saved scroll state goes only to
                    // the current page, and only when it is non-null. With the pager at logical
                    // item 5, the fragment at position 5 restores scroll while those at 4 and 6
                    // start fresh.
                    if (postIndex2 == articlePagerFragment5.pager.getCurrentLogicalItem() && ((ArticlePagerFragmentState) articlePagerFragment5.state()).optArticleScrollState != null) {
                        ((NewsArticleFragmentState$Builder) builder2).optArticleScrollState = ((ArticlePagerFragmentState) articlePagerFragment5.state()).optArticleScrollState;
                    }
                }
                // Exactly one builder was assigned above, since the else branch throws.
                ArticleFragmentStateBase build = builder2.build();
                ArticleFragment articleFragment = new ArticleFragment();
                articlePagerFragment5.setSyncPathOnFragment(articleFragment, str, data);
                articleFragment.loadStateHelper.eventHandler = articlePagerFragment5;
                articleFragment.setInitialState(build);
                // Signed offset from the pager's current item: position 7 with current item 5
                // gives 2, and position 4 gives -1.
                articleFragment.initialPositionRelativeToPager = postIndex2 - articlePagerFragment5.pager.getCurrentLogicalItem();
                // Title and best URL come from the row's post summary, so this branch requires the
                // row to carry one; a row without it would fail here with a NullPointerException.
                articleFragment.articleReadMetadata = SemanticEventUtil.buildArticleReadMetadata(str, ((DotsShared$PostSummary) data.get(ArticleFragmentKeys.DK_POST_SUMMARY)).title_, ((DotsShared$PostSummary) data.get(ArticleFragmentKeys.DK_POST_SUMMARY)).bestUrl_, (String) data.get(ArticleFragmentKeys.DK_FCS_GSR_UUID));
                componentFragment = articleFragment;
            }
        }
        return componentFragment;
    }
}
