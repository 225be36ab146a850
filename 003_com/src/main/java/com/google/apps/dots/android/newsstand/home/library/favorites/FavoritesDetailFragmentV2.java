/*
 * Shows a favorites group as a full-screen fragment, driven by a FavoritesDetailFragmentStateV2
 * that holds the group. onViewCreated sets the toolbar as the support action bar and finds the
 * list and search views, then fills the toolbar and list. updateViews runs the same steps again
 * when the state changes, restarting groupScope first, and then updates the search hint and the
 * options menu. The group decides whether a help item appears in the overflow menu. The time
 * between onResume and onPause is reported as a page view event.
 */
package com.google.apps.dots.android.newsstand.home.library.favorites;

import android.graphics.PorterDuff;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import com.google.android.apps.magazines.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.apps.dots.android.modules.analytics.a2.A2Context;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Path;
import com.google.apps.dots.android.modules.analytics.trackable.PageViewEvent;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.data.CollectionDataAdapter;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.drawer.HelpFeedbackUtilImpl;
import com.google.apps.dots.android.newsstand.home.following.FavoritesFilteredGroup;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$UrlOptions;
import com.google.common.base.Objects;

public class FavoritesDetailFragmentV2 extends Hilt_FavoritesDetailFragmentV2<FavoritesDetailFragmentStateV2> {
    private static final Logd LOGD = Logd.get(FavoritesDetailFragmentV2.class);
    /**
     * Wall-clock millis set in onResume; 0 means no page view is waiting to be reported.
     */
    public long startSeenTimestamp;
    /**
     * Null until the first updateAdapters call with state, then reused by every later call.
     */
    private CollectionDataAdapter manageFavoritesAdapter;
    private NSRecyclerView manageFavoritesView;

    private CoordinatorLayout coordinatorLayout;
    private AppBarLayout appBarLayout;
    private Toolbar toolbar;
    private EditText queryView;
    /**
     * Derived from lifetimeScope through inherit() and restarted at each state change that is not
     * skipped.
     */
    private final AsyncScope groupScope = lifetimeScope.inherit();

    public FavoritesDetailFragmentV2() {
        // The state key and the layout are fixed at construction; the GM3 check picks the layout.
        super(null, "FavoritesDetailFragmentV2_state",
                ExperimentalFeatureUtils.isGm3UiEnabled()
                        ? R.layout.favorites_detail_fragment_v2_gm3
                        : R.layout.favorites_detail_fragment_v2);
    }

    @Override
    protected final Logd logd() {
        return LOGD;
    }

    @Override
    protected final A2Context a2Context(A2Path a2Path) {
        // Without state, or when the group or its path is null, the fragment has no analytics
        // context.
        if (state() == null) {
            return null;
        }
        FavoritesFilteredGroup favoritesGroup = state().favoritesGroup;
        return (favoritesGroup == null || favoritesGroup.getA2Path() == null)
                ? null : NSInject.get(A2ContextFactory.class).fromPath(favoritesGroup.getA2Path());
    }

    private void updateAdapters() {
        // Does nothing until state exists; once the adapter is built, later calls only rerun the
        // location-suggestion refresh in updateAdapter.
        if (state() == null) {
            return;
        }
        FavoritesFilteredGroup favoritesGroup = state().favoritesGroup;
        manageFavoritesAdapter = FavoritesDetailFragmentUtil.updateAdapter(getActivity(),
                lifetimeScope.token(), favoritesGroup, manageFavoritesAdapter, manageFavoritesView,
                /* isDetailViewV2= */ true);
    }

    private void updateToolbar() {
        // appBarLayout is set in onViewCreated, so calls made before the view exists do nothing.
        if (appBarLayout == null || state() == null) {
            return;
        }
        FavoritesFilteredGroup favoritesGroup = state().favoritesGroup;
        TextView titleView = appBarLayout.findViewById(R.id.toolbar_title);
        // The title goes into the custom toolbar_title view, because onViewCreated clears the
        // action bar's own title.
        titleView.setText(getContext().getString(favoritesGroup.detailViewV2TitleResId));

        FavoritesDetailFragmentUtil.updateSearchBarClickListener(getActivity(), favoritesGroup, queryView,
                /* isDetailViewV2= */ true);
    }

