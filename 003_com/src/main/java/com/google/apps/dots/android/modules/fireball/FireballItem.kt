package com.google.apps.dots.android.modules.fireball

import com.google.android.libraries.bind.card.BindRecyclerView
import com.google.apps.dots.android.modules.widgets.infeedmutator.InFeedMutatorFragmentData
import com.google.apps.dots.android.modules.widgets.infeedmutator.InFeedMutatorStoreItem

/**
 * The fireball store's item for one fireball: the recycler view it sits in, its merge filter
 * (none without filter tag info), the filter tag info, the selected tag ids and the tag names by
 * id that the view records. Written from its callers (FireballStore, NewsFireballView,
 * FireballMergeFilter), in the form of the facet selector's FacetSelectorItem.
 */
class FireballItem(
  containingFragmentData: InFeedMutatorFragmentData?,
  @JvmField val recyclerView: BindRecyclerView,
  @JvmField val mergeFilter: FireballMergeFilter?,
  @JvmField val filterTagInfo: String,
  @JvmField var selectedTagIds: List<String>,
) : InFeedMutatorStoreItem(containingFragmentData) {

  /** Tag display names by tag id, as the view last bound them; null until it binds. */
  @JvmField var tagIdsToNames: Map<String?, String?>? = null

  /**
   * Set up while its fragment is known, attached and not paused (as FacetSelectorItem; the merge
   * filter is checked apart by the store, since a fireball without filter tag info has none).
   */
  fun isSetUp(): Boolean =
    containingFragmentData != null && isFragmentAttached && !isFragmentPaused
}
