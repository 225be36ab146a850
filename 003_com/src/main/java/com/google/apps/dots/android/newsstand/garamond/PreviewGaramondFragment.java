/*
 * Shows a preview edition of an app family as tabbed pages. applyState builds a PREVIEW_GARAMOND
 * edition from the family id and creates a pager controller and section list for it. It then
 * refreshes and loads the pages and binds the tab strip to the pager. Both state callbacks route
 * to applyState, and onViewCreated has to run first because applyState uses the pager and tab
 * layout found there. getViewPager and getRecyclerView read through the current page controller,
 * so they work only after applyState has run.
 */
package com.google.apps.dots.android.newsstand.garamond;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.NSViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.apps.dots.android.modules.model.Edition;
import com.google.apps.dots.android.modules.widgets.bound.HomeFragmentViewPager;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.R;

import com.google.apps.dots.proto.DotsClient$EditionProto$EditionType;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import com.google.apps.dots.android.newsstand.datasource.SectionList;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import com.google.apps.dots.android.newsstand.datasource.DataSourcesCacheImpl;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.edition.SectionEditionPagerController;
import unnamed.PreviewBackClickListener;
import unnamed.PageAdapterFactory;
import unnamed.PageStateTracker;
import com.google.apps.dots.proto.DotsClient$EditionProto$GaramondPreviewInfo;
import com.google.apps.dots.proto.DotsClient$EditionProto$GaramondPreviewInfo$Builder;
import com.google.apps.dots.android.newsstand.edition.SectionEditionPagerController$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.modules.async.AsyncScope;
import unnamed.ScopedHost;
import com.google.apps.dots.android.modules.inject.NSInject;
import unnamed.TabSelectionListener;
import com.google.apps.dots.android.modules.util.WidgetUtil;

/**
 * Preview fragment for Garamond.
 */
