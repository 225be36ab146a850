/*
 * Manages the home screen chrome around the fragment's content: app bar, toolbar, tabs and
 * floating action buttons. It registers itself on the lifecycle at construction, and onViewCreated
 * must run first to look up the views that updateViews and the listeners use. updateViews
 * reconfigures the scroll behaviour, toolbar scroll flags and buttons when the fragment state
 * changes. The offset and tab listeners keep the cached currentRecyclerView and the app bar's lift
 * state tied to the visible page, and onDestroy removes both listeners.
 */
package com.google.apps.dots.android.newsstand.readnow;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout$Behavior;
import androidx.viewpager.widget.NSViewPager;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.stitch.lifecycle.Lifecycle;
import com.google.android.libraries.stitch.lifecycle.LifecycleInterfaces$OnDestroy;
import com.google.android.libraries.stitch.lifecycle.LifecycleObserver;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.AppBarLayout$LayoutParams;
import com.google.android.material.appbar.AppBarLayout$OnOffsetChangedListener;
import com.google.android.material.appbar.AppBarLayout$ScrollingViewBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayout$OnTabSelectedListener;
import com.google.apps.dots.android.modules.feedback.InternalFeedbackUtil;
import com.google.apps.dots.android.modules.fragment.StatefulFragmentInterfaces$OnViewCreated;
import com.google.apps.dots.android.modules.fragment.StatefulFragmentInterfaces$UpdateViews;
import com.google.apps.dots.android.modules.home.HomeFragmentState;
import com.google.apps.dots.android.modules.home.HomeTab;
import com.google.apps.dots.android.modules.style.CustomCompressChildScrollEffect;
import com.google.apps.dots.android.modules.util.WidgetUtil;
import com.google.apps.dots.android.modules.widgets.bound.HomeFragmentViewPager;
import com.google.apps.dots.android.modules.widgets.design.NSCoordinatorLayout;
import com.google.common.base.Objects;
import com.google.common.base.Supplier;

public final class HomeFragmentChromeController implements LifecycleObserver, StatefulFragmentInterfaces$UpdateViews, StatefulFragmentInterfaces$OnViewCreated, LifecycleInterfaces$OnDestroy {
    public AppBarLayout appBarLayout;
    /**
     * Last vertical offset reported by the app bar listener; 0 means the bar is fully expanded.
     */
    public int appBarOffset;
    private ViewGroup contentContainer;
    private NSCoordinatorLayout coordinatorLayout;
    /**
     * Cached scroll target, cleared on a state change and refilled lazily by
     * getCurrentRecyclerView.
     */
    private RecyclerView currentRecyclerView;
    /**
     * Looked up only when internal feedback is enabled, so otherwise it stays null.
     */
    private FloatingActionButton feedbackFab;
    private FloatingActionButton floatingActionButton;
    public final HomeFragment fragment;
    /**
     * Kept as a field so the same instance that is added can later be removed in onDestroy.
     */
    private final AppBarLayout$OnOffsetChangedListener onOffsetChangedListener = new HomeFragmentChromeController$$ExternalSyntheticLambda0(this);
    public final TabLayout$OnTabSelectedListener onTabSelectedListener = new HomeFragmentChromeController$1(this);
    /**
     * Supplies the current HomeFragmentState, which is read fresh on each state() call.
     */
    private final Supplier stateSupplier;
    public TabLayout toolbarTabs;
    private Toolbar toolbar;
    /**
     * When null, getCurrentRecyclerView searches the fragment's whole view instead of the current
     * page.
     */
    public HomeFragmentViewPager viewPager;
    public final Supplier windowSupplier;

    /**
     * The first supplier feeds state(); the second is kept as windowSupplier.
     */
    public HomeFragmentChromeController(HomeFragment homeFragment, Lifecycle lifecycle, Supplier supplier, Supplier supplier2) {
        lifecycle.addObserver$ar$ds(this);
        this.fragment = homeFragment;
        this.stateSupplier = supplier;
        this.windowSupplier = supplier2;
    }

