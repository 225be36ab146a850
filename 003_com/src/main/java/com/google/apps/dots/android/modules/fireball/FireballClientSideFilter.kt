package com.google.apps.dots.android.modules.fireball

import com.google.android.libraries.bind.data.Data
import com.google.android.libraries.bind.data.InvalidatingFilter
import com.google.android.libraries.bind.data.RefreshTask
import com.google.apps.dots.android.modules.async.Queues
import com.google.apps.dots.android.modules.inject.NSInject

/**
 * Client side fireball filter that keeps only the items matching all of the selected tags.
 */
class FireballClientSideFilter(private val id: String) : InvalidatingFilter(Queues.BIND_IMMEDIATE, 0) {
  private val fireballStore: FireballStore = NSInject.get(FireballStore::class.java)

  /**
   * Items without DK_MATCHING_TAGS are always kept. Tagged items stay only if their tags include
   * every selected tag, so an empty selection keeps all of them.
   */
  override fun transform(dataList: List<Data>, task: RefreshTask): List<Data> {
    // Read on every transform, so a re-run picks up the current selection for this id.
    val selectedTags = fireballStore.getSelectedTagIds(id)
    val filteredList = mutableListOf<Data>()
    for (data in dataList) {
      // This should always contain a list, but we wrap that in a null check to be safe.
      if (data.containsKey(NewsFireballView.DK_MATCHING_TAGS)) {
        val articleTags = data.get(NewsFireballView.DK_MATCHING_TAGS)
        // A present but null tag value drops the item.
        if (articleTags == null || !articleTags.containsAll(selectedTags)) {
          // Do not keep the item if this is an article item and doesn't contain
          // the same tags as the filters selected.
          continue
        }
      }
      filteredList.add(data)
    }
    return filteredList
  }

}
