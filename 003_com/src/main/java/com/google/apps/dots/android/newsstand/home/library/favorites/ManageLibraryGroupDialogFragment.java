/*
 * Bottom-sheet dialog for managing a filtered library group: a help-center icon, a search bar and
 * a list of favorites whose adapter is built by ManageLibraryGroupFragmentUtil. The group and a
 * facet-selector id travel in the arguments or saved state, written by fillInFragmentBundle and
 * read back in onViewCreated. On dismissal the id locates a facet selector item in
 * FacetSelectorStore. The item's cluster list is put into a loading state, and then a cached
 * search-suggest URI is deleted while library mutations upload, with the item's callback run once
 * both finish.
 */
package com.google.apps.dots.android.newsstand.home.library.favorites;

import android.accounts.Account;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.apps.magazines.R;
import com.google.android.libraries.bind.card.BindRecyclerView;
import com.google.android.libraries.bind.data.DataList;
import com.google.android.libraries.bind.data.RecyclerViewAdapter;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncScope;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.data.CollectionDataAdapter;
import com.google.apps.dots.android.modules.experiments.ExperimentalFeatureUtils;
import com.google.apps.dots.android.modules.facetselector.FacetSelectorItem;
import com.google.apps.dots.android.modules.facetselector.FacetSelectorMergeFilter;
import com.google.apps.dots.android.modules.facetselector.FacetSelectorStore;
import com.google.apps.dots.android.modules.facetselector.FacetSelectorStore$onManageDialogDismissed$1;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.widgets.NSBottomSheetDialog;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.modules.widgets.bottomsheet.ExpandingMaterialBottomSheetDialogFragment;
import com.google.apps.dots.android.modules.widgets.infeedmutator.InFeedMutatorFragmentData;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.drawer.HelpFeedbackUtilImpl;
import com.google.apps.dots.android.newsstand.home.following.FilteredLibraryGroup;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$UrlOptions;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.flogger.agent.SiteInjectedLoggingApi;
import com.google.common.util.concurrent.Futures;

public final class ManageLibraryGroupDialogFragment extends ExpandingMaterialBottomSheetDialogFragment {
    /**
     * Scope tied to the user; its token drives the adapter's loading.
     */
    private final AsyncScope asyncScope = NSAsyncScope.user();
    private String id;
    /**
     * Read once at construction, so the content layout and the bottom bar layout always agree on
     * the GM3 variant.
     */
    private final boolean isGm3UiEnabled = ExperimentalFeatureUtils.isGm3UiEnabled();
    private FilteredLibraryGroup libraryGroup;
    private CollectionDataAdapter manageFavoritesAdapter;
    private NSRecyclerView manageFavoritesView;

    /**
     * These keys must match the ones onViewCreated reads back.
     */
    public static void fillInFragmentBundle(Bundle bundle, FilteredLibraryGroup libraryGroup, String facetSelectorId) {
        bundle.putSerializable("extra_favorites_group", libraryGroup);
        bundle.putString("extra_id", facetSelectorId);
    }

    @Override
    public final Dialog createDialog$ar$ds() {
        return new NSBottomSheetDialog(getContext(), getTheme());
    }

    @Override
    public final ViewGroup getBottomViewGroupForAlignment() {
        // The favorites list is assigned in onViewCreated, so this returns null before the view
        // exists.
        return this.manageFavoritesView;
    }

    /** The dialog's list (the only scrolling group of both its layouts). */
    @Override
    protected final int getScrollingViewGroupResId() {
        return R.id.recycler_view;
    }

    @Override
    public final int getDismissBottomBarLayoutResId() {
        return this.isGm3UiEnabled ? R.layout.done_button_bottom_bar_gm3 : R.layout.done_button_bottom_bar;
    }

