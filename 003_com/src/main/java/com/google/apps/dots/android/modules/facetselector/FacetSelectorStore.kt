/*
 * Keeps one FacetSelectorItem per mutator id in mutatorUis and wires each into its RecyclerView.
 * addNewMutatorUi wraps the adapter's data list in a FacetSelectorMergeFilter. onNewFacetSelected
 * pushes either no content, for the default section, or the selected section's filtered cards into
 * that filter. setDefaultSectionId and onNewFacetSelected may run before the UI exists: they store
 * a placeholder item whose default section and selected facet addNewMutatorUi carries over when it
 * builds the full item.
 */
package com.google.apps.dots.android.modules.facetselector

import android.accounts.Account
import com.google.android.libraries.bind.data.DataList
import com.google.apps.dots.android.modules.auth.AuthHelper
import com.google.apps.dots.android.modules.collection.edition.EditionCardList
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache
import com.google.apps.dots.android.modules.inject.NSInject
import com.google.apps.dots.android.modules.model.Edition
import com.google.apps.dots.android.modules.model.EditionUtilShim
import com.google.apps.dots.android.modules.refresh.RefreshConstants
import com.google.apps.dots.android.modules.section.SectionEdition
import com.google.apps.dots.android.modules.section.SectionEditionUtil
import com.google.apps.dots.android.modules.server.ServerUris
import com.google.apps.dots.android.modules.store.MutationStoreShim
import com.google.apps.dots.android.modules.store.NSStore
import com.google.apps.dots.android.modules.util.preconditions.Preconditions
import com.google.apps.dots.android.modules.widgets.compact.CompactCardFilterBridge
import com.google.apps.dots.android.modules.widgets.infeedmutator.InFeedMutatorFragmentData
import com.google.apps.dots.android.modules.widgets.infeedmutator.InFeedMutatorNewUiEvent
import com.google.apps.dots.android.modules.widgets.infeedmutator.InFeedMutatorStore
import com.google.apps.dots.android.modules.widgets.infeedmutator.PrimaryKeyFilter
import java.util.Objects
import com.google.android.libraries.bind.data.RecyclerViewAdapter

class FacetSelectorStore(shim: EditionUtilShim, public val serverUris: ServerUris, public val nsStore: NSStore, public val mutationStore: MutationStoreShim, private val compactCardFilter: CompactCardFilterBridge) : InFeedMutatorStore() {
    override fun `supportedType$ar$edu$ar$ds`() {}

    override fun addNewMutatorUi(newUiEvent: InFeedMutatorNewUiEvent, frag: InFeedMutatorFragmentData) {
        // The cast to FacetSelectorNewUiEvent further down depends on this check.
        Preconditions.checkArgument(newUiEvent is FacetSelectorNewUiEvent)
        // The flag makes registration happen at most once per store instance, however many
        // selectors are added.
        if (!hasRegisteredAccountSwitchListener) {
            NSInject.get(AuthHelper::class.java).registerAccountSwitchListener(this)
            hasRegisteredAccountSwitchListener = true
        }

        Preconditions.checkArgument(true)
        val mutatorId = newUiEvent.id
        val recyclerView = newUiEvent.recyclerView
        val editionType = (newUiEvent as FacetSelectorNewUiEvent).editionType
        // A missing or not-yet-set-up item is rebuilt. An item that is already set up is left as
        // is, so a repeated event for the same id does nothing.
        val facetSelector = mutatorUis.get(mutatorId) as FacetSelectorItem?
        if (facetSelector == null || !facetSelector.isSetUp) {
            val e = frag.editionSupplier.get()
            if (e is SectionEdition) {
                (e as SectionEdition).shouldUploadLibraryMutationsBeforeRefresh = true
            }

            // With no adapter or no data list, nothing is stored, and any placeholder item stays
            // in place.
            val adapter = recyclerView.adapter as RecyclerViewAdapter?
            if (adapter != null) {
                var dataList: DataList?
                dataList = adapter.dataList
                if (dataList != null) {
                    val mergeFilter = FacetSelectorMergeFilter(Objects.requireNonNull(recyclerView.context), mutatorId, newUiEvent.facetGroupStyle)
                    dataList = dataList.filter(mergeFilter)
                    // Values stored earlier, even on a placeholder, survive into the rebuilt item.
                    // For example, a default section id set before the UI appears is kept.
                    val selectedFacet = facetSelector?.selectedFacet
                    mutatorUis.put(mutatorId, FacetSelectorItem(frag, recyclerView, mergeFilter, facetSelector?.defaultSectionId, selectedFacet, editionType, newUiEvent.replacesAllContentUnderneath))
                    if (selectedFacet != null) {
                        // This runs after the put, so onNewFacetSelected finds the new item rather
                        // than the placeholder, and the saved facet's content is reapplied.
                        onNewFacetSelected(mutatorId, selectedFacet)
                    }

                    // Swap in the merged list once the current layout pass is done.
                    recyclerView.post { adapter.setDataList(dataList) }
                }
            }
        }
    }

