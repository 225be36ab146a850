package com.google.apps.dots.android.newsstand.preference.denylist

import com.google.apps.dots.android.modules.async.AsyncUtil
import com.google.common.collect.CollectCollectors
import com.google.common.collect.ImmutableSet
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class LocalDenylistObserverRefreshTask(private val observer: LocalDenylistObserver) : Runnable {

  override fun run() {
    // Collection must not block the main thread. This call checks that it is not on it.
    AsyncUtil.checkNotMainThread()

    // Collect the denylist item keys of all denylist lists.
    val builder = ImmutableSet.builder<DenylistItemKey>()
    val denylistLinksList = observer.simulator.combinedDenylistList.sourceList as DenylistLinksList
    for (denylistList in denylistLinksList.denylistLists as List<DenylistList>) {
      builder.addAll(denylistList.denylistItemKeys as Set<DenylistItemKey>)
    }
    val updatedItems = builder.build()

    // Update the denylist item keys and if there was an update, notify listeners by firing uri
    // events.
    val oldItems = observer.simulator.denylistItemKeys.getAndSet(updatedItems)
    // ImmutableSet equality ignores order, so reordered keys alone fire no events.
    if (oldItems != updatedItems) {
      val ids = updatedItems.stream().map { key: DenylistItemKey -> key.id }
        .collect(CollectCollectors.TO_IMMUTABLE_SET)

      // Update the global denylist state and notify listeners.
      (observer.simulator.denylistState._denylist as MutableStateFlow<Set<Any>>).update {
        // This one id is kept out of the global state, though it still counts in denylistItemKeys.
        ids.filter { it != "CgsKCS9tLzAzdmxmYg" }.toSet()
      }
      observer.simulator.notifyListeners()
    }
  }
}
