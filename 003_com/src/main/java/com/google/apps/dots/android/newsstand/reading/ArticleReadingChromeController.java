/*
 * Drives the reading screen's chrome around the article pager: it caches the host's views in
 * onViewCreated, shows or hides the top bar whenever updateViews runs, and scales and moves the
 * current article page as the article drawer slides. The constructor's registration with the
 * lifecycle is what routes onViewCreated and updateViews here. Until onViewCreated runs, the view
 * fields are null, so the visibility and margin updates do nothing. updateViews writes hideTopBar,
 * which updateTopBarVisibility and the drawer listener read, and onCurrentArticleChanged
 * recomputes chromeStyle through getChromeStyle.
 */
package com.google.apps.dots.android.newsstand.reading;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.stitch.lifecycle.FragmentInterfaces$OnViewCreated;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.apps.dots.android.modules.eventsender.Event;
import com.google.apps.dots.android.modules.eventsender.EventListener;
import com.google.apps.dots.android.modules.eventsender.EventResult;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.modules.fragment.StatefulFragmentInterfaces$UpdateViews;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.reading.articledrawer.events.ArticleDrawerBackButtonEvent;
import com.google.apps.dots.android.newsstand.reading.articledrawer.events.ArticleDrawerSlidingPctChangedEvent;
import com.google.apps.dots.android.modules.system.ImpairmentMitigationHelper;
import com.google.apps.dots.android.modules.theme.daynight.DaynightUtil;
import com.google.apps.dots.android.modules.translation.TranslateAppBarLayout;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.util.ViewUtil;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.widgets.RoundedCornerOutlineProvider;
import com.google.apps.dots.android.modules.widgets.a11y.A11yUtil;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.reading.articledrawer.ArticleDrawerHostFragment;
import com.google.apps.dots.android.newsstand.reading.articledrawer.ArticleDrawerMixin;
import com.google.apps.dots.proto.DotsShared$WebPageSummary;
import com.google.common.base.Supplier;
import com.google.apps.dots.android.modules.widgets.dotpageindicator.DotPageIndicator;
import com.google.apps.dots.android.modules.widgets.dotpageindicator.TrailingDotModel;

