/*
 * Keeps one FireballItem per fireball id in the inherited mutatorUis map and builds the filtered
 * card list each fireball merges into its feed. addNewMutatorUi registers an item for a fireball's
 * RecyclerView. When the fireball has filter tags, it wraps the adapter's data list in a
 * FireballMergeFilter and carries over any tag selection from the previous item.
 * updateFireballMergeList then builds a fireball filter edition from the selected tags and the
 * parent edition, loads and refreshes it through the account's DataSourcesCache, and hands the
 * filtered cards to that merge filter. Tag bar scroll offsets are kept in a separate map.
 */
package com.google.apps.dots.android.modules.fireball

import android.accounts.Account
import com.google.android.libraries.bind.data.DataList
import com.google.apps.dots.android.modules.collection.edition.EditionCardList
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache
import com.google.apps.dots.android.modules.inject.NSInject
import com.google.apps.dots.android.modules.model.Edition
import com.google.apps.dots.android.modules.refresh.RefreshConstants
import com.google.apps.dots.android.modules.util.preconditions.Preconditions
import com.google.apps.dots.android.modules.widgets.infeedmutator.InFeedMutatorFragmentData
import com.google.apps.dots.android.modules.widgets.infeedmutator.InFeedMutatorNewUiEvent
import com.google.apps.dots.android.modules.widgets.infeedmutator.InFeedMutatorStore
import com.google.apps.dots.android.modules.widgets.infeedmutator.PrimaryKeyFilter
import com.google.apps.dots.proto.`DotsClient$EditionProto` as EditionProto
import com.google.apps.dots.proto.`DotsClient$EditionProto$EditionType`
import com.google.apps.dots.proto.`DotsClient$EditionProto$FireballFilterEditionInfo`
import java.util.Objects
import com.google.android.libraries.bind.data.RecyclerViewAdapter

/**
 * A [InFeedMutatorStore] implementation that also handles merge list updates.
 */
class FireballStore : InFeedMutatorStore() {

    fun supportedType(): Int {
        return 1
    }

    /** The base class's shrunk form of [supportedType] (its value unused there). */
    override fun `supportedType$ar$edu$ar$ds`() {
        supportedType()
    }

    /**
     * Returns early, registering nothing new, when an item for this id is already set up or the
     * RecyclerView has no adapter or data list.
     */
    override fun addNewMutatorUi(
        event: InFeedMutatorNewUiEvent, containingFragmentData: InFeedMutatorFragmentData
    ) {
        super.addNewMutatorUi(event, containingFragmentData)

        // The cast to FireballNewUiEvent a few lines below depends on this check.
        Preconditions.checkArgument(event is FireballNewUiEvent)
        val newUiId = event.id
        val newRecyclerView = event.recyclerView
        val filterTagInfo = (event as FireballNewUiEvent).filterTagInfo
        
        val oldMutatorUi = mutatorUis[newUiId] as FireballItem?
        
        if (oldMutatorUi != null && oldMutatorUi.isSetUp()) {
            return
        }
        
        val rvAdapter = newRecyclerView.getAdapter() as RecyclerViewAdapter?
        if (rvAdapter == null) {
            return
        }
        
        var dataList: DataList? = rvAdapter.dataList
        if (dataList == null) {
            return
        }

        var mergeFilter: FireballMergeFilter? = null

        // The list is wrapped only when filter tags exist. Otherwise mergeFilter stays null, and
        // updateFireballMergeList exits before building any merge list for this item.
        if (filterTagInfo.isNotEmpty()) {
            mergeFilter = FireballMergeFilter(
                Objects.requireNonNull(
                    newRecyclerView.getContext()
                ), newUiId
            )
            dataList = dataList.filter(mergeFilter)
        }

        // Taking the old item's selection lets a rebuilt view keep the tags already chosen for the
        // same id.
        val selectedTagIds = oldMutatorUi?.selectedTagIds ?: listOf()
        
        val newMutatorUi = FireballItem(
            containingFragmentData,
            newRecyclerView,
            mergeFilter,
            filterTagInfo,
            selectedTagIds
        )
        
        // The map entry must be stored before updateFireballMergeList runs, since it reads the
        // item it is given.
        mutatorUis[newUiId] = newMutatorUi
        
        if (selectedTagIds.isNotEmpty()) {
            updateFireballMergeList(newUiId, newMutatorUi)
        }
        
        // The adapter swap is posted to the view's queue, so it runs after this call returns
        // rather than inside it.
        newRecyclerView.post { 
             rvAdapter.setDataList(dataList) 
        }
    }