    public fun getSelectedFacet(mutatorId: String?): FacetState? {
        val facetSelector = mutatorUis.get(mutatorId) as FacetSelectorItem?
        return if (facetSelector != null) facetSelector.selectedFacet else null
    }

    public fun onNewFacetSelected(mutatorId: String?, newSelectedFacet: FacetState) {
        val facetSelector = mutatorUis.get(mutatorId) as FacetSelectorItem?
        if (facetSelector == null) {
            // Without an item, only the selection is recorded. Content is loaded once
            // addNewMutatorUi builds the item and calls back here.
            mutatorUis.put(mutatorId, FacetSelectorItem(selectedFacet = newSelectedFacet))
        } else {
            facetSelector.selectedFacet = newSelectedFacet
            if (facetSelector.isSetUp) {
                val frag = checkNotNull(facetSelector.containingFragmentData)
                val filterWrapper = checkNotNull(facetSelector.mergeFilter)
                val recyclerView = facetSelector.recyclerView
                val context = checkNotNull(recyclerView?.context)
                val sectionId = newSelectedFacet.sectionId
                // Selecting the default section passes null content and a null section id to the
                // merge filter, so no extra section cards are merged.
                if (sectionId == facetSelector.defaultSectionId) {
                    filterWrapper.updateContent((null as DataList?), (null))
                } else {
                    // If either the edition or the account supplier yields null, the selection is
                    // stored but the shown content stays unchanged.
                    val endlessEdition = frag.editionSupplier.get() as Edition?
                    if (endlessEdition != null) {
                        val account = frag.accountSupplier.get() as Account?
                        if (account != null) {
                            val sectionEdition = SectionEditionUtil.sectionEdition(endlessEdition, sectionId)
                            val cardList = NSInject.get(account, DataSourcesCache::class.java).sectionEditionList(sectionEdition) as EditionCardList
                            val copyDataToTop = facetSelector.replacesAllContentUnderneath
                            // The section list is read without forcing a refresh. Each card is
                            // then tagged through a filter that takes the section id and the
                            // facet's position within its parent.
                            var sectionContent = getDisplayList(cardList, mutatorId, false).filter(FacetSelectorContentSyntheticVEFilter(sectionId, newSelectedFacet.positionWithinParent))
                            // When the section does not replace everything underneath, it gets
                            // extra header, divider and compact-card filters. The compact filter
                            // is keyed on the section list's primary key.
                            if (!copyDataToTop) {
                                sectionContent = sectionContent.filter(FacetSelectorClusterHeaderStyleFilter()).filter(FacetSelectorClusterDividersFilter(context, mutatorId))
                                sectionContent = sectionContent.filter(compactCardFilter.`getCompactCardFilter$ar$ds$ar$class_merging`(context, cardList.dataList().primaryKey))
                            }

                            filterWrapper.updateContent(sectionContent, sectionId)
                            // Invalidation is posted to the view's queue rather than run at once,
                            // and it re-reads mergeFilter at run time.
                            recyclerView!!.post { facetSelector.mergeFilter?.baseList?.invalidateData() }
                        }
                    }

                }
            }
        }
    }

    public fun setDefaultSectionId(mutatorId: String?, newDefaultSectionId: String?) {
        val facetSelector = mutatorUis.get(mutatorId) as FacetSelectorItem?
        if (facetSelector != null) {
            facetSelector.defaultSectionId = newDefaultSectionId
        } else {
            // The placeholder holds only the default id until addNewMutatorUi builds the full
            // item.
            mutatorUis.put(mutatorId, FacetSelectorItem(defaultSectionId = newDefaultSectionId))
        }

    }

    companion object {
        @JvmStatic
        public fun getDisplayList(cardList: EditionCardList, mutatorId: String?, refreshIfNeeded: Boolean): DataList {
            // The refresh flag decides whether freshening is allowed. Callers pass true after the
            // manage dialog and false on facet selection.
            cardList.freshenNowIfNeeded(refreshIfNeeded, RefreshConstants.INFREQUENT_GET_FRESH_DATA_REFRESH_INTERVAL_MS, false)
            val sessionId = cardList.dataList().primaryKey
            // The list's primary key and the mutator id together build the PrimaryKeyFilter
            // applied to the feed cards.
            return cardList.feedCardList.filter(PrimaryKeyFilter(sessionId, mutatorId))
        }

    }
}