    @Override
    public final int getPeekHeight() {
        // Peek height is 70% of the window height, truncated; a 2000-pixel window gives 1400.
        return (int) (AndroidUtil.getWindowHeight(getContext()) * 0.7f);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With the flag off, the condition is true and the non-GM3 layout is inflated.
        return inflater.inflate(true != this.isGm3UiEnabled ? R.layout.manage_library_group_dialog_fragment : R.layout.manage_library_group_dialog_fragment_gm3, container, false);
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        FacetSelectorStore store = (FacetSelectorStore) NSInject.get(FacetSelectorStore.class);
        String selectorId = this.id;
        // getClass acts as a null check: if no id was ever restored, dismissal throws
        // NullPointerException here.
        selectorId.getClass();
        FacetSelectorItem item = (FacetSelectorItem) store.mutatorUis.get(selectorId);
        // No refresh happens when the item is absent or not set up, or when it has no edition
        // type.
        if (item == null || !item.isSetUp()) {
            return;
        }
        CharSequence editionType = item.editionType;
        if (editionType == null || editionType.length() == 0) {
            return;
        }
        InFeedMutatorFragmentData containingFragmentData = item.containingFragmentData;
        // Once the item qualifies, the account, token, merge filter and recycler view are all
        // required, and each missing one throws IllegalStateException.
        Object account = containingFragmentData != null ? containingFragmentData.getAccountSupplier().get() : null;
        if (account == null) {
            throw new IllegalStateException("Required value was null.");
        }
        InFeedMutatorFragmentData tokenFragmentData = item.containingFragmentData;
        AsyncToken token = tokenFragmentData != null ? tokenFragmentData.getAsyncScope().token() : null;
        if (token == null) {
            throw new IllegalStateException("Required value was null.");
        }
        FacetSelectorMergeFilter mergeFilter = item.mergeFilter;
        if (mergeFilter == null) {
            throw new IllegalStateException("Required value was null.");
        }
        BindRecyclerView recyclerView = item.recyclerView;
        if (recyclerView == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // The selection is cleared, and the item is marked to re-fetch topic contents when it
        // detaches.
        item.selectedFacet = null;
        item.reFetchTopicContentsOnDetach = true;
        RecyclerViewAdapter adapter = (RecyclerViewAdapter) recyclerView.getAdapter();
        adapter.getClass();
        // The empty loading list reuses the adapter's current primary key, so rows are keyed the
        // same way when data returns.
        int primaryKey = adapter.dataList.primaryKey;
        SiteInjectedLoggingApi.log((GoogleLogger$Api) mergeFilter.logger.atInfo(),
                "Cluster list set to loading state for %s.", mergeFilter.id,
                "com/google/apps/dots/android/modules/facetselector/FacetSelectorMergeFilter",
                "setNewClusterLoading", 139, "FacetSelectorMergeFilter.kt");
        // Put the cluster list into a loading state until the refreshed data arrives.
        mergeFilter.setUpdatedCluster(new DataList(primaryKey));
        mergeFilter.setUpdatedContent(null, null);
        DataList baseList = mergeFilter.baseList;
        if (baseList != null) {
            // The base list is invalidated so views built on it recompute with the loading cluster
            // and cleared content.
            baseList.invalidateData();
        }
        // The favorites search-suggest URI for locations is built with an empty query; this is the
        // entry deleted from the store below.
        String searchSuggestForFavorites = store.serverUris.getSearchSuggestForFavorites((Account) account, "", "locations");
        // The deletion and the mutation upload run together, and the item's callback runs only
        // after both complete; the token is passed as the callback's executor.
        Futures.addCallback(Async.allAsList(store.nsStore.deleteUriFromStore(token, searchSuggestForFavorites),
                store.mutationStore.uploadLibraryMutations(token.account)),
                new FacetSelectorStore$onManageDialogDismissed$1(item), token);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The current group and id are saved so a recreated dialog restores them in onViewCreated.
        fillInFragmentBundle(outState, this.libraryGroup, this.id);
    }

    @Override
    public final void onViewCreated(final View view, Bundle savedInstanceState) {
        // Saved state wins, and arguments are used only on first creation.
        if (savedInstanceState == null) {
            savedInstanceState = getArguments();
        }
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey("extra_favorites_group")) {
                this.libraryGroup = (FilteredLibraryGroup) savedInstanceState.get("extra_favorites_group");
            }
            if (savedInstanceState.containsKey("extra_id")) {
                this.id = savedInstanceState.getString("extra_id");
            }
        }
        View helpCenterIconView = view.findViewById(R.id.help_center_icon);
        // Requires the library group to have been restored by now; otherwise this throws
        // NullPointerException.
        final DotsShared$ClientLink helpCenterLink = this.libraryGroup.getHelpCenterArticleLink();
        helpCenterIconView.setContentDescription(helpCenterLink.linkText_);
        helpCenterIconView.setOnClickListener(SafeOnClickListener.from(new SafeOnClickListener$OnClickSafelyListener() {
            @Override
            public final void onClickSafely(View clickedView, Activity activity) {
                // Link options case 5 holds the URL options; for any other case, the default
                // instance's href is opened.
                HelpFeedbackUtilImpl.openHelpArticleByUrl(activity, view, (helpCenterLink.linkOptionsCase_ == 5 ? (DotsShared$ClientLink$UrlOptions) helpCenterLink.linkOptions_ : DotsShared$ClientLink$UrlOptions.DEFAULT_INSTANCE).href_);
            }
        }));
        this.manageFavoritesView = (NSRecyclerView) view.findViewById(R.id.recycler_view);
        EditText searchBar = (EditText) view.findViewById(R.id.manage_library_group_search);
        ManageLibraryGroupFragmentUtil.updateSearchBarHintText(getActivity(), this.libraryGroup, searchBar);
        ManageLibraryGroupFragmentUtil.updateSearchBarClickListener(getActivity(), this.libraryGroup, searchBar, false);
        // The previous adapter, null on the first view, is passed in, and the returned one is
        // stored for the next call.
        this.manageFavoritesAdapter = ManageLibraryGroupFragmentUtil.updateAdapter(getActivity(), this.asyncScope.token(), this.libraryGroup, this.manageFavoritesAdapter, this.manageFavoritesView, false);
    }
}