    /**
     * The cast is unchecked, so the supplier must return a HomeFragmentState or null.
     */
    private final HomeFragmentState state() {
        return (HomeFragmentState) this.stateSupplier.get();
    }

    /**
     * Returns the cached recycler view and searches again only when none is cached or forceRefresh
     * is true. The search starts at the pager's current page, or at the fragment's root view when
     * no pager is set. A found view becomes the app bar's lift target, while a null result stays
     * cached as null, so the next call searches again.
     */
    public final RecyclerView getCurrentRecyclerView(boolean forceRefresh) {
        if (this.currentRecyclerView == null || forceRefresh) {
            NSViewPager homeFragmentViewPager = this.viewPager;
            View rootView = homeFragmentViewPager != null
                    ? homeFragmentViewPager.getCurrentPageView() : this.fragment.getView();
            this.currentRecyclerView = (RecyclerView) WidgetUtil.findDescendant(rootView, new HomeFragmentChromeController$$ExternalSyntheticLambda1());
            RecyclerView recyclerView = this.currentRecyclerView;
            if (recyclerView != null) {
                this.appBarLayout.setLiftOnScrollTargetView(recyclerView);
                // canScrollVertically(-1) is true when content lies above the viewport, so the bar
                // starts lifted if the page is already scrolled.
                this.appBarLayout.setLiftedState$ar$ds(this.currentRecyclerView.canScrollVertically(-1));
            }
        }
        return this.currentRecyclerView;
    }

    /**
     * Detaches the tabs from any pager before hiding them.
     */
    final void hideToolbarTabs() {
        this.toolbarTabs.setupWithViewPager(null);
        // GONE also frees the layout space the tabs took up.
        this.toolbarTabs.setVisibility(View.GONE);
    }

    /**
     * The null checks cover a destroy that arrives before onViewCreated assigned the views.
     */
    @Override
    public final void onDestroy() {
        AppBarLayout appBarLayout2 = this.appBarLayout;
        if (appBarLayout2 != null) {
            appBarLayout2.removeOnOffsetChangedListener(this.onOffsetChangedListener);
        }
        TabLayout tabLayout = this.toolbarTabs;
        if (tabLayout != null) {
            tabLayout.removeOnTabSelectedListener(this.onTabSelectedListener);
        }
    }

    @Override
    public final void onViewCreated(View view) {
        // These lookups rely on the layout holding these ids; the app bar must exist because its
        // children are searched next.
        this.coordinatorLayout = (NSCoordinatorLayout) view.findViewById(R.id.coordinator_layout);
        this.contentContainer = (ViewGroup) view.findViewById(R.id.home_fragment_content);
        AppBarLayout appBarLayout2 = (AppBarLayout) view.findViewById(R.id.appbar);
        this.appBarLayout = appBarLayout2;
        this.toolbarTabs = (TabLayout) appBarLayout2.findViewById(R.id.toolbar_home_tabs);
        this.toolbar = (Toolbar) this.appBarLayout.findViewById(R.id.toolbar);
        this.floatingActionButton = (FloatingActionButton) view.findViewById(R.id.floating_action_button);
        // The feedback button is bound only when this check passes, and updateViews checks the
        // same condition before touching it.
        if (InternalFeedbackUtil.isFeedbackEnabled()) {
            this.feedbackFab = (FloatingActionButton) view.findViewById(R.id.floating_action_button_feedback);
        }
        // Install a transparent status bar background on the coordinator layout.
        CoordinatorLayout coordinatorLayout2 = this.coordinatorLayout;
        Drawable statusBarBackground = new ColorDrawable(0);
        Drawable previousBackground = coordinatorLayout2.mStatusBarBackground;
        // A freshly created ColorDrawable is never the same object as the previous one, so this
        // branch always runs.
        if (previousBackground != statusBarBackground) {
            if (previousBackground != null) {
                // Detaching the old drawable's callback stops it from invalidating the layout
                // after it is replaced.
                previousBackground.setCallback(null);
            }
            // mutate() lets state and visibility be changed on this drawable without affecting
            // others that share its constant state.
            coordinatorLayout2.mStatusBarBackground = statusBarBackground.mutate();
            Drawable newBackground = coordinatorLayout2.mStatusBarBackground;
            if (newBackground != null) {
                if (newBackground.isStateful()) {
                    // Only stateful drawables need the layout's current drawable state copied in.
                    coordinatorLayout2.mStatusBarBackground.setState(coordinatorLayout2.getDrawableState());
                }
                coordinatorLayout2.mStatusBarBackground.setLayoutDirection(coordinatorLayout2.getLayoutDirection());
                // The drawable is shown only while the layout is.
                coordinatorLayout2.mStatusBarBackground.setVisible(coordinatorLayout2.getVisibility() == View.VISIBLE, false);
                // The callback lets the drawable request redraws of the coordinator layout.
                coordinatorLayout2.mStatusBarBackground.setCallback(coordinatorLayout2);
            }
            // Schedules a redraw on the next animation frame so the new background is drawn.
            coordinatorLayout2.postInvalidateOnAnimation();
        }
        // Clearing the state list animator stops the app bar from animating its own elevation,
        // which leaves elevation to the offset listener and updateViews.
        this.appBarLayout.setStateListAnimator(null);
    }

