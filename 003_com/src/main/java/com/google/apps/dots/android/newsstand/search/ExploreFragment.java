/*
 * Hosts the explore screen, with an open search bar that expands into a search view and a bottom
 * bar that is shown or hidden through visibility events. onViewCreated finds both search widgets,
 * tags the search view for analytics, sets up the search controller and avatar menu, and installs
 * click listeners. handleOnBackPressed then uses the search view's transition state to choose
 * between collapsing search and popping fragment state. Tab reselection is passed on to the first
 * child fragment.
 */
package com.google.apps.dots.android.newsstand.search;

import android.os.Parcelable;
import android.view.View;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.material.opensearchbar.OpenSearchBar;
import com.google.android.libraries.material.opensearchbar.OpenSearchView;
import com.google.android.libraries.onegoogle.account.disc.AccountParticleDisc;
import com.google.apps.dots.android.modules.analytics.a2.A2ContextFactory;
import com.google.apps.dots.android.modules.analytics.a2.A2Elements;
import com.google.apps.dots.android.modules.analytics.a2.A2TaggingUtil;
import com.google.apps.dots.android.modules.eventsender.EventSender;
import com.google.apps.dots.android.newsstand.fragment.HomeTabFragment;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.fragment.NSPrimaryFragment;
import com.google.apps.dots.android.newsstand.fragment.ToolbarConfigurationHelper;
import com.google.apps.dots.android.newsstand.readnow.BottomBarVisibilityEvent;
import com.google.apps.dots.android.newsstand.readnow.NativeStoreFragmentState;
import com.google.apps.dots.android.newsstand.readnow.SearchController;
import com.google.apps.dots.proto.DotsConstants$ElementType;

import java.util.List;

/** Main view for browsing store. */
public final class ExploreFragment extends NSPrimaryFragment implements HomeTabFragment {
    private static final Logd LOGD = Logd.get("ExploreFragment");
    public OpenSearchBar searchBar;
    public OpenSearchView searchView;
    private final SearchController searchController = new SearchController();

    public ExploreFragment() {
        super(null, "NativeStoreFragment_state", R.layout.explore_fragment);
        this.lifetimeScope.inherit();
    }

    @Override
    public final boolean handleOnBackPressed() {
        // The bottom bar is made visible on every back press, before the search state is checked,
        // even when the press ends up popping fragment state.
        EventSender.sendEvent(new BottomBarVisibilityEvent(View.VISIBLE), this.rootView);
        int transitionState = this.searchView.currentTransitionState$ar$edu;
        // A state of zero is treated as invalid, and throw null raises a NullPointerException.
        if (transitionState == 0) {
            throw null;
        }
        // Close the search view while it is shown or being shown.
        if (transitionState == 4 || transitionState == 3) {
            this.searchBar.clearText();
            this.searchView.hide();
            return true;
        }
        // In any other state, the result depends entirely on whether fragment state could be
        // popped.
        return super.popStateIfPossible();
    }
    
    @Override
    protected final boolean getHasOptionsMenu() {
        return false;
    }
    
    @Override
    protected final Logd logd() {
        return LOGD;
    }

    @Override
    public final View rootView() {
        return getView();
    }

    @Override
    public final void onTabReselected() {
        // Only the first child fragment is notified, and it must implement HomeTabFragment or the
        // cast throws.
        List fragments = getChildFragmentManager().getFragments();
        if (!fragments.isEmpty()) {
            ((HomeTabFragment) fragments.get(0)).onTabReselected();
        }
    }

    @Override
    public final void onViewCreated(View view) {
        // Both widgets must exist in the inflated layout, since every later call here uses them
        // without a null check.
        this.searchBar = (OpenSearchBar) view.findViewById(R.id.search_bar);
        this.searchView = (OpenSearchView) view.findViewById(R.id.search_view);
        A2TaggingUtil a2TaggingUtil = NSDepend.a2TaggingUtil();
        A2ContextFactory a2ContextFactory = NSDepend.a2ContextFactory();
        NSDepend.a2Elements();
        a2TaggingUtil.updateViewA2Tag(this.searchView, a2ContextFactory.fromPath(A2Elements.create(DotsConstants$ElementType.NATIVE_STORE_PAGER)));
        this.searchView.setStatusBarSpacerEnabled(false);
        this.searchView.setUpWithOpenSearchBar(this.searchBar);
        // Setup runs before the menu inflation below, which reads the controller's openSearchBar.
        this.searchController.setUpSearchController(this.rootView, "", getNSActivity(), true);
        this.searchController.updateSuggestionsAdapter(getContext(), 1, "");
        SearchController searchController = this.searchController;
        searchController.openSearchBar.inflateMenu(R.menu.open_search_menu);
        ToolbarConfigurationHelper.setUpAvatar(this,
                this.toolbarState, (AccountParticleDisc) searchController.openSearchBar.getMenu().findItem(R.id.identity_disc_menu_item).getActionView());
        this.searchBar.setNavigationIcon(R.drawable.quantum_gm_ic_search_vd_theme_24);
        this.searchBar.setNavigationContentDescription(R.string.search_button_description);
        this.searchBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // Tapping the search icon hands off to the bar's own click listener, which opens
                // the search view.
                ExploreFragment.this.searchBar.performClick();
            }
        });
        this.searchView.g.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The search view's back arrow reuses the back-press logic, so it collapses search
                // and shows the bottom bar again.
                handleOnBackPressed();
            }
        });
        this.searchBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ExploreFragment.this.searchView.show();
                // Hides the bottom bar while search is open; handleOnBackPressed makes it visible
                // again.
                EventSender.sendEvent(new BottomBarVisibilityEvent(View.GONE), view);
            }
        });
        // Anchors the activity's snackbars to a view in this fragment's layout.
        getNSActivity().setSnackbarAnchorView(R.id.snackbar_anchor);
    }
    
    @Override
    public final void updateViews(Parcelable oldState, Parcelable newState) {
        NativeStoreFragmentState nativeStoreFragmentState = (NativeStoreFragmentState) oldState;
        NativeStoreFragmentState nativeStoreFragmentState2 = (NativeStoreFragmentState) newState;
    }
    
}