    /**
     * Gives an empty list for an id that has no registered item.
     */
    fun getSelectedTagIds(itemId: String): List<String> {
      val item = mutatorUis[itemId] as FireballItem?
      return item?.selectedTagIds ?: listOf()
    }

    /** Last horizontal scroll position of each fireball's tag bar, by its data tree id. */
    private val scrollXPositions = HashMap<String, Int>()

    /**
     * A later value for the same id replaces the earlier one.
     */
    fun setScrollXPositionForId(itemId: String, scrollX: Int) {
        scrollXPositions[itemId] = scrollX
    }

    companion object {
        @JvmStatic
        fun updateFireballMergeList(
            itemId: String,
            item: FireballItem
        ) {
            // Invalidates the adapter's current data before any early exit, so the list reloads
            // even when no merge list is rebuilt.
            val rvAdapter = item.recyclerView.getAdapter() as RecyclerViewAdapter?
            if (rvAdapter != null) {
                rvAdapter.dataList?.invalidateData()
            }

            // Early exit conditions
            if (item.mergeFilter == null || item.filterTagInfo.isEmpty() || !item.isSetUp()) {
                return
            }

            val fragmentData = checkNotNull(item.containingFragmentData)
            val mergeFilter = checkNotNull(item.mergeFilter)

            // With no tags selected, the merge list is cleared to null rather than filtered to
            // nothing.
            if (item.selectedTagIds.isEmpty()) {
                mergeFilter.setMergeList(null)
                return
            }

            val editionSupplier = fragmentData.editionSupplier
            // A missing edition or account leaves the previous merge list in place.
            val currentEdition = editionSupplier.get() as Edition? ?: return

            val targetAccount = fragmentData.accountSupplier.get() as Account? ?: return

            val theFilterTagInfo = item.filterTagInfo
            val theSelectedTagIds = item.selectedTagIds
            // The filter edition packs the tag info, the selected tag ids and the current
            // edition's proto as its parent.
            val fireballFilterEdition = FireballFilterEdition(
                EditionProto.newBuilder()
                    .setType(`DotsClient$EditionProto$EditionType`.FIREBALL_FILTER)
                    .setFireballFilterInfo(
                        `DotsClient$EditionProto$FireballFilterEditionInfo`.newBuilder()
                            .setFilterTagInfo(theFilterTagInfo)
                            .addAllSelectedTagIds(theSelectedTagIds)
                            .setParentEdition(currentEdition.editionProto)
                            .build()
                    )
                    .build()
            )

            val injectedDataSourcesCache = NSInject.get(
                targetAccount,
                DataSourcesCache::class.java
            )
            val filteredEdition = injectedDataSourcesCache.fireballFilterList(fireballFilterEdition) as EditionCardList
            // Asks the filtered list to refresh, using the suggested edition refresh interval.
            filteredEdition.freshenNowIfNeeded(
                false,
                RefreshConstants.EDITION_SUGGESTED_REFRESH_INTERVAL_MS.toLong(),
                false
            )
            
            val cardList = filteredEdition.feedCardList
            val selectedTagIds = item.selectedTagIds
            // The fetched cards pass through FireballParentAnalyticsFilter with the selected tags
            // before merging.
            val filteredCardList = cardList.filter(FireballParentAnalyticsFilter(selectedTagIds))
            val primaryKey = filteredEdition.dataList().primaryKey
            
            // The cards are further limited by PrimaryKeyFilter, using the filtered list's primary
            // key and this fireball's id, before becoming the merge list.
            mergeFilter.setMergeList(filteredCardList.filter(
                PrimaryKeyFilter(primaryKey, itemId)
            ))
        }
    }
}