public final class ArticleReadingChromeController implements LifecycleObserver, FragmentInterfaces$OnViewCreated,
		StatefulFragmentInterfaces$UpdateViews {
	/**
	 * Corner radius for the page outline, read from resources once at class load;
	 * updateViewOutline pairs it with a cornerRadiusFactor equal to the expansion fraction.
	 */
	static final int PAGE_OUTLINE_RADIUS_PX = NSDepend.getDimenPx(R.dimen.card_corner_radius);
	/**
	 * Elevation at full drawer expansion; the drawer listener multiplies it by the expansion
	 * fraction, so a half-open drawer gives 2dp in pixels.
	 */
	static final float PAGE_OUTLINE_ELEVATION_PX = ViewUtil.dpToPx(4.0f, NSDepend.resources());
	public final ArticleDrawerHostFragment hostFragment;
	/**
	 * Holds 0 or 1, as returned by getChromeStyle for the current article.
	 */
	public int chromeStyle;
	public View articleFragmentContainer;
	public View articlePage;
	public TextView labelText;
	public TranslateAppBarLayout translateAppBarLayout;
	public View backButton;
	public View topBarShadow;
	/**
	 * The shadow's alpha from the layout, captured in onViewCreated; the drawer listener scales
	 * from this base rather than from the current alpha, so repeated events don't compound.
	 */
	public float topBarShadowAlpha;
	private View topBar;
	private View pagerDropShadow;
	public ViewGroup coordinatorLayout;
	/**
	 * Set in updateViews from the impairment mitigation helper; when true the top bar is GONE and
	 * the page moves less as the drawer opens.
	 */
	public boolean hideTopBar;
	/**
	 * Read once at construction; while touch exploration is on, the drawer listener ignores
	 * sliding events and leaves the page untransformed.
	 */
	public final boolean isTouchExplorationEnabled = A11yUtil.isTouchExplorationEnabled(NSDepend.appContext());
	/**
	 * Bottom margin shared by the article container, the pager shadow and the top bar shadow: the
	 * drawer's peek height plus its elevation.
	 */
	public static final int ARTICLE_CONTAINER_MARGIN_BOTTOM_PX = NSDepend
			.getDimenPx(R.dimen.article_drawer_peek_height) + NSDepend.getDimenPx(R.dimen.article_drawer_elevation);
	public final ArticleDrawerMixin articleDrawerMixin;
	public final Supplier windowSupplier;
	/** The host's reload callback, from the Runnable form of the constructor; null otherwise. */
	public Runnable reloadCallback;
	/** Tells whether the host shows a single post; read on each use (null from the 4-argument constructor). */
	public java.util.function.BooleanSupplier singlePostListSupplier;
	/** The host's dot page indicator, found by initPageIndicator; null before. */
	public DotPageIndicator pageIndicator;
	/**
	 * Becomes true only after initPageIndicator has found an indicator and filled its model.
	 */
	public boolean pageIndicatorInitialized;

	/**
	 * Registering with the lifecycle is what makes onViewCreated and updateViews reach this
	 * controller.
	 */
	public ArticleReadingChromeController(ArticleDrawerHostFragment hostFragment, Lifecycle lifecycle,
			ArticleDrawerMixin articleDrawerMixin, Supplier windowSupplier,
			java.util.function.BooleanSupplier singlePostListSupplier) {
		this.hostFragment = hostFragment;
		lifecycle.addObserver$ar$ds(this);
		this.articleDrawerMixin = articleDrawerMixin;
		this.windowSupplier = windowSupplier;
		this.singlePostListSupplier = singlePostListSupplier;
	}

	/** The pager moved to another article: the chrome takes that article's style. */
	public final void onCurrentArticleChanged(Fragment articleFragment) {
		chromeStyle = getChromeStyle(articleFragment);
	}

	/**
	 * Sets the host's dot page indicator up for {@code pageCount} pages, the first page selected
	 * (at most the indicator's desired dot count of dots).
	 */
	public final void initPageIndicator(int pageCount) {
		// The indicator is looked up once and cached; if the host has no view yet or the layout
		// has no dot_pager_indicator, the call returns without marking anything initialized, so it
		// can be called again later.
		View root = ((Fragment) hostFragment).getView();
		if (pageIndicator == null && root != null) {
			pageIndicator = (DotPageIndicator) root.findViewById(R.id.dot_pager_indicator);
		}
		if (pageIndicator == null) {
			return;
		}
		TrailingDotModel model = pageIndicator.dotModel;
		model.pageCount = pageCount;
		// Dots are capped at the desired count: 12 pages with a desired count of 5 give 5 dots, 3
		// pages give 3, and 0 pages give an empty appearance array.
		model.dotCount = Math.min(pageCount, pageIndicator.desiredDotCount);
		model.dotAppearances = new int[model.dotCount];
		model.currentSelectedPageIndex = 0;
		model.selectedDotIndex = 0;
		// The appearance cache is rebuilt only after every model field is set, and the indicator
		// is flagged initialized, re-laid out and redrawn afterwards so it shows the new dot
		// count.
		model.updateAppearanceCache();
		pageIndicator.dotModelInitialized = true;
		pageIndicator.requestLayout();
		pageIndicator.invalidate();
		pageIndicatorInitialized = true;
	}

	/**
	 * The form with the host's reload callback (kept in reloadCallback); the window is the host
	 * fragment's activity window at each ask.
	 */
	public ArticleReadingChromeController(ArticleDrawerHostFragment hostFragment, Lifecycle lifecycle,
			ArticleDrawerMixin articleDrawerMixin, Runnable reloadCallback) {
		// The window supplier looks up the activity each time it is asked, so it may only be asked
		// while the host is attached to an activity.
		this(hostFragment, lifecycle, articleDrawerMixin,
				() -> ((Fragment) hostFragment).getActivity().getWindow());
		this.reloadCallback = reloadCallback;
	}

	public ArticleReadingChromeController(ArticleDrawerHostFragment hostFragment, Lifecycle lifecycle,
			ArticleDrawerMixin articleDrawerMixin, Supplier windowSupplier) {
		this.hostFragment = hostFragment;
		lifecycle.addObserver$ar$ds(this);
		this.articleDrawerMixin = articleDrawerMixin;
		this.windowSupplier = windowSupplier;
	}

	/**
	 * Night mode is checked first and yields 1 for any fragment. Otherwise a web article yields 1
	 * when its state's article is a stamp, and a container yields 1 when its optional web page
	 * summary is flagged as a stamp. A missing state or summary, or any other fragment type,
	 * yields 0.
	 */
	public static int getChromeStyle(Fragment articleFragment) {
		DaynightUtil daynightUtil = NSInject.get(DaynightUtil.class);
		if (daynightUtil.isNightUiMode()) {
			return 1;
		}
		if (articleFragment instanceof WebArticleFragment) {
			WebArticleFragmentState state = ((WebArticleFragment) articleFragment).state();
			if (state == null || !state.article.isStamp()) {
				return 0;
			}
		} else if (articleFragment instanceof ArticleContainerFragment) {
			ArticleContainerFragmentState state = ((ArticleContainerFragment) articleFragment)
					.state();
			if (state == null) {
				return 0;
			}
			DotsShared$WebPageSummary summary = state.optWebPageSummary;
			if (summary == null || !summary.isStamp_) {
				return 0;
			}
		} else {
			return 0;
		}
		return 1;
	}

	/**
	 * Zeroes the top margin and sets the bottom one; a null view is skipped, and a view whose
	 * layout params are not margin params fails the cast.
	 */
	private static final void setContainerMargins(View container, int bottomMargin) {
		if (container != null) {
			ViewGroup.MarginLayoutParams clp = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
			clp.topMargin = 0;
			clp.bottomMargin = bottomMargin;
			container.setLayoutParams(clp);
		}
	}

	/**
	 * In right-to-left locales the arrow is turned 180 degrees. A click first sends the
	 * back-button event up from the clicked view, then finishes the hosting activity if one can be
	 * found from the view. Calling again replaces the listener and leaves the rotation at 180, so
	 * repeated calls end in the same state as one.
	 */
	public static void setUpBackButton(View backButton) {
		AndroidUtil androidUtil = NSInject.get(AndroidUtil.class);
		if (androidUtil.isLocaleRtl()) {
			backButton.setRotation(180f);
		}
		backButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public final void onClick(View view) {
				EventSender.sendEvent(new ArticleDrawerBackButtonEvent(), view);
				Activity activity = WidgetUtil.getActivityFromView(view);
				if (activity != null) {
					activity.finish();
				}
			}
		});
	}

	/**
	 * Does nothing until onViewCreated has found the top bar.
	 */
	private final void updateTopBarVisibility() {
		if (topBar != null) {
			if (hideTopBar) {
				// The hidden bar takes no layout space.
				topBar.setVisibility(View.GONE);
				setContainerMargins$ar$ds(ARTICLE_CONTAINER_MARGIN_BOTTOM_PX);
				return;
			}
			topBar.setVisibility(View.VISIBLE);
			setUpBackButton(backButton);
			// With the bar visible, the margins are set only when there is no translate app bar;
			// when one is present they keep whatever they had.
			if (translateAppBarLayout == null) {
				setContainerMargins$ar$ds(ARTICLE_CONTAINER_MARGIN_BOTTOM_PX);
			}
		}
	}

	/**
	 * When expanded, clips the view to a rounded outline whose corner factor is the expansion
	 * fraction; otherwise clipping is turned off and the outline provider is set to null.
	 */
	public static void updateViewOutline(View view, float expansionPct, boolean expanded) {
		view.setClipToOutline(expanded);
		RoundedCornerOutlineProvider outlineProvider = null;
		if (expanded) {
			outlineProvider = new RoundedCornerOutlineProvider(PAGE_OUTLINE_RADIUS_PX);
			outlineProvider.cornerRadiusFactor = expansionPct;
		}
		view.setOutlineProvider(outlineProvider);
	}

	@Override
	public final void onViewCreated(View view, Bundle savedInstanceState) {
		// The views are cached here for the drawer listener and updateTopBarVisibility;
		// top_bar_shadow and article_drawer_fragment are dereferenced at once, so the layout must
		// contain both.
		coordinatorLayout = (ViewGroup) view.findViewById(R.id.coordinator_layout);
		articleFragmentContainer = view.findViewById(R.id.article_container);
		articlePage = view.findViewById(R.id.article_page);
		pagerDropShadow = view.findViewById(R.id.pager_drop_shadow);
		topBar = view.findViewById(R.id.top_bar);
		topBarShadow = view.findViewById(R.id.top_bar_shadow);
		topBarShadowAlpha = topBarShadow.getAlpha();
		backButton = view.findViewById(R.id.top_back_button);
		labelText = (TextView) view.findViewById(R.id.collection_label);
		View articleDrawerFragment = view.findViewById(R.id.article_drawer_fragment);
		// The drawer sizes to its content.
		articleDrawerFragment.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
		// Applies the current hideTopBar value; later changes arrive through updateViews.
		updateTopBarVisibility();
		EventSender.addListener(view, ArticleDrawerSlidingPctChangedEvent.class, new EventListener() {
			@Override
			public final EventResult onEvent(Event event) {
				ArticleDrawerSlidingPctChangedEvent expansionEvent = (ArticleDrawerSlidingPctChangedEvent) event;
				// Handles the event only while the host is added, the container exists and touch
				// exploration is off; otherwise it returns IGNORE and the page keeps its current
				// transform.
				if (((Fragment) hostFragment).isAdded() && articleFragmentContainer != null
						&& !isTouchExplorationEnabled) {
					float expansionPct = expansionEvent.pct;
					// Negated so that the translation below moves the page upward.
					int containerHeight = -articleFragmentContainer.getHeight();
					float pageReboundFactor = 0.5f;
					float tabsReboundFactor = true != hideTopBar ? 0.85f : 0.5f;
					boolean hasReachanged = expansionPct > 0.05f;
					float expandedPageScale = 0.85f;
					// Amount the page shrinks when the drawer is fully expanded.
					float f = 1f - expandedPageScale;
					// Trace: at expansion 0.5 the scale is 1 - 0.15 * 0.5 = 0.925, and at full
					// expansion it is 0.85.
					float pageScale = -f * expansionPct + 1f;
					if (articlePage != null) {
						articlePage.setScaleX(pageScale);
						articlePage.setScaleY(pageScale);
						// Trace for a 1000px container, fully expanded, top bar shown: -1000 *
						// 0.15 * 0.5 * 1 * 0.85 = -63.75px; with the bar hidden the last factor is
						// 0.5, giving -37.5px.
						articlePage.setTranslationY(containerHeight * f * pageReboundFactor * expansionPct * tabsReboundFactor);
						articlePage.setElevation(PAGE_OUTLINE_ELEVATION_PX * expansionPct);
						// Above 5% expansion the page gets its rounded clip; at or below 5% the
						// outline is removed.
						updateViewOutline(articlePage, expansionPct, hasReachanged);
						if (translateAppBarLayout != null) {
							translateAppBarLayout.setScaleX(pageScale);
							translateAppBarLayout.setScaleY(pageScale);
							updateViewOutline(translateAppBarLayout, expansionPct, hasReachanged);
						}
					}
					// The shadow fades over the first 5% of expansion: 0 keeps full base alpha,
					// 0.025 gives half, and 0.05 or more gives 0.
					topBarShadow.setAlpha(topBarShadowAlpha * ((Math.min(0.05f, expansionPct) + -0.05f) / -0.05f));
					// The back button fades in step with the drawer and is fully transparent when
					// the drawer is fully open.
					backButton.setAlpha(1f - expansionPct);
					return EventResult.CONSUME;
				}
				return EventResult.IGNORE;
			}
		});
	}

	/**
	 * Each of the three views is skipped if null.
	 */
	public final void setContainerMargins$ar$ds(int bottomMargin) {
		setContainerMargins(articleFragmentContainer, bottomMargin);
		setContainerMargins(pagerDropShadow, bottomMargin);
		setContainerMargins(topBarShadow, bottomMargin);
	}

	@Override
	public final void updateViews(Object oldStateObj, Object newStateObj) {
		ImpairmentMitigationHelper impairmentMitigationHelper = NSInject
				.get(ImpairmentMitigationHelper.class);
		// Re-read on every state update, so a change in the mitigation setting takes effect at the
		// next update; the drawer mixin's showBackButton gets the same value.
		hideTopBar = impairmentMitigationHelper.hideArticleReadingTopBar();
		articleDrawerMixin.showBackButton = hideTopBar;
		updateTopBarVisibility();
	}
}
