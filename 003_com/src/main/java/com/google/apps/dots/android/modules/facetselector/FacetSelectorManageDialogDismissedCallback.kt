/*
 * Rebuilds a facet selector's cluster after its manage dialog closes successfully. It requires a
 * set-up selector item and uses the containing fragment's current edition as the parent of a new
 * FACET_SELECTOR edition proto. It loads that edition's cards through
 * FacetSelectorStore.getDisplayList with refreshing allowed, then stores the result on the item's
 * merge filter and invalidates the filter's base list.
 */
package com.google.apps.dots.android.modules.facetselector

import android.accounts.Account
import com.google.apps.dots.android.modules.async.NullingCallback
import com.google.apps.dots.android.modules.model.Edition
import com.google.apps.dots.android.modules.util.preconditions.Preconditions
import com.google.apps.dots.proto.`DotsClient$EditionProto` as EditionProto
import com.google.apps.dots.proto.`DotsClient$EditionProto$EditionType` as EditionType
import com.google.apps.dots.proto.`DotsClient$EditionProto$FacetSelectorInfo` as FacetSelectorInfo

class FacetSelectorManageDialogDismissedCallback(private val facetSelector: FacetSelectorItem) : NullingCallback<Void?>() {
    override fun onSuccess(aVoid: Void?) {
        // Both checks fail unless the item is set up and its edition type is neither null nor
        // empty.
        Preconditions.checkArgument(facetSelector.isSetUp)
        val editionType = facetSelector.editionType
        Preconditions.checkArgument(!editionType.isNullOrEmpty())
        val frag = facetSelector.containingFragmentData
        // checkNotNull throws IllegalStateException when the fragment data is absent or either
        // supplier yields null, so the remaining steps run with all inputs present.
        val e = checkNotNull(frag?.editionSupplier?.get()) as Edition
        val account = checkNotNull(frag!!.accountSupplier.get()) as Account
        val context = checkNotNull(facetSelector.recyclerView?.context)
        val mergeFilter = checkNotNull(facetSelector.mergeFilter)
        val replacesAllContentUnderneath = facetSelector.replacesAllContentUnderneath
        val facetEdition = EditionProto.newBuilder()
        facetEdition.setType(EditionType.FACET_SELECTOR)
        val info = FacetSelectorInfo.newBuilder()
        info.setEditionType(editionType!!)
        info.setParentEdition(e.editionProto)
        // The replace flag is copied from the selector item, so the rebuilt edition keeps the
        // item's current setting.
        info.setReplacesAllContentUnderneath(replacesAllContentUnderneath)
        facetEdition.setFacetSelectorInfo(info.build())
        val list = FacetSelectorStore.getDisplayList(FacetSelectorEdition(facetEdition.build()).getEditionCardList(context, account), editionType, true)
        mergeFilter.logger.atInfo()
                .withInjectedLogSite("com/google/apps/dots/android/modules/facetselector/FacetSelectorMergeFilter", "updateCluster", 123, "FacetSelectorMergeFilter.kt")
                .log("Cluster list updated for %s.", mergeFilter.id)
        mergeFilter.setUpdatedCluster(list)
        // The base list is invalidated only after setUpdatedCluster, so any reload of it sees the
        // new cluster.
        mergeFilter.baseList?.invalidateData()
    }
}