    @Override
    public final void updateViews(FavoritesDetailFragmentStateV2 newState,
            FavoritesDetailFragmentStateV2 oldState) {
        // An equal state is skipped; a null old state always goes on to a full update.
        if (oldState != null && Objects.equal(oldState, newState)) {
            return;
        }
        // Restarting the scope before rebuilding gives the new state a fresh scope.
        groupScope.restart$ar$ds();
        updateToolbar();
        updateAdapters();

        if (state() != null) {
            FavoritesDetailFragmentUtil.updateSearchBarHintText(getActivity(),
                    state().favoritesGroup, queryView);
        }

        // Asks for the menu to be rebuilt, so onPrepareOptionsMenu checks the new group's overflow
        // setting.
        invalidateOptionsMenu();
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater menuInflater) {
        super.onCreateOptionsMenu(menu, menuInflater);

        // The help menu is inflated only when the group allows the overflow menu.
        if (state() != null && state().favoritesGroup.shouldShowOverflowMenuForDetailV2()) {
            menuInflater.inflate(R.menu.favorites_detail_fragment_v2_menu, menu);
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (state() != null && item.getItemId() == R.id.menu_help) {
            DotsShared$ClientLink helpCenterArticleLink =
                    state().favoritesGroup.getHelpCenterArticleLink();
            // Options case 5 gives the href from the url options; any other case uses the default
            // instance's href.
            String url = helpCenterArticleLink.linkOptionsCase_ == 5
                    ? ((DotsShared$ClientLink$UrlOptions) helpCenterArticleLink.linkOptions_)
                    .href_
                    : DotsShared$ClientLink$UrlOptions.DEFAULT_INSTANCE.href_;
            // Returning true marks the tap as handled, so super never sees the help item.
            HelpFeedbackUtilImpl.openHelpArticleByUrl(this, url);
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected final boolean getHasOptionsMenu() {
        // The fragment always starts with an options menu; onPrepareOptionsMenu may turn it off.
        return true;
    }

    @Override
    public final void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The menu stays enabled only while the group wants the overflow menu.
        if (state() != null && state().favoritesGroup.shouldShowOverflowMenuForDetailV2()) {
            setHasOptionsMenu(true);

            MenuItem helpItem = menu.findItem(R.id.menu_help);
            // helpItem is null when the menu resource was not inflated, so that case is skipped.
            if (helpItem != null) {
                DotsShared$ClientLink helpCenterArticleLink =
                        state().favoritesGroup.getHelpCenterArticleLink();
                if (helpCenterArticleLink != null) {
                    helpItem.setTitle(helpCenterArticleLink.linkText_).setVisible(true);
                }
            }
        } else {
            setHasOptionsMenu(false);
        }
    }

    public final void logPageEndEvent() {
        // The guard together with the reset below reports each resumed period once. For example,
        // resumed at 10000 and paused at 13500 reports 3500 ms.
        if (startSeenTimestamp > 0) {
            new PageViewEvent(true, null)
                    .fromView(rootView)
                    .track(System.currentTimeMillis() - startSeenTimestamp, false);
            startSeenTimestamp = 0;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Each pause ends the page view that onResume started.
        logPageEndEvent();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Marks the start of a new page view.
        startSeenTimestamp = System.currentTimeMillis();
    }

    @Override
    public final void onViewCreated(View rootView) {
        coordinatorLayout = rootView.findViewById(R.id.coordinator_layout);
        appBarLayout = rootView.findViewById(R.id.appbar);
        toolbar = rootView.findViewById(R.id.toolbar);
        // Under GM3, the overflow icon is tinted with SRC_IN using the top-app-bar icon color.
        if (ExperimentalFeatureUtils.isGm3UiEnabled()) {
            toolbar.getOverflowIcon().setColorFilter(
                    ContextCompat.getColor(getContext(), R.color.gm3_top_app_bar_icon_color),
                    PorterDuff.Mode.SRC_IN);
        }
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        // Clears the default title; updateToolbar fills the custom title view instead.
        getSupportActionBar().setTitle(null);
        manageFavoritesView = rootView.findViewById(R.id.recycler_view);
        queryView = rootView.findViewById(R.id.manage_favorites_search);
        // Both updates return early if state is not set yet; updateViews runs them again once it
        // is.
        updateToolbar();
        updateAdapters();
    }

    @Override
    public final ViewGroup getFullscreenContainer() {
        // Null until onViewCreated has found the coordinator layout.
        return coordinatorLayout;
    }

    @Override
    public final ViewGroup getListContainer() {
        // Null until onViewCreated has found the recycler view.
        return manageFavoritesView;
    }
}
