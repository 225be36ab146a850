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

import unnamed.ContainerKind;
import com.google.apps.dots.android.newsstand.edition.EditionUtil;
import unnamed.EditionPresenter;
import com.google.apps.dots.proto.DotsClient$EditionProto;
import com.google.apps.dots.proto.DotsClient$EditionProto$Builder;
import unnamed.FragmentComponent;
import com.google.apps.dots.android.modules.util.logd.Logd;
import unnamed.PageController;
import unnamed.PreviewBackClickListener;
import unnamed.PreviewPageAdapterFactory;
import unnamed.PreviewPageStateTracker;
import unnamed.PreviewSelector;
import unnamed.PreviewSelectorBuilder;
import unnamed.RecyclerViewMatcher;
import com.google.apps.dots.android.modules.async.AsyncScope;
import unnamed.ScopedHost;
import com.google.apps.dots.android.modules.inject.NSInject;
import unnamed.TabSelectionListener;
import unnamed.ViewFinder;

/**
 * Preview fragment for Garamond.
 */
public class PreviewGaramondFragment extends Hilt_PreviewGaramondFragment<PreviewGaramondFragmentState>
        implements ScopedHost {
    public static final int defaultPosition = 0;

    private static final Logd logger = Logd.get(PreviewGaramondFragment.class);
    private String editionId;
    private final AsyncScope scope = lifetimeScope.inherit();

    private PageController pageController;

    private CoordinatorLayout coordinatorLayout;

    private HomeFragmentViewPager viewPager;
    private TabLayout tabLayout;

    public EditionPresenter presenter;

    /**
     * This key must match the one PreviewGaramondActivity looks for. The landscape layout is
     * always used here.
     */
    public PreviewGaramondFragment() {
        super(null, "GaramondPreviewFragment_state", R.layout.frag_garamond_preview_landscape);
    }

    @Override
    protected boolean isNavigationEnabled() {
        return false;
    }

    /**
     * Reads through pageController, so calling this before applyState throws NullPointerException.
     */
    public NSViewPager getViewPager() {
        return pageController.viewPager;
    }

    /**
     * Builds a PREVIEW_GARAMOND edition whose preview selector carries editionId. Each copyOnWrite
     * comes before a direct field write, so the shared default instances are never changed.
     */
    public Edition getEdition() {
        String editionId = this.editionId;
        DotsClient$EditionProto$Builder editionBuilder = (DotsClient$EditionProto$Builder) DotsClient$EditionProto.DEFAULT_INSTANCE.createBuilder();
        ContainerKind kind = ContainerKind.PREVIEW_GARAMOND;
        editionBuilder.copyOnWrite();
        DotsClient$EditionProto edition = (DotsClient$EditionProto) editionBuilder.instance;
        edition.type = kind.number;
        // Presence bit for the type field. Without it the type would be treated as unset.
        edition.bitField0 |= 1;
        PreviewSelectorBuilder selectorBuilder = (PreviewSelectorBuilder) PreviewSelector.DEFAULT_INSTANCE.createBuilder();
        selectorBuilder.copyOnWrite();
        PreviewSelector selector = (PreviewSelector) selectorBuilder.instance;
        // Fails fast with NullPointerException if editionId is null, which is the case before
        // applyState.
        editionId.getClass();
        selector.bitField0 |= 1;
        selector.id = editionId;
        PreviewSelector builtSelector = (PreviewSelector) selectorBuilder.build();
        editionBuilder.copyOnWrite();
        DotsClient$EditionProto updatedEdition = (DotsClient$EditionProto) editionBuilder.instance;
        builtSelector.getClass();
        updatedEdition.previewSelector = builtSelector;
        // Presence bit for previewSelector. It must be set together with the field.
        updatedEdition.bitField0 |= 0x100000;
        return EditionUtil.fromProto((DotsClient$EditionProto) editionBuilder.build());
    }

    /**
     * Returns the first recycler view under the pager's current page. Requires applyState to have
     * run.
     */
    public NSRecyclerView getRecyclerView() {
        View currentView = getViewPager().a();
        return (NSRecyclerView) ViewFinder.findFirst(currentView, new RecyclerViewMatcher());
    }

    /**
     * Each call replaces the page controller and presenter, and it also adds another tab selection
     * listener.
     */
    public void applyState(PreviewGaramondFragmentState state) {
        editionId = state.editionId;
        pageController =
                new PageController(
                        this,
                        viewPager,
                        this::getEdition,
                        new PreviewPageAdapterFactory(),
                        new PreviewPageStateTracker(),
                        null,
                        false);
        FragmentComponent fragmentComponent = NSInject.get(getServiceContext(), FragmentComponent.class);
        presenter = fragmentComponent.createPresenter(getEdition());
        pageController.bindPresenter(presenter, scope);

        pageController.setPresenter(presenter);
        // getViewPager depends on the pageController created above, so this must follow it.
        TabSelectionListener tabListener = new TabSelectionListener(this);
        tabLayout.addOnTabSelectedListener(tabListener);
        // Passing false stops the tab layout from refreshing on its own when the adapter changes.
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
    public void bindViews(View rootView) {
        viewPager = rootView.findViewById(R.id.view_pager);
        tabLayout = rootView.findViewById(R.id.sliding_tab);
        // The preview icon acts as the back control for this screen.
        rootView.findViewById(R.id.preview_icon_container)
                .setOnClickListener(new PreviewBackClickListener(this));

        AppBarLayout appBarLayout = rootView.findViewById(R.id.app_bar);
        appBarLayout.setElevation(getResources().getDimension(R.dimen.body_elevation));

        coordinatorLayout = rootView.findViewById(R.id.preview_coordinator_layout);
    }

    /**
     * The old state is ignored, and every change rebuilds from the new state.
     */
    @Override
    public void onStateChanged(Parcelable newState, Parcelable oldState) {
        PreviewGaramondFragmentState state = (PreviewGaramondFragmentState) newState;
        PreviewGaramondFragmentState previousState = (PreviewGaramondFragmentState) oldState;
        applyState(state);
    }

    @Override
    public void updateViews(Object newState, Object oldState) {
        PreviewGaramondFragmentState state = (PreviewGaramondFragmentState) newState;
        PreviewGaramondFragmentState previousState = (PreviewGaramondFragmentState) oldState;
        applyState(state);
    }
}
