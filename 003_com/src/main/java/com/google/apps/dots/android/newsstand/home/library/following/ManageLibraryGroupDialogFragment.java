/*
 * Bottom-sheet dialog for managing the entries of one FilteredLibraryGroup. The group and an id
 * arrive in the fragment arguments written by fillInFragmentBundle. onViewCreated reads them back,
 * preferring the saved-state bundle, and onSaveInstanceState writes the current values under the
 * same keys. The view sets up a help-article icon, a search bar and a recycler view whose adapter
 * comes from ManageLibraryGroupFragmentUtil. On dismiss, the id selects a facet selector in
 * FacetSelectorStore; its cluster list is reset to loading while a cached favorites suggestion is
 * deleted and pending library mutations are uploaded.
 */
package com.google.apps.dots.android.newsstand.home.library.following;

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
import com.google.apps.dots.android.modules.facetselector.FacetSelectorItem;
import com.google.apps.dots.android.modules.facetselector.FacetSelectorMergeFilter;
import com.google.apps.dots.android.modules.facetselector.FacetSelectorStore;
import com.google.apps.dots.android.modules.facetselector.FacetSelectorManageDialogDismissedCallback;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.util.AndroidUtil;
import com.google.apps.dots.android.modules.widgets.NSBottomSheetDialog;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$1;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener$OnClickSafelyListener;
import com.google.apps.dots.android.modules.widgets.bottomsheet.ExpandingMaterialBottomSheetDialogFragment;
import com.google.apps.dots.android.modules.widgets.infeedmutator.InFeedMutatorFragmentData;
import com.google.apps.dots.android.modules.widgets.recyclerview.NSRecyclerView;
import com.google.apps.dots.android.newsstand.drawer.HelpFeedbackUtilImpl;
import com.google.apps.dots.android.newsstand.home.following.FilteredLibraryGroup;
import com.google.apps.dots.proto.DotsShared$ClientLink;
import com.google.apps.dots.proto.DotsShared$ClientLink$UrlOptions;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.common.util.concurrent.Futures;

import j$.util.Optional;

public final class ManageLibraryGroupDialogFragment extends ExpandingMaterialBottomSheetDialogFragment {
    /**
     * User-level async scope whose token and account feed the adapter built in onViewCreated.
     */
    private final AsyncScope asyncScope = NSAsyncScope.user();
    /**
     * Key into FacetSelectorStore.mutatorUis. It must be read from a bundle before the dialog is
     * dismissed.
     */
    private String id;
    private FilteredLibraryGroup libraryGroup;
    private CollectionDataAdapter manageFollowingAdapter;
    private NSRecyclerView manageFollowingView;

    /**
     * Stores the group as Serializable under the keys onViewCreated reads. A null value still
     * creates its key, so onViewCreated assigns null back.
     */
    public static void fillInFragmentBundle(Bundle bundle, FilteredLibraryGroup filteredLibraryGroup, String str) {
        bundle.putSerializable("extra_following_group", filteredLibraryGroup);
        bundle.putString("extra_id", str);
    }

    public static String getTag(Activity activity) {
        return activity.getString(R.string.snackbar__manage_library_group_dialog_fragment_tag);
    }

    @Override
    public final Dialog createDialog$ar$ds() {
        return new NSBottomSheetDialog(getContext(), null);
    }

    @Override
    public final int getDismissBottomBarLayoutResId() {
        return R.layout.done_button_bottom_bar;
    }

    @Override
    public final int getPeekHeight() {
        // Peek height is 70 percent of the window height, truncated: a 2000-pixel window gives
        // (int)(2000 * 0.7f) = 1400 pixels.
        return (int) (AndroidUtil.getWindowHeight(getContext()) * 0.7f);
    }

    @Override
    protected final int getScrollingViewGroupResId() {
        // Must match the recycler view id that onViewCreated looks up, since both name the same
        // scrolling list.
        return R.id.recycler_view;
    }

