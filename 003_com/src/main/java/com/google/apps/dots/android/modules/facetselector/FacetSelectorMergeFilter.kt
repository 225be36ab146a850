package com.google.apps.dots.android.modules.facetselector

import android.content.Context
import com.google.android.apps.magazines.R
import com.google.android.libraries.bind.data.Data
import com.google.android.libraries.bind.data.`Data$Key` as Key
import com.google.android.libraries.bind.data.DataList
import com.google.android.libraries.bind.data.RefreshTask
import com.google.apps.dots.android.modules.util.preconditions.Preconditions
import com.google.apps.dots.android.modules.widgets.infeedmutator.InFeedMutatorMergeFilter
import com.google.apps.dots.proto.`DotsSharedGroup$GroupDecorator$FacetGroupDecorator$FacetGroupStyle` as FacetGroupStyle
import com.google.common.flogger.GoogleLogger

class FacetSelectorMergeFilter(
    private val context: Context,
    val id: String,
    style: FacetGroupStyle
) : InFeedMutatorMergeFilter() {

    data class UpdatedContent(
        val dataList: DataList?,
        val sectionId: String?
    )

    val logger: GoogleLogger = GoogleLogger.forEnclosingClass()

    private val exceptionSupplier = FacetSelectorExceptionSupplier(id, style, context)

    // Latest cluster DataList, if any.
    private var updatedCluster: DataList? = null

    // Latest content-card DataList, if any.
    private var updatedContent: UpdatedContent? = null

    // Most recent header data taken from the updated cluster.
    private var updatedHeaderData: Data? = null

    fun setUpdatedCluster(updatedCluster: DataList) {
        // Observers on the previous cluster are removed first so an abandoned list no longer
        // triggers refreshes.
        this.updatedCluster?.unregisterAllDataObservers()
        updatedCluster.registerDataObserver(supplementalDataListObserver)
        this.updatedCluster = updatedCluster
    }

    /*
      Be sure to unregister any cluster data observers when the DataList of the cluster is no longer
      being used.
    */
    fun setUpdatedContent(dataList: DataList?, currentSectionId: String?) {
        this.updatedContent?.run {
            this.dataList?.unregisterAllDataObservers()
        }
        dataList?.registerDataObserver(supplementalDataListObserver)
        updatedContent = UpdatedContent(dataList, currentSectionId)
    }

    override fun isWritable(data: Data?): Boolean {
        return data != null && isFacetsView(data, id)
    }

    override fun transform(list: MutableList<Data>, task: RefreshTask): MutableList<Data> {
        // Without a base list there is no primary key to use, so the list passes through
        // unchanged.
        val baseList = baseList ?: return list

        val updatedContentList = updatedContent?.dataList
        val updatedClusterList = updatedCluster

        // Avoid doing any transformation if there is no updated content (i.e. first pass).
        updatedContentList ?: updatedClusterList ?: return list

        val primaryKey = baseList.primaryKey

        // Data to merge into the list.
        val updatedClusterData: List<Data>
        // Whether the updated data should trigger a scroll reset.
        val scrollReset: Boolean
        // Content alone goes here; the third branch handles both lists being present. Both null
        // already returned above, so the final else cannot be reached.
        if (updatedContentList != null && updatedClusterList == null) {
            // There is updated content. This takes priority over an updated cluster.
            // If an exception case is found, we replace with that. If not, use the entire list.
            updatedClusterData =
                exceptionSupplier.getExceptionData(updatedContentList, primaryKey, context)
                    .configuration?.let(::listOf) ?: updatedContentList.snapshot.list
            scrollReset = true
        } else if (updatedContentList == null) {
            // There isn't updated content. Use the updated cluster list.

            // If an exception case is found, we replace with that. Otherwise, the facets button
            // gets updated from |updatedCluster| and the rest of the list is done via
            // |nonFacetsCardList|.
            val exceptionData =
                exceptionSupplier.getExceptionData(updatedClusterList!!, primaryKey, context)
            // exceptionType$ar$edu is offset by one here, so a value of 1 replaces the cluster
            // without a scroll reset, 2 and 3 replace it with a reset, and any other value falls
            // through to the regular merge.
            when (exceptionData.exceptionType - 1) {
                0 -> {
                    updatedClusterData = listOf(exceptionData.configuration!!)
                    scrollReset = false
                }
                1, 2 -> {
                    updatedClusterData = listOf(exceptionData.configuration!!)
                    scrollReset = true
                }
                else -> {
                    updateBaseListFacets(list, updatedClusterList)
                    val nonFacetsCardList = ArrayList<Data>()
                    for (cardData in updatedClusterList.snapshot.list) {
                        // Only cards this predicate accepts are merged from the cluster; the
                        // facets entry itself is refreshed through updateBaseListFacets.
                        if (isFacetClusterContentCard(cardData, id)) {
                            nonFacetsCardList.add(cardData)
                        }
                    }
                    updatedClusterData = nonFacetsCardList
                    scrollReset = true
                }
            }
        } else if (updatedClusterList != null) {
            // The updatedClusterList will modify the base list (i.e. facet button).
            updateBaseListFacets(list, updatedClusterList)
            // Use the content list for the cards.
            updatedClusterData =
                exceptionSupplier.getExceptionData(updatedContentList, primaryKey, context)
                    .configuration?.let(::listOf) ?: updatedContentList.snapshot.list
            scrollReset = true
        } else {
            throw IllegalStateException("All cases should be handled above")
        }

        val beginHeaderIndex = list.indexOfFirst { isFacetSelectorHeaderView(it, id) }
        if (beginHeaderIndex >= 0) {
            // Get the most recent version of the header from the updated cluster, if possible.
            val latestHeaderData = updatedCluster?.snapshot
                ?.list
                ?.firstOrNull { isFacetSelectorHeaderView(it, id) }
            if (latestHeaderData != null) {
                // Cached so a later pass whose cluster has no header still restores the last
                // header that was seen.
                updatedHeaderData = latestHeaderData
            }

            updatedHeaderData?.let {
                // This writes into the incoming list in place, before the replacement range is
                // computed.
                list[beginHeaderIndex] = it
            }
        }

        // For simplicity, updateable list must start with the Facets View.
        val oldFacetsIndex = list.indexOfFirst { isFacetsView(it, id) }
        if (oldFacetsIndex < 0) return list

        // The index for where the updated list begins.
        var beginUpdatedListIndex: Int
        // The index for where the updated list ends (exclusive).
        val endUpdatedListIndex: Int
        if (!list[oldFacetsIndex].getAsBoolean(
                FacetSelectorView.DK_REPLACES_ALL_CONTENT_UNDERNEATH, false
            )
        ) {
            // This cycles through the list, looking for the first card (not the last) that
            // should always orignate from the selected section list.
            beginUpdatedListIndex = list.indexOfFirst(::shouldReplace)
            // This gets the end of the cycle.
            endUpdatedListIndex = if (beginUpdatedListIndex <= 0) -1 else {
                // Scans forward while cards still match this filter's id, so the end index is
                // exclusive. Example: for [header, facets, A, A, B] where only A matches, begin is
                // 2, end is 4, and the result is [header, facets] + new cards + [B].
                var i = beginUpdatedListIndex
                while (i < list.size && shouldReplace(list[i])) {
                    i++
                }
                i
            }
            // State is malformed. Do nothing.
            if (beginUpdatedListIndex == -1 || endUpdatedListIndex == -1) return list
        } else {
            // Everything after the facets button is replaced. There should be at least one card.
            beginUpdatedListIndex = oldFacetsIndex + 1
            // Throws when the facets view is the last item, because then there is nothing to
            // replace.
            Preconditions.checkArgument(
                beginUpdatedListIndex < list.size,
                "There should be at least one data present after the facets."
            )
            endUpdatedListIndex = list.size
        }

        // Without a scroll reset, the replacement also covers the FacetsView right before the
        // updatable list. We do this check here instead of above, as now we know the updatable
        // list is correct.
        if (!scrollReset) {
            // Steps back one slot so the facets entry is replaced along with the cards; the check
            // below requires that slot to be the facets view.
            beginUpdatedListIndex--
            Preconditions.checkArgument(
                isFacetsView(list[beginUpdatedListIndex], id),
                "The facets should be the first data needing replacement. " +
                    "Instead, the first data is " +
                    list[beginUpdatedListIndex].getAsString(primaryKey)
            )
        }

        // Construct current UpdatedAtBottomData as a single list.
        val currentUpdatedAtBottomDataList = ArrayList<Data>()
        // Always keep every card before the first card of the updated list.
        currentUpdatedAtBottomDataList.addAll(list.subList(0, beginUpdatedListIndex))
        // Add the new cards.
        currentUpdatedAtBottomDataList.addAll(updatedClusterData)
        // Add whatever used to be after the updatable list.
        currentUpdatedAtBottomDataList.addAll(list.subList(endUpdatedListIndex, list.size))
        // A new list is returned; only the header slot and the facets Data of the input were
        // modified.
        return currentUpdatedAtBottomDataList
    }

    /*
      Replaces the content list when the section ID changes.
    */
    fun updateContent(cardsDataList: DataList?, currentSectionId: String?) {
        logger.atInfo().log(
            "Content list updated for %s. Previous section ID: %s. New section ID: %s",
            id,
            updatedContent?.sectionId,
            currentSectionId
        )
        // Null equals null here, so repeated calls with the same section, including a null one,
        // neither swap observers nor invalidate.
        if (updatedContent?.sectionId != currentSectionId) {
            setUpdatedContent(cardsDataList, currentSectionId)
            // Invalidating the base list triggers another refresh, which runs transform with the
            // new content.
            baseList?.invalidateData()
        }
    }

    /**
     * The key must be present and must match this filter's id; cards tagged for another filter are
     * left alone.
     */
    private fun shouldReplace(data: Data) =
        data.containsKey(DK_REPLACE_WITH_MERGE_CONTENT) &&
            data.getAsString(DK_REPLACE_WITH_MERGE_CONTENT) == id

    // Copy the current facet button data over to what is rendered in the base list.
    private fun updateBaseListFacets(list: MutableList<Data>, updatedFacetsList: DataList) {
        val oldFacets = list.firstOrNull { isFacetsView(it, id) }
        val newFacets = updatedFacetsList.snapshot.list.firstOrNull { isFacetsView(it, id) }

        // Only copy distinct parts which might change.
        if (newFacets != null && oldFacets != null) {
            // Only the group state is copied, and it is written into the existing facets Data in
            // place rather than swapping the entry.
            oldFacets.put(
                FacetSelectorView.DK_FACET_GROUP_STATE,
                newFacets.get(FacetSelectorView.DK_FACET_GROUP_STATE)
            )
        } else {
            // If either list lacks a facets view, any stale group state is dropped from the old
            // entry.
            oldFacets?.remove(FacetSelectorView.DK_FACET_GROUP_STATE)
        }
    }

    companion object {
        // Key that indicates whether data will be replaced in the baseList. Only data whose value
        // matches the filter's id gets replaced by a FacetSelectorMergeFilter.
        @JvmField
        val DK_REPLACE_WITH_MERGE_CONTENT =
            Key<String>(R.id.FacetSelector_replaceWithMergeContent)
        @JvmField
        val DK_HEADER = Key<Any>(R.id.FacetSelector_header)
    }
}
