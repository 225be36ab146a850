/*
 * Lifecycle observer for the article drawer host fragment that sets up the reading chrome and
 * zooms the article pages as the drawer slides. The constructor registers it with the lifecycle.
 * onViewCreated looks up the chrome views, sets the margins around the page indicator and the
 * drawer's peek height, and subscribes to drawer sliding events. Each sliding event then shrinks,
 * lifts and rounds the pages and fades the top bar shadow. onCreate clears the navigation bar
 * divider on Android P and later, and onDestroyView detaches the dot indicator's animator
 * listeners.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.viewpager.widget.NSViewPager;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.eventsender.Event;
import com.google.apps.dots.android.modules.eventsender.EventListener;
import com.google.apps.dots.android.modules.eventsender.EventResult;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.util.A11yUtil;
import com.google.apps.dots.android.modules.util.ViewUtil;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.widgets.RoundedCornerOutlineProvider;
import com.google.apps.dots.android.modules.widgets.dotpageindicator.DotPageIndicator;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.reading.articledrawer.ArticleDrawerHostFragment;
import com.google.apps.dots.android.newsstand.reading.articledrawer.ArticleDrawerMixin;
import com.google.apps.dots.android.newsstand.reading.articledrawer.events.ArticleDrawerSlidingPctChangedEvent;
import com.google.apps.dots.android.newsstand.reading.immersive.ImmersiveUtil;
import com.google.apps.dots.android.newsstand.reading.immersive.SupportsImmersive;
import com.google.common.base.Supplier;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnDestroyView;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnCreate;

import com.google.apps.dots.android.modules.fragment.StatefulFragmentInterfaces$OnViewCreated;
public final class ArticleReadingV2ChromeController implements FragmentInterfaces$OnDestroyView, LifecycleInterfaces$OnCreate, LifecycleObserver, StatefulFragmentInterfaces$OnViewCreated {
    /**
     * These pixel sizes are read from resources once, when the class loads.
     */
    public static final int PAGE_OUTLINE_RADIUS_PX = NSDepend.resources().getDimensionPixelSize(R.dimen.card_corner_radius);
    public static final float PAGE_OUTLINE_ELEVATION_PX = ViewUtil.dpToPx(4.0f, NSDepend.resources());
    public static final int PAGE_MARGIN_PX = NSDepend.resources().getDimensionPixelSize(R.dimen.card_inner_padding_fullbleed_half);
    private static final int PAGER_MARGIN_TOP_PX = NSDepend.resources().getDimensionPixelSize(R.dimen.article_dot_page_indicator_height);
    /**
     * The bottom margin is the drawer's peek height minus its elevation, so the container stops
     * where the peeking drawer begins, less that elevation.
     */
    private static final int PAGER_MARGIN_BOTTOM_PX = NSDepend.resources().getDimensionPixelSize(R.dimen.article_drawer_peek_height) - NSDepend.resources().getDimensionPixelSize(R.dimen.article_drawer_elevation);
    public final ArticleDrawerHostFragment hostFragment;
    public final ArticleDrawerMixin articleDrawerMixin;
    public final Supplier<Window> windowSupplier;
    public View coordinatorLayout;
    public View articleContainer;
    public View articlePage;
    private View pagerDropShadow;
    public DotPageIndicator pageIndicator;
    public boolean pageIndicatorInitialized;
    public TextView labelText;
    public View topBarShadow;
    /**
     * This is captured in onViewCreated only when the page indicator shows; otherwise it stays 0,
     * and every sliding event sets the shadow's alpha to 0.
     */
    public float topBarShadowAlpha;
    public final boolean isSinglePage;
    /**
     * This is read once per instance; when it is true, the page indicator is hidden and sliding
     * events are ignored.
     */
    public final boolean isTouchExplorationEnabled = A11yUtil.isTouchExplorationEnabled(NSDepend.appContext());
    public int chromeStyle;

    /**
     * Returns 1 in night mode, for a stamp article, or when immersive mode is enabled and the
     * fragment's immersive header exists and is visible; otherwise it returns 0. A null fragment
     * state counts as not a stamp. It fails its precondition unless Article Reading V2 is enabled.
     */
    public static int getChromeStyle(Fragment fragment) {
        Preconditions.checkArgument(NSDepend.experimentalFeatureUtils().isArticleReadingV2Enabled());
        boolean isStamp = false;
        if (NSDepend.daynightUtil().isNightUiMode()) {
            return 1;
        }
        if (fragment instanceof WebArticleFragment) {
            WebArticleFragmentState state = ((WebArticleFragment) fragment).state();
            isStamp = state != null && state.article.isStamp();
        } else if (fragment instanceof ArticlePagerFragment) {
            ArticlePagerFragmentState state2 = (ArticlePagerFragmentState) ((ArticlePagerFragment) fragment).state();
            isStamp = state2 != null && state2.optWebPageSummary != null && state2.optWebPageSummary.getIsStamp();
        }
        if (isStamp) {
            return 1;
        }
        return ((fragment instanceof SupportsImmersive) && ImmersiveUtil.isImmersiveEnabled() && ((SupportsImmersive) fragment).hasImmersiveHeader() && ((SupportsImmersive) fragment).isImmersiveHeaderVisible()) ? 1 : 0;
    }

    /**
     * The controller registers itself as an observer, so its callbacks run with the host's
     * lifecycle; it also requires the V2 flag.
     */
    public ArticleReadingV2ChromeController(ArticleDrawerHostFragment articleDrawerHostFragment, Lifecycle lifecycle, ArticleDrawerMixin articleDrawerMixin, Supplier<Window> windowSupplier, boolean isSinglePage) {
        Preconditions.checkArgument(NSDepend.experimentalFeatureUtils().isArticleReadingV2Enabled());
        this.hostFragment = articleDrawerHostFragment;
        lifecycle.addObserver(this);
        this.articleDrawerMixin = articleDrawerMixin;
        this.windowSupplier = windowSupplier;
        this.isSinglePage = isSinglePage;
    }

    /**
     * Scales the view evenly and moves it vertically. On Lollipop and later it can clip to a
     * rounded outline, whose corner radius is scaled by cornerRadiusFactor, and it sets elevation
     * to 4dp times that factor, so a factor of 0.5 gives 2dp. With clipToOutline false, the
     * outline provider is cleared.
     */
    static void updatePageZoom(View view, float scale, float translationY, float cornerRadiusFactor, boolean clipToOutline) {
        view.setScaleX(scale);
        view.setScaleY(scale);
        view.setTranslationY(translationY);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            view.setClipToOutline(clipToOutline);
            RoundedCornerOutlineProvider provider = null;
            if (clipToOutline) {
                provider = new RoundedCornerOutlineProvider(PAGE_OUTLINE_RADIUS_PX);
                provider.cornerRadiusFactor = cornerRadiusFactor;
            }
            view.setOutlineProvider(provider);
            view.setElevation(PAGE_OUTLINE_ELEVATION_PX * cornerRadiusFactor);
        }
    }

    @Override
    public final void onViewCreated(View view) {
        coordinatorLayout = view.findViewById(R.id.coordinator_layout);
        articleContainer = view.findViewById(R.id.article_container);
        articlePage = view.findViewById(R.id.article_page);
        pagerDropShadow = view.findViewById(R.id.pager_drop_shadow);
        pageIndicator = (DotPageIndicator) view.findViewById(R.id.dot_pager_indicator);
        labelText = (TextView) view.findViewById(R.id.collection_label);
        topBarShadow = view.findViewById(R.id.top_bar_shadow);
        // The drawer sizes to its content.
        view.findViewById(R.id.article_drawer_fragment).getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        pageIndicator.setVisibility(shouldShowPageIndicator() ? View.VISIBLE : View.GONE);
        // Space for the indicator is reserved only when it shows; the container, drop shadow and
        // top shadow share this top margin.
        int pagerTopPadding = shouldShowPageIndicator() ? PAGER_MARGIN_TOP_PX : 0;
        ((ViewGroup.MarginLayoutParams) articleContainer.getLayoutParams()).setMargins(0, pagerTopPadding, 0, PAGER_MARGIN_BOTTOM_PX);
        // The drop shadow view is optional in the layout.
        if (pagerDropShadow != null) {
            ((ViewGroup.MarginLayoutParams) pagerDropShadow.getLayoutParams()).setMargins(0, pagerTopPadding, 0, PAGER_MARGIN_BOTTOM_PX);
        }
        ((ViewGroup.MarginLayoutParams) topBarShadow.getLayoutParams()).setMargins(0, pagerTopPadding, 0, 0);
        if (shouldShowPageIndicator()) {
            topBarShadow.setVisibility(View.VISIBLE);
            topBarShadowAlpha = topBarShadow.getAlpha();
        }
        EventSender.addListener(view, ArticleDrawerSlidingPctChangedEvent.class, new EventListener() {
            @Override // com.google.apps.dots.android.modules.eventsender.EventListener
            public final EventResult onEvent(Event event) {
                ArticleReadingV2ChromeController articleReadingV2ChromeController = ArticleReadingV2ChromeController.this;
                float pct = ((ArticleDrawerSlidingPctChangedEvent) event).pct;
                // Events arriving while the host is detached, before the views are found, or with
                // touch exploration on leave the pages untouched and are not consumed.
                if (!((Fragment) articleReadingV2ChromeController.hostFragment).isAdded() || articleReadingV2ChromeController.articleContainer == null || articleReadingV2ChromeController.isTouchExplorationEnabled) {
                    return EventResult.IGNORE;
                }
                // Scale runs linearly from 1 when the drawer is closed to 0.85 when it is fully
                // open; for example, pct 0.5 gives 0.925.
                float scale = (-0.14999998f * pct) + 1.0f;
                // The offset is 15% of the container width times pct, minus the page margin. With
                // a width of 1000 and pct 1 it is 150 minus the margin; at pct 0 it is just the
                // negative margin.
                int pageOffset = Math.round(articleReadingV2ChromeController.articleContainer.getWidth() * 0.14999998f * pct) - ArticleReadingV2ChromeController.PAGE_MARGIN_PX;
                // The page moves up by half the height the scale removes. For a height of 2000 at
                // pct 1 that is -150, which with the default centre pivot keeps the top edge near
                // its original place.
                float translationY = (-articleReadingV2ChromeController.articleContainer.getHeight()) * 0.14999998f * 0.5f * pct;
                // Single-page articles rise only half as far.
                if (articleReadingV2ChromeController.isSinglePage) {
                    translationY *= 0.5f;
                }
                // Rounded clipping starts only once the drawer is more than 5% open.
                boolean clipToOutline = pct > 0.05f;
                // In a pager, the page views at index 0 and index 2 move in opposite horizontal
                // directions, and every non-null page is zoomed.
                if (articleReadingV2ChromeController.articleContainer instanceof NSViewPager) {
                    View[] pageViews = ((NSViewPager) articleReadingV2ChromeController.articleContainer).getPageViews();
                    if (pageViews.length > 0 && pageViews[0] != null) {
                        pageViews[0].setTranslationX(pageOffset);
                    }
                    if (pageViews.length > 2 && pageViews[2] != null) {
                        pageViews[2].setTranslationX(-pageOffset);
                    }
                    for (View pageView : pageViews) {
                        if (pageView != null) {
                            updatePageZoom(pageView, scale, translationY, pct, clipToOutline);
                        }
                    }
                } else if (articleReadingV2ChromeController.articlePage != null) {
                    updatePageZoom(articleReadingV2ChromeController.articlePage, scale, translationY, pct, clipToOutline);
                }
                // The shadow's alpha factor falls from 1 at pct 0 to 0.5 at 0.025 and to 0 at 0.05
                // and above, so the shadow fades out as clipping begins.
                articleReadingV2ChromeController.topBarShadow.setAlpha(articleReadingV2ChromeController.topBarShadowAlpha * ((Math.min(0.05f, pct) - 0.05f) / -0.05f));
                return EventResult.CONSUME;
            }
        });
    }

    /**
     * The indicator is hidden for single pages and under touch exploration.
     */
    final boolean shouldShowPageIndicator() {
        return (this.isSinglePage || this.isTouchExplorationEnabled) ? false : true;
    }

    @Override
    public final void onDestroyView() {
        // Removing the listeners leaves the indicator's scroll animator holding none of them once
        // the view is gone.
        if (pageIndicator != null) {
            DotPageIndicator dotPageIndicator = pageIndicator;
            dotPageIndicator.dotScrollAnimator.removeAllUpdateListeners();
            dotPageIndicator.dotScrollAnimator.removeAllListeners();
        }
    }

    @Override // com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces.OnCreate
    public final void onCreate(Bundle bundle) {
        // On Android P and later, colour 0 makes the navigation bar divider transparent; this
        // needs the host to be attached to an activity.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            ((Fragment) hostFragment).getActivity().getWindow().setNavigationBarDividerColor(0);
        }
    }
}