    @Override
    protected final Optional getVEId() {
        return Optional.of(135706);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.manage_library_group_dialog_fragment, viewGroup, false);
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        // The superclass dismissal runs first. The refresh below runs only when a set-up facet
        // selector with a non-empty edition type is registered under this id; otherwise dismissing
        // does nothing more.
        super.onDismiss(dialogInterface);
        FacetSelectorStore facetSelectorStore = NSInject.get(FacetSelectorStore.class);
        String str = this.id;
        // Dereferences id so that a dismiss with no id fails with NullPointerException instead of
        // looking up a null key.
        str.getClass();
        FacetSelectorItem facetSelectorItem = (FacetSelectorItem) facetSelectorStore.mutatorUis.get(str);
        if (facetSelectorItem != null && facetSelectorItem.isSetUp()) {
            CharSequence charSequence = facetSelectorItem.editionType;
            if (charSequence != null && charSequence.length() != 0) {
                InFeedMutatorFragmentData inFeedMutatorFragmentData = facetSelectorItem.containingFragmentData;
                // Missing containing-fragment data gives a null account. Like a missing token,
                // merge filter or recycler view, that ends in IllegalStateException below.
                Object account = inFeedMutatorFragmentData != null ? inFeedMutatorFragmentData.getAccountSupplier().get() : null;
                if (account != null) {
                    AsyncToken token = inFeedMutatorFragmentData.getAsyncScope().token();
                    if (token != null) {
                        FacetSelectorMergeFilter facetSelectorMergeFilter = facetSelectorItem.mergeFilter;
                        if (facetSelectorMergeFilter != null) {
                            BindRecyclerView bindRecyclerView = facetSelectorItem.recyclerView;
                            if (bindRecyclerView != null) {
                                // Clears the chosen facet and flags the selector to fetch topic
                                // contents again when it detaches.
                                facetSelectorItem.selectedFacet = null;
                                facetSelectorItem.reFetchTopicContentsOnDetach = true;
                                RecyclerViewAdapter adapter = (RecyclerViewAdapter) bindRecyclerView.getAdapter();
                                adapter.getClass();
                                // The empty cluster list below is built with the current adapter
                                // data list's primary key.
                                int primaryKey = adapter.dataList.primaryKey;
                                facetSelectorMergeFilter.getLogger().atInfo()
                                        .withInjectedLogSite("com/google/apps/dots/android/modules/facetselector/FacetSelectorMergeFilter",
                                        "setNewClusterLoading", 139, "FacetSelectorMergeFilter.kt")
                                        .log("Cluster list set to loading state for %s.", facetSelectorMergeFilter.getId());
                                // Swapping in an empty cluster, clearing the content and
                                // invalidating the base list puts the selector into its loading
                                // state until the callback runs.
                                facetSelectorMergeFilter.setUpdatedCluster(new DataList(primaryKey));
                                facetSelectorMergeFilter.setUpdatedContent(null, null);
                                DataList dataList = facetSelectorMergeFilter.baseList;
                                if (dataList != null) {
                                    dataList.invalidateData();
                                }
                                // Builds the favorites search-suggest URI for the account with an
                                // empty query and the "locations" type. This is the store entry
                                // deleted below.
                                String searchSuggestForFavorites = facetSelectorStore.getServerUris().getSearchSuggestForFavorites((Account) account, "", "locations");
                                // allAsList succeeds only when both the delete and the mutation
                                // upload succeed, and fails if either fails. The token serves as
                                // the callback's executor, and the callback receives the item to
                                // finish the refresh.
                                Futures.addCallback(Async.allAsList(facetSelectorStore.getNsStore().deleteUriFromStore(token, searchSuggestForFavorites), facetSelectorStore.getMutationStore().uploadLibraryMutations(token.account)), new FacetSelectorManageDialogDismissedCallback(facetSelectorItem), token);
                                return;
                            }
                            throw new IllegalStateException("Required value was null.");
                        }
                        throw new IllegalStateException("Required value was null.");
                    }
                    throw new IllegalStateException("Required value was null.");
                }
                throw new IllegalStateException("Required value was null.");
            }
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Writing the current group and id lets onViewCreated restore them from the saved bundle,
        // which it prefers over the arguments.
        fillInFragmentBundle(bundle, this.libraryGroup, this.id);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // A restored bundle replaces the arguments entirely. Keys missing from the chosen bundle
        // leave the fields unchanged.
        if (bundle == null) {
            bundle = getArguments();
        }
        if (bundle != null) {
            if (bundle.containsKey("extra_following_group")) {
                this.libraryGroup = (FilteredLibraryGroup) bundle.get("extra_following_group");
            }
            if (bundle.containsKey("extra_id")) {
                this.id = bundle.getString("extra_id");
            }
        }
        View findViewById = view.findViewById(R.id.help_center_icon);
        // libraryGroup must have come from one of the bundles, because it is dereferenced here
        // without a check.
        final DotsShared$ClientLink helpCenterArticleLink = this.libraryGroup.getHelpCenterArticleLink();
        findViewById.setContentDescription(helpCenterArticleLink.linkText_);
        // The link is captured once here, so the click target stays the one read at view creation.
        findViewById.setOnClickListener(new SafeOnClickListener$1(new SafeOnClickListener$OnClickSafelyListener() {
            @Override
            public final void onClickSafely(View clickedView, Activity activity) {
                // Link options case 5 carries the URL options.
                HelpFeedbackUtilImpl.openHelpArticleByUrl(activity, (helpCenterArticleLink.linkOptionsCase_ == 5 ? (DotsShared$ClientLink$UrlOptions) helpCenterArticleLink.linkOptions_ : DotsShared$ClientLink$UrlOptions.DEFAULT_INSTANCE).href_);
            }
        }));
        this.manageFollowingView = (NSRecyclerView) view.findViewById(R.id.recycler_view);
        EditText editText = (EditText) view.findViewById(R.id.manage_library_group_search);
        ManageLibraryGroupFragmentUtil.updateSearchBarHintText(getActivity(), this.libraryGroup, editText);
        ManageLibraryGroupFragmentUtil.updateSearchBarClickListener(getActivity(), this.libraryGroup, editText, false);
        // The current adapter, null on first creation, is passed in and replaced by the returned
        // one. The scope supplies the token and account.
        this.manageFollowingAdapter = ManageLibraryGroupFragmentUtil.updateAdapter(getActivity(), this.asyncScope.token(), this.libraryGroup, this.manageFollowingAdapter, this.manageFollowingView, false, this.asyncScope.account());
    }
}
