/*
 * Shows a Garamond catalog edition as pages in a view pager, under an app bar with a share menu
 * item. State arrives through onStateChanged or updateViews, and both call applyState. applyState
 * stores the app id, builds an Edition from it, creates a pager controller and section list,
 * refreshes and loads the pages, and requests the edition summary. onViewCreated has to run first,
 * because applyState hands the pager found there to the controller. Async work here is tied to
 * scope, which inherits from the fragment's lifetime scope.
 */
package com.google.apps.dots.android.newsstand.garamond;

import android.graphics.PorterDuff;
import android.os.Parcelable;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.apps.dots.android.modules.garamond.GaramondCatalogEdition;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.widgets.bound.HomeFragmentViewPager;
import com.google.apps.dots.android.newsstand.R;

import android.support.v7.app.AppCompatActivity;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.datasource.SectionList;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.Futures;
import com.google.apps.dots.android.modules.util.logd.Logd;
import unnamed.MenuController;
import unnamed.MenuHelper;
import unnamed.PageAdapterFactory;
import com.google.apps.dots.android.newsstand.edition.SectionEditionPagerController;
import unnamed.PageStateTracker;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.newsstand.garamond.SummaryCallback;
import com.google.common.base.Preconditions;
import com.google.apps.dots.android.modules.style.EdgeToEdgeUtil$UiComponent;

public class GaramondCatalogFragment
        extends Hilt_GaramondCatalogFragment<GaramondCatalogFragmentState> {
    private final AsyncScope scope = lifetimeScope.inherit();

    public static final int defaultPosition = 0;
    private static final Logd logger = Logd.get(GaramondCatalogFragment.class);
    private String editionId;
    private SectionEditionPagerController pageController;
    private SectionList presenter;

    private CoordinatorLayout coordinatorLayout;
    private Toolbar toolbar;
    private View contentView;

    public MenuController menuController;
    private HomeFragmentViewPager viewPager;

    public GaramondCatalogFragment() {
        // The state key must match the key GaramondCatalogActivity checks for before it passes a
        // bundle on.
        super(null, "GaramondCatalogFragment_state", R.layout.frag_garamond_catalog);
    }

    /** The fragment adds the catalog's share item to the options menu (onCreateOptionsMenu). */
    @Override
    protected boolean getHasOptionsMenu() {
        return true;
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.options_garamond_catalog, menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // viewPager is null until onViewCreated. Before then, sharing proceeds with no current
        // page view.
        View currentView = viewPager == null ? null : viewPager.getCurrentPageView();
        if (item.getItemId() == R.id.menu_share_publication) {
            return MenuHelper.handleMenuItem(item, getEdition(), currentView, lifetimeScope.token());
        } else {
            return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected boolean isNavigationEnabled() {
        return true;
    }

    public Edition getEdition() {
        // Builds a new Edition from editionId on each call, so the result always follows the last
        // applied state.
        DotsClient$EditionProto proto = GaramondCatalogEdition.buildEditionProto(editionId);
        return EditionUtil.fromProto(proto);
    }

    public void applyState(GaramondCatalogFragmentState state) {
        editionId = state.appId;
        // getEdition is passed as a method reference, so the controller reads the edition from
        // editionId when it needs it. That is why editionId is assigned before this line.
        pageController = new SectionEditionPagerController(
                this, viewPager, this::getEdition, new PageAdapterFactory(), new PageStateTracker(), null
        );

        // The section list comes from the current account's data-source cache for this edition.
        DataSourcesCacheImpl fragmentComponent = NSInject.get(account(), DataSourcesCacheImpl.class);
        presenter = fragmentComponent.sectionList(getEdition());
        // The refresh is requested before the page list is loaded from the same presenter.
        pageController.refreshIfNeeded(presenter, scope);

        pageController.updatePageList(presenter);
        // SummaryCallback receives the edition summary when the future completes. scope.token() is
        // passed both to the summary request and as the executor that runs the callback.
        Futures.addCallback(
                getEdition().editionSummaryFuture(scope.token()),
                new SummaryCallback(this),
                scope.token()
        );
    }

    @Override
    public void onPrepareOptionsMenu(final Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // menuController is used here without a null check, so it must be non-null by the time the
        // menu is prepared.
        MenuHelper.prepareMenu(menu, getEdition());
        menuController.initMenu(this, menu);
    }

    @Override
    public ViewGroup getSnackbarContainer() {
        return coordinatorLayout;
    }

    @Override
    protected Logd logd() {
        return logger;
    }

    @Override
    public ImmutableList<EdgeToEdgeUtil$UiComponent> getUiComponents() {
        return ImmutableList.of(new EdgeToEdgeUtil$UiComponent(contentView, 2));
    }

    @Override
    public void onViewCreated(View rootView) {
        viewPager = rootView.findViewById(R.id.view_pager);
        TextView title = rootView.findViewById(R.id.title_txt);
        // Throws NullPointerException if the layout lacks title_txt. subtitle_txt is checked the
        // same way.
        Preconditions.checkNotNull(title);
        titleView = title;
        TextView subtitle = rootView.findViewById(R.id.subtitle_txt);
        Preconditions.checkNotNull(subtitle);
        subtitleView = subtitle;
        coordinatorLayout = rootView.findViewById(R.id.coordinator_layout);
        contentView = rootView.findViewById(R.id.content_container);

        AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar);
        appBarLayout.setElevation(getResources().getDimension(R.dimen.body_elevation));
        appBarLayout.setExpanded(true);

        toolbar = rootView.findViewById(R.id.toolbar);
        // The host must be an AppCompatActivity for the toolbar to become its action bar. The
        // action bar title is cleared, leaving titleView to show the text.
        toolbar.getOverflowIcon().setColorFilter(requireContext().getColor(R.color.white), PorterDuff.Mode.SRC_IN);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(null);
    }

    @Override
    public void onStateChanged(Parcelable newState, Parcelable oldState) {
        // Both state callbacks ignore the old state and rebuild everything through applyState.
        GaramondCatalogFragmentState state = (GaramondCatalogFragmentState) newState;
        GaramondCatalogFragmentState previousState = (GaramondCatalogFragmentState) oldState;
        applyState(state);
    }

    @Override
    public void updateViews(GaramondCatalogFragmentState newState, GaramondCatalogFragmentState oldState) {
        GaramondCatalogFragmentState state = newState;
        GaramondCatalogFragmentState previousState = oldState;
        applyState(state);
    }

    public TextView titleView;
    public TextView subtitleView;
    public String headerText;
    public String footerText;
}
