/*
 * Store item, extending InFeedMutatorStoreItem, that pairs a facet selection (default section id
 * and selected facet) with the recycler view and merge filter it acts on. Both selection fields
 * are mutable, so callers update them in place. isSetUp reports whether the containing fragment
 * and both view-side collaborators are ready. On detach of the containing fragment, if
 * reFetchTopicContentsOnDetach is set, the item first invalidates the edition's card list data. It
 * then deletes the edition's reading collection URI from NSStore for the current account.
 */
package com.google.apps.dots.android.modules.facetselector

import android.accounts.Account
import android.support.v4.app.Fragment
import com.google.android.libraries.bind.card.BindRecyclerView
import com.google.apps.dots.android.modules.async.AsyncToken
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope
import com.google.apps.dots.android.modules.collection.edition.CollectionEdition
import com.google.apps.dots.android.modules.inject.NSInject
import com.google.apps.dots.android.modules.store.NSStore
import com.google.apps.dots.android.modules.widgets.infeedmutator.InFeedMutatorFragmentData
import com.google.apps.dots.android.modules.widgets.infeedmutator.InFeedMutatorStoreItem

/**
 * A [com.google.apps.dots.android.modules.widgets.infeedmutator.InFeedMutatorStoreItem] that keeps track of the
 * currently selected
 * facet as well as the recycler view it is attached to.
 */
class FacetSelectorItem(
    containingFragmentData: InFeedMutatorFragmentData? = null,
    @JvmField val recyclerView: BindRecyclerView? = null,
    @JvmField val mergeFilter: FacetSelectorMergeFilter? = null,
    @JvmField var defaultSectionId: String? = null,
    @JvmField var selectedFacet: FacetState? = null,
    @JvmField val editionType: String? = null,
    @JvmField val replacesAllContentUnderneath: Boolean = false
) : InFeedMutatorStoreItem(containingFragmentData) {

    /**
     * Opt-in switch for the cleanup in onDetach. While it is false, detaching does nothing beyond
     * the superclass behaviour.
     */
    @JvmField
    var reFetchTopicContentsOnDetach: Boolean = false

    /**
     * All five conditions must hold. isFragmentPaused is compared with false, so only an explicit
     * false passes.
     */
    val isSetUp: Boolean
        get() = containingFragmentData != null &&
                isFragmentAttached &&
                isFragmentPaused == false &&
                recyclerView != null &&
                mergeFilter != null

    override fun onDetach(fragment: Fragment?) {
        // The superclass handles the detach before any cleanup here runs.
        super.onDetach(fragment)
        containingFragmentData?.let {
            // Cleanup happens only for the fragment this item belongs to. Detaching any other
            // fragment is ignored.
            if (it.fragment == fragment && reFetchTopicContentsOnDetach) {
                // A missing account or edition ends the block quietly, so neither the invalidation
                // nor the store deletion happens.
                val account = it.accountSupplier.get() as Account? ?: return@let
                val edition = it.editionSupplier.get() as CollectionEdition? ?: return@let
                edition.getEditionCardList(fragment.context, account).dataList().invalidateData()
                val accountScopes = NSAsyncScope.accountScopes
                val accountAsyncToken = AsyncToken(account)
                // The token is built from the account, so the deletion is tied to that account's
                // URI for this edition.
                NSInject.get(NSStore::class.java)
                    .deleteUriFromStore(accountAsyncToken, edition.readingCollectionUri(account))
            }
        }
    }
}