public class PreviewGaramondFragment extends Hilt_PreviewGaramondFragment<PreviewGaramondFragmentState>
        implements ScopedHost {
    public static final int defaultPosition = 0;

    private static final Logd logger = Logd.get(PreviewGaramondFragment.class);
    private String editionId;
    private final AsyncScope scope = lifetimeScope.inherit();

    private SectionEditionPagerController pageController;

    private CoordinatorLayout coordinatorLayout;

    private HomeFragmentViewPager viewPager;
    private TabLayout tabLayout;
    private TabSelectionListener tabListener;

    public SectionList presenter;

    public PreviewGaramondFragment() {
        // The state key must match the key PreviewGaramondActivity checks for. The fragment always
        // inflates the landscape preview layout.
        super(null, "GaramondPreviewFragment_state", R.layout.frag_garamond_preview_landscape);
    }

    @Override
    protected boolean isNavigationEnabled() {
        return false;
    }

    @Override
    protected boolean getHasOptionsMenu() {
        return false;
    }

    public NSViewPager getViewPager() {
        // pageController is null until applyState runs, so calling this earlier throws
        // NullPointerException.
        return pageController.viewPager;
    }

    public Edition getEdition() {
        // Builds the edition proto field by field. The type is set to PREVIEW_GARAMOND and marked
        // present in bitField0_, then a GaramondPreviewInfo that holds editionId as appFamilyId_
        // is attached.
        String editionId = this.editionId;
        DotsClient$EditionProto$Builder editionBuilder = DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
        DotsClient$EditionProto$EditionType kind = DotsClient$EditionProto$EditionType.PREVIEW_GARAMOND;
        // copyOnWrite gives the builder its own instance before fields are written directly, so no
        // shared message is changed.
        editionBuilder.copyOnWrite();
        DotsClient$EditionProto edition = editionBuilder.instance;
        edition.type_ = kind.value;
        edition.bitField0_ |= 1;
        DotsClient$EditionProto$GaramondPreviewInfo$Builder selectorBuilder = (DotsClient$EditionProto$GaramondPreviewInfo$Builder) DotsClient$EditionProto$GaramondPreviewInfo.DEFAULT_INSTANCE.createBuilder();
        selectorBuilder.copyOnWrite();
        DotsClient$EditionProto$GaramondPreviewInfo selector = (DotsClient$EditionProto$GaramondPreviewInfo) selectorBuilder.instance;
        // Throws NullPointerException when no state has set editionId yet.
        editionId.getClass();
        selector.bitField0_ |= 1;
        selector.appFamilyId_ = editionId;
        DotsClient$EditionProto$GaramondPreviewInfo builtSelector = (DotsClient$EditionProto$GaramondPreviewInfo) selectorBuilder.build();
        editionBuilder.copyOnWrite();
        DotsClient$EditionProto updatedEdition = editionBuilder.instance;
        // The built preview info is stored on the edition and flagged in bitField0_ with 0x200000.
        builtSelector.getClass();
        updatedEdition.garamondPreviewInfo_ = builtSelector;
        updatedEdition.bitField0_ |= 0x200000;
        return EditionUtil.fromProto(editionBuilder.build());
    }

    public NSRecyclerView getRecyclerView() {
        View currentView = getViewPager().getCurrentPageView();
        // Searches the current page's view tree with the controller's predicate and casts the
        // match to NSRecyclerView.
        return (NSRecyclerView) WidgetUtil.findDescendant(currentView, new SectionEditionPagerController$$ExternalSyntheticLambda0());
    }

    /**
     * Each call replaces the page controller, the presenter and the tab selection
     * listener.
     */
    public void applyState(PreviewGaramondFragmentState state) {
        editionId = state.appFamilyId;
        pageController =
                new SectionEditionPagerController(
                        this,
                        viewPager,
                        this::getEdition,
                        new PageAdapterFactory(),
                        new PageStateTracker(),
                        null);
        // The section list comes from the current account's data-source cache for this edition.
        DataSourcesCacheImpl fragmentComponent = NSInject.get(account(), DataSourcesCacheImpl.class);
        presenter = fragmentComponent.sectionList(getEdition());
        pageController.refreshIfNeeded(presenter, scope);

        pageController.updatePageList(presenter);
        // The old listener is removed before a new one is added, so repeated state changes leave
        // exactly one listener of this kind on the tab layout.
        if (tabListener != null) {
            tabLayout.removeOnTabSelectedListener(tabListener);
        }
        tabListener = new TabSelectionListener(this);
        tabLayout.addOnTabSelectedListener(tabListener);
        // Passing false keeps the tab layout from refreshing on pager adapter changes. Tabs are
        // instead rebuilt from the pager on each applyState.
        tabLayout.setupWithViewPager(getViewPager(), false);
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
    public void onViewCreated(View rootView) {
        viewPager = rootView.findViewById(R.id.view_pager);
        tabLayout = rootView.findViewById(R.id.sliding_tab);
        // Taps on the preview icon area go to PreviewBackClickListener.
        rootView.findViewById(R.id.preview_icon_container)
                .setOnClickListener(new PreviewBackClickListener(this));

        AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar);
        appBarLayout.setElevation(getResources().getDimension(R.dimen.body_elevation));

        // Snackbars are shown in this coordinator layout (see getSnackbarContainer).
        coordinatorLayout = rootView.findViewById(R.id.preview_coordinator_layout);
    }

    @Override
    public void onStateChanged(Parcelable newState, Parcelable oldState) {
        // Both state callbacks ignore the old state and rebuild everything through applyState.
        PreviewGaramondFragmentState state = (PreviewGaramondFragmentState) newState;
        PreviewGaramondFragmentState previousState = (PreviewGaramondFragmentState) oldState;
        applyState(state);
    }

    @Override
    public void updateViews(PreviewGaramondFragmentState newState, PreviewGaramondFragmentState oldState) {
        PreviewGaramondFragmentState state = newState;
        PreviewGaramondFragmentState previousState = oldState;
        applyState(state);
    }
}
