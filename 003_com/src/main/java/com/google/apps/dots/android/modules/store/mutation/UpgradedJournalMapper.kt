/*
 * Produces a journal recording that the log for one storage key has been upgraded, replacing any
 * earlier entries for that key with a single entry marked upgraded.
 */
package com.google.apps.dots.android.modules.store.mutation

import com.google.apps.dots.android.modules.store.mutation.MutationStoreV2.MutationLogKey
import com.google.apps.dots.proto.`DotsClient$MutationStoreJournal` as MutationStoreJournal
import com.google.apps.dots.proto.`DotsClient$MutationStoreJournal$Entry` as Entry

internal class UpgradedJournalMapper(
  private val journal: MutationStoreJournal?,
  private val logKey: MutationLogKey
) : (Any?) -> MutationStoreJournal {
  /**
   * The input is ignored. A null journal starts from an empty one.
   */
  override fun invoke(v: Any?): MutationStoreJournal {
    val journalBuilder = journal?.toBuilder() ?: MutationStoreJournal.newBuilder()
    // Matching indexes are removed from highest to lowest so earlier removals don't shift later
    // ones, e.g. matches at 1 and 4 remove 4 then 1.
    journalBuilder
      .entryList
      .withIndex()
      .filterTo(ArrayList()) { it.value.id == logKey.logStorageKey }
      .reversed()
      .forEach { entryIndexIndex ->
        journalBuilder.removeEntry(entryIndexIndex.index)
      }
    // Add the (upgraded) entry.
    val entryBuilder = Entry.newBuilder()
      .setId(logKey.logStorageKey)
      .setHasUpgraded(true)
    journalBuilder.addEntry(entryBuilder.build())
    return journalBuilder.build()
  }
}