    @Override
    public final void updateViews(Object obj, Object obj2) {
        HomeFragmentState homeFragmentState = (HomeFragmentState) obj;
        HomeFragmentState homeFragmentState2 = (HomeFragmentState) obj2;
        // Work runs only when the second state is null or differs from the first, so an equal
        // state delivered again leaves the views untouched; the body then reads the supplier's
        // state through state(), not the arguments.
        if (homeFragmentState2 == null || !Objects.equal(homeFragmentState2, homeFragmentState)) {
            // Dropping the cached views forces the next getCurrentRecyclerView call to search the
            // new content from the fragment's root.
            this.currentRecyclerView = null;
            this.viewPager = null;
            this.toolbarTabs.removeOnTabSelectedListener(this.onTabSelectedListener);
            if (state().tab != null) {
                state().tab.toolbarMotion$ar$ds();
            }
            // A new ScrollingViewBehavior lays the content container out below the app bar and
            // links its scrolling to the bar.
            AppBarLayout$ScrollingViewBehavior scrollingViewBehavior = new AppBarLayout$ScrollingViewBehavior();
            CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) this.contentContainer.getLayoutParams();
            AppBarLayout$LayoutParams layoutParams2 = (AppBarLayout$LayoutParams) this.toolbar.getLayoutParams();
            layoutParams.setBehavior(scrollingViewBehavior);
            // Elevation starts flat, and the offset listener raises it once the bar moves or the
            // list scrolls.
            this.appBarLayout.setElevation(0.0f);
            this.appBarLayout.addOnOffsetChangedListener(this.onOffsetChangedListener);
            // The toolbar scrolls off, comes back on any upward scroll, and snaps to fully shown or
            // hidden.
            layoutParams2.scrollFlags = AppBarLayout$LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout$LayoutParams.SCROLL_FLAG_ENTER_ALWAYS | AppBarLayout$LayoutParams.SCROLL_FLAG_SNAP;
            // Every qualifying update installs a new compress scroll effect on the toolbar.
            layoutParams2.scrollEffect = new CustomCompressChildScrollEffect();
            if (state().tab != null) {
                HomeTab homeTab = state().tab;
                // The tab resets the main button, and its coordinator behaviour is then cleared so
                // the coordinator applies none to it.
                homeTab.resetFab(this.floatingActionButton, this.fragment);
                ((CoordinatorLayout.LayoutParams) this.floatingActionButton.getLayoutParams()).setBehavior(null);
                if (InternalFeedbackUtil.isFeedbackEnabled()) {
                    // The tab decides the feedback button's behaviour, which is installed on that
                    // button's layout params.
                    CoordinatorLayout$Behavior configureFeedbackFab = state().tab.configureFeedbackFab(this.feedbackFab, this.fragment);
                    ((CoordinatorLayout.LayoutParams) this.feedbackFab.getLayoutParams()).setBehavior(configureFeedbackFab);
                }
            }
        }
    }
}
