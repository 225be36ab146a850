/*
 * Shows one favorites group in a bottom-sheet dialog and resets that group's in-feed selector when
 * the dialog closes. onViewCreated reads the group and an id from saved state or from the
 * arguments written by fillInFragmentBundle. It then wires a help-center button and a search
 * field, and gets its list adapter from FavoritesDetailFragmentUtil.updateAdapter. On dismiss it
 * uses the id to find a FacetSelectorItem in the injected FacetSelectorStore and puts that item's
 * cluster list into a loading state. It then deletes the cached location suggestions and uploads
 * library mutations together, and hands the combined result to a callback bound to that item.
 */
package com.google.apps.dots.android.newsstand.home.library.favorites;

import android.accounts.Account;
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
import com.google.apps.dots.android.modules.facetselector.FacetSelectorManageDialogDismissedCallback;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.widgets.NSBottomSheetDialog;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;
import com.google.apps.dots.android.modules.widgets.bottomsheet.ExpandingMaterialBottomSheetDialogFragment;
import com.google.apps.dots.android.modules.widgets.infeedmutator.InFeedMutatorFragmentData;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.drawer.HelpFeedbackUtilImpl;
import com.google.apps.dots.android.newsstand.home.following.FavoritesFilteredGroup;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$UrlOptions;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.flogger.agent.SiteInjectedLoggingApi;
import com.google.common.util.concurrent.Futures;

public final class FavoritesDetailDialogFragment extends ExpandingMaterialBottomSheetDialogFragment {
    /**
     * Null until the first onViewCreated; updateAdapter builds it only when it is null, so passing
     * it back in keeps one list per dialog.
     */
    private CollectionDataAdapter manageFavoritesAdapter;
    private NSRecyclerView manageFavoritesView;
    /**
     * Set only in onViewCreated from the bundle; onViewCreated and onSaveInstanceState both use it
     * afterwards.
     */
    private FavoritesFilteredGroup favoritesGroup;
    /**
     * Key of this dialog's entry in FacetSelectorStore.mutatorUis, which onDismiss reads.
     */
    private String id;
    /**
     * A token from this scope is handed to updateAdapter, which ties the location-suggestion
     * refresh to it.
     */
    private final AsyncScope asyncScope = NSAsyncScope.user();
    /**
     * Read once per instance, so the content layout and the bottom-bar layout always follow the
     * same setting.
     */
    private final boolean isGm3UiEnabled = ExperimentalFeatureUtils.isGm3UiEnabled();
    @Override
    public final int getPeekHeight() {
        // Peek height is 70% of the window, truncated by the int cast; a 2000 px window gives 1400
        // px.
        return (int) (AndroidUtil.getWindowHeight(getContext()) * 0.7f);
    }
    @Override
    public final View getCustomTopCornersView() {
        return null;
    }
    @Override
    public final ViewGroup getBottomViewGroupForAlignment() {
        // Null until onViewCreated has found the recycler view.
        return manageFavoritesView;
    }
    /** The dialog's list (the only scrolling group of both its layouts). */
    @Override
    protected final int getScrollingViewGroupResId() {
        return R.id.recycler_view;
    }

