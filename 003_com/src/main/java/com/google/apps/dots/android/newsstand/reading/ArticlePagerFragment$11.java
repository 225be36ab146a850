/*
 * Page-change listener for the article pager that drives scroll-linked effects and state updates.
 * While scrolling, it pauses the global JankLock and tells the incoming article fragment how much
 * of it is visible. It also hides the translate toolbar in step with the swipe and fades the
 * top-bar shadow and the collection label. On selection, it tells the neighbouring page layouts
 * which side they are on and updates the chrome. For user-driven selections it also derives a page
 * identifier from the selected row, replaces the fragment's state, logs a lateral page view and
 * cancels article entry latency timers.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.view.View;

import androidx.viewpager.widget.NSViewPager;

import com.google.android.libraries.bind.async.JankLock;
import com.google.android.libraries.bind.bidi.BidiPagingHelper;
import com.google.android.libraries.bind.data.Data;
import com.google.apps.dots.android.modules.analytics.trackable.ViewLateralPageEvent;
import com.google.apps.dots.android.modules.fragment.NSFragment;
import com.google.apps.dots.android.modules.model.identifiers.ContinuationPageIdentifier;
import com.google.apps.dots.android.modules.model.identifiers.PageIdentifier;
import com.google.apps.dots.android.modules.model.traversal.continuation.CardContinuationStatus;
import com.google.apps.dots.android.modules.model.traversal.continuation.ContinuationLoader;
import com.google.apps.dots.android.modules.reading.ArticleFragmentKeys;
import com.google.apps.dots.android.modules.reading.rendering.ArticleRenderingResult;
import com.google.apps.dots.android.modules.translation.TranslateAppBarLayout;
import com.google.apps.dots.android.modules.widgets.bound.UserAwareOnPageChangeListener;
import com.google.apps.dots.android.newsstand.instrumentation.LoadLatencyTracker;
import com.google.apps.dots.android.newsstand.widget.ArticleParentLayout;
import com.google.apps.dots.proto.DotsShared$PostSummary;
import com.google.apps.dots.proto.DotsShared$StoryInfo;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;

final class ArticlePagerFragment$11 extends UserAwareOnPageChangeListener {
    final ArticlePagerFragment fragment;

    public ArticlePagerFragment$11(ArticlePagerFragment articlePagerFragment, NSViewPager nSViewPager) {
        super(nSViewPager);
        this.fragment = articlePagerFragment;
    }

    @Override // com.google.apps.dots.android.modules.widgets.bound.UserAwareOnPageChangeListener
    public final void onPageScrolled(int i, float positionOffset, int positionOffsetPixels) {
        super.onPageScrolled(i, positionOffset, positionOffsetPixels);
        // The pause is renewed on every scroll callback, including those with an offset of 0, so
        // it keeps recurring for as long as the pager keeps scrolling.
        JankLock.global.pauseTemporarily();
        // An offset of 0 means the pager rests exactly on page i, so no incoming page is reported;
        // a null adapter list also skips this step.
        if (positionOffset > 0.0f && this.fragment.getPagerAdapterList() != null) {
            ArticlePagerFragment articlePagerFragment = this.fragment;
            int position;
            float pctVisible;
            // If i is the current item, the next page is coming in and positionOffset is its visible share;
            // otherwise page i is coming in with 1 - positionOffset visible. Example: current 3, i 3, positionOffset 0.3
            // gives page 4 at 0.3; i 2, positionOffset 0.3 gives page 2 at 0.7.
            if (i == articlePagerFragment.pager.getCurrentItem()) {
                position = i + 1;
                pctVisible = positionOffset;
            } else {
                pctVisible = 1.0f - positionOffset;
                position = i;
            }
            // The pager position is physical; BidiPagingHelper maps it to the logical index that
            // getFragmentForIndex expects, so mirrored right-to-left paging still finds the right
            // fragment.
            NSFragment fragmentForIndex = articlePagerFragment.getFragmentForIndex(BidiPagingHelper.getLogicalPosition(articlePagerFragment.pagerAdapter, position));
            // Only fragments implementing ScrollingAwareArticleFragment receive the visible
            // fraction; others are left alone.
            if (fragmentForIndex instanceof ScrollingAwareArticleFragment) {
                ((ScrollingAwareArticleFragment) fragmentForIndex).onScrollingPctVisible(pctVisible);
            }
        }
        ArticleReadingChromeController articleReadingChromeController = this.fragment.articleChromeController;
        // Without a chrome controller, none of the toolbar, shadow or label effects below apply.
        if (articleReadingChromeController == null) {
            return;
        }
        TranslateAppBarLayout translateAppBarLayout = articleReadingChromeController.translateAppBarLayout;
        if (translateAppBarLayout != null) {
            View view = articleReadingChromeController.articleFragmentContainer;
            if (view instanceof NSViewPager) {
                NSViewPager nSViewPager = (NSViewPager) view;
                if (translateAppBarLayout.isShowingTranslatableArticle()) {
                    // The same visible-fraction rule as above is doubled and capped at 1, so the
                    // toolbar is fully hidden once the incoming page is half visible. Example:
                    // fraction 0.25 gives 0.5, and fraction 0.6 gives 1.0.
                    float currentPage = i == nSViewPager.getCurrentItem() ? positionOffset : 1.0f - positionOffset;
                    translateAppBarLayout.hideToolbar(Math.min(currentPage / 0.5f, 1.0f), nSViewPager);
                }
            }
        }
        // With the top bar hidden, there is no shadow or label to animate.
        if (articleReadingChromeController.hideTopBar) {
            return;
        }
        // Shadow alpha falls from full at offset 0 to none at 0.05, stays zero in the middle, and
        // rises back to full from 0.95 to 1. Example: positionOffset 0.025 gives 0.5, positionOffset 0.975 gives about 0.5.
        float shadowAlpha = 0.0f;
        if (positionOffset < 0.05f) {
            shadowAlpha = (positionOffset + (-0.05f)) / (-0.05f);
        } else if (positionOffset > 0.95f) {
            shadowAlpha = (positionOffset + (-0.95f)) / 0.050000012f;
        }
        // The ramp value scales the controller's topBarShadowAlpha, which therefore sets the
        // maximum shadow opacity. Example: ramp 0.5 with topBarShadowAlpha 0.8 gives 0.4.
        articleReadingChromeController.topBarShadow.setAlpha(shadowAlpha * articleReadingChromeController.topBarShadowAlpha);
        // Label alpha peaks at 1 when positionOffset is 0.5 and reaches 0 at 0.2 and 0.8; outside that band the
        // label is GONE. Example: positionOffset 0.35 gives (0.15 - 0.3) / -0.3 = 0.5.
        float labelAlpha = 0.0f;
        if (positionOffset < 0.8f && positionOffset > 0.2f) {
            labelAlpha = (Math.abs(positionOffset + (-0.5f)) + (-0.3f)) / (-0.3f);
        }
        // When alpha is 0, the label is set to GONE, which takes it out of layout instead of
        // leaving a transparent view.
        articleReadingChromeController.labelText.setVisibility(labelAlpha > 0.0f ? View.VISIBLE : View.GONE);
        articleReadingChromeController.labelText.setAlpha(labelAlpha);
    }

    @Override // com.google.apps.dots.android.modules.widgets.bound.UserAwareOnPageChangeListener
    public final void onPageSelected(int position, boolean byUser) {
        // An empty reading list is only logged; the method still continues.
        if (this.fragment.postReadingList.isEmpty()) {
            ArticlePagerFragment.LOGD.d("postReadingList is empty but pageChangeListener fired");
        }
        // Indexes 0 and 2 are read as the two neighbours of the current page and swap in
        // right-to-left layouts, so the previous page always gets -1 and the next page +1.
        View[] pageViews = this.fragment.pager.getPageViews();
        boolean isRtl = this.fragment.pager.isRtl();
        View previousPageView = pageViews[true != isRtl ? 0 : 2];
        if (previousPageView instanceof ArticleParentLayout) {
            ((ArticleParentLayout) previousPageView).onPositionRelativeToPagerChange(-1);
        }
        View nextPageView = pageViews[true != isRtl ? 2 : 0];
        if (nextPageView instanceof ArticleParentLayout) {
            ((ArticleParentLayout) nextPageView).onPositionRelativeToPagerChange(1);
        }
        // getCurrentLogicalItem already returns a logical index, so unlike position below, it
        // needs no BidiPagingHelper mapping.
        NSFragment fragmentForIndex = this.fragment.getFragmentForIndex(this.fragment.pager.getCurrentLogicalItem());
        // The chrome follows every selection, including ones where byUser is false; the rest runs only
        // when byUser is set.
        this.fragment.articleChromeController.onCurrentArticleChanged(fragmentForIndex);
        if (!byUser) {
            return;
        }
        // position is physical, so it is mapped to a logical index before reading postReadingList,
        // and this logical index is what the new state stores.
        int logicalPosition = BidiPagingHelper.getLogicalPosition(this.fragment.pagerAdapter, position);
        Data data = this.fragment.postReadingList.getData(logicalPosition);
        DotsShared$WebPageSummary dotsShared$WebPageSummary = (DotsShared$WebPageSummary) data.get(ArticleFragmentKeys.DK_WEB_PAGE_SUMMARY);
        ArticleRenderingResult renderType = ArticlePagerFragment.getRenderType(data);
        PageIdentifier forPostId;
        // The page identifier depends on the rendering type. A post summary uses the post id and
        // announces the post title, and a web page summary uses the summary itself and the stored
        // post title. A continuation uses the loader's continuation URI with no announcement, and
        // any other type throws IllegalStateException.
        if (renderType.hasPostSummary()) {
            PageIdentifier forPostId2 = PageIdentifier.forPostId(data.getAsString(ArticleFragmentKeys.DK_POST_ID));
            String postTitle = ((DotsShared$PostSummary) data.get(ArticleFragmentKeys.DK_POST_SUMMARY)).title_;
            this.fragment.pager.announceForAccessibility(postTitle);
            forPostId = forPostId2;
        } else if (renderType.hasWebPageSummary()) {
            String asString = data.getAsString(ArticleFragmentKeys.DK_POST_TITLE);
            PageIdentifier forWebPageSummary = PageIdentifier.forWebPageSummary(dotsShared$WebPageSummary);
            this.fragment.pager.announceForAccessibility(asString);
            forPostId = forWebPageSummary;
        } else {
            if (!renderType.isContinuationType()) {
                throw new IllegalStateException("RenderType of article not set.");
            }
            forPostId = new ContinuationPageIdentifier(data.get(CardContinuationStatus.DK_CONTINUATION_LOADER).continuationUri);
        }
        ArticlePagerFragment articlePagerFragment = this.fragment;
        // The new state keeps the reading edition and entry page identifier, takes the selected
        // row's story info, and stores the logical position, not the position as passed.
        ArticlePagerFragmentState articlePagerFragmentState = new ArticlePagerFragmentState(((ArticlePagerFragmentState) articlePagerFragment.state()).readingEdition, forPostId, logicalPosition, null, false, ((ArticlePagerFragmentState) this.fragment.state()).entryPageIdentifier, (DotsShared$StoryInfo) data.get(ArticleFragmentKeys.DK_STORY_INFO));
        // The web page summary is set on the new state after construction and holds whatever the
        // row stored under DK_WEB_PAGE_SUMMARY.
        articlePagerFragmentState.optWebPageSummary = dotsShared$WebPageSummary;
        articlePagerFragment.changeState$ar$ds(articlePagerFragmentState);
        // The lateral page event and the timer cancellation run after the state change and only
        // for user-driven selections.
        new ViewLateralPageEvent().fromView(this.fragment.rootView).track$ar$ds$26e7d567_0(false);
        LoadLatencyTracker.cancelAllArticleEntryTimers();
    }
}