    @Override
    public final int getDismissBottomBarLayoutResId() {
        return isGm3UiEnabled ? R.layout.done_button_bottom_bar_gm3 : R.layout.done_button_bottom_bar;
    }
    @Override
    public final Dialog createDialog$ar$ds() {
        return new NSBottomSheetDialog(getContext(), getTheme());
    }
    /**
     * Writes the two keys that onViewCreated reads, so the arguments and the saved instance state
     * share one format; the group is stored as a Serializable.
     */
    public static void fillInFragmentBundle(Bundle bundle, FavoritesFilteredGroup group,
            String id) {
        bundle.putSerializable("extra_favorites_group", group);
        bundle.putString("extra_id", id);
    }
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        int layoutId = isGm3UiEnabled ? R.layout.favorites_detail_dialog_fragment_gm3
                : R.layout.favorites_detail_dialog_fragment;
        return inflater.inflate(layoutId, container, false);
    }
    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Quietly returns if there is no item for id, if the item is not set up, or if its edition
        // type is null or empty; a missing account, token, merge filter or recycler view instead
        // throws IllegalStateException.
        super.onDismiss(dialog);
        FacetSelectorStore store = NSInject.get(FacetSelectorStore.class);
        FacetSelectorItem item = (FacetSelectorItem) store.mutatorUis.get(id);
        if (item == null || !item.isSetUp()) {
            return;
        }
        CharSequence editionType = item.editionType;
        if (editionType == null || editionType.length() == 0) {
            return;
        }
        InFeedMutatorFragmentData fragmentData = item.containingFragmentData;
        // The account comes from the containing fragment data's supplier and is later cast to
        // Account to build the suggestion URI.
        Object account = fragmentData != null ? fragmentData.getAccountSupplier().get() : null;
        if (account == null) {
            throw new IllegalStateException("Required value was null.");
        }
        // Re-reads the same field to reach the async scope whose token runs the cleanup below.
        fragmentData = item.containingFragmentData;
        AsyncToken token = fragmentData != null ? fragmentData.getAsyncScope().token() : null;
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
        // Reset the facet selection and show the cluster list as loading until it is refetched.
        item.selectedFacet = null;
        item.reFetchTopicContentsOnDetach = true;
        // The bound adapter must be a RecyclerViewAdapter; its data list's primary key is reused
        // for the empty loading cluster list.
        RecyclerViewAdapter adapter = (RecyclerViewAdapter) recyclerView.getAdapter();
        int primaryKey = adapter.dataList.primaryKey;
        SiteInjectedLoggingApi.log$ar$ds$aa84a084_0(mergeFilter.getLogger().atInfo(),
                "Cluster list set to loading state for %s.", mergeFilter.getId(), "setNewClusterLoading", 139);
        mergeFilter.setUpdatedCluster(new DataList(primaryKey));
        // Clears the updated content along with the cluster, so neither survives into the refetch.
        mergeFilter.setUpdatedContent(null, null);
        DataList baseList = mergeFilter.baseList;
        if (baseList != null) {
            // Invalidates the base list only when the filter has one.
            baseList.invalidateData();
        }
        // Drop the cached location suggestions and push pending library changes before refetching.
        String locationSuggestUri = store.getServerUris().getSearchSuggestForFavorites((Account) account, "",
                "locations");
        // Both futures go through Async.allAsList and share one callback bound to the item; the
        // token is the callback's executor.
        Futures.addCallback(Async.allAsList(store.getNsStore().deleteUriFromStore(token, locationSuggestUri),
                store.getMutationStore().uploadLibraryMutations(token.account)),
                new FacetSelectorManageDialogDismissedCallback(item), token);
    }
    @Override
    public final void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving the group and id here lets onViewCreated restore them, because saved state takes
        // precedence over the arguments.
        fillInFragmentBundle(outState, favoritesGroup, id);
    }
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // Saved state wins over the arguments, so a recreated dialog keeps the group it was
        // showing.
        Bundle extras = savedInstanceState != null ? savedInstanceState : getArguments();
        if (extras != null) {
            if (extras.containsKey("extra_favorites_group")) {
                favoritesGroup = (FavoritesFilteredGroup)
                        extras.get("extra_favorites_group");
            }
            if (extras.containsKey("extra_id")) {
                id = extras.getString("extra_id");
            }
        }
        View helpButton = view.findViewById(R.id.help_center_icon);
        // favoritesGroup must be set by this point, because the help link is read from it without
        // a null check.
        DotsShared$ClientLink helpCenterLink = favoritesGroup.getHelpCenterArticleLink();
        helpButton.setContentDescription(helpCenterLink.linkText_);
        helpButton.setOnClickListener(SafeOnClickListener.from((v, a) -> {
            // When the link's options case is 5, the href comes from its url options; otherwise it
            // comes from the default url options instance.
            String url = (helpCenterLink.linkOptionsCase_ == 5
                    ? (DotsShared$ClientLink$UrlOptions) helpCenterLink.linkOptions_
                    : DotsShared$ClientLink$UrlOptions.DEFAULT_INSTANCE).href_;
            HelpFeedbackUtilImpl.openHelpArticleByUrl(a, url);
        }));
        manageFavoritesView = view.findViewById(R.id.recycler_view);
        EditText searchView = (EditText) view.findViewById(R.id.manage_favorites_search);
        FavoritesDetailFragmentUtil.updateSearchBarHintText(getActivity(),
                favoritesGroup, searchView);
        FavoritesDetailFragmentUtil.updateSearchBarClickListener(getActivity(),
                favoritesGroup, searchView, /* isDetailViewV2= */ false);
        // Passing false selects the non-V2 list and search behavior; the returned adapter is
        // stored so later calls reuse it.
        manageFavoritesAdapter = FavoritesDetailFragmentUtil.updateAdapter(getActivity(),
                asyncScope.token(), favoritesGroup, manageFavoritesAdapter, manageFavoritesView,
                /* isDetailViewV2= */ false);
    }
}
