package com.google.apps.dots.android.modules.revamp.compose.ve

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.Measured
import androidx.compose.ui.layout.boundsInRoot
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import com.google.apps.dots.android.modules.revamp.timestamptextmaker.TimestampTextMakerImpl
import com.google.protos.logs.proto.g_news.CardSeenFootprint
import `j$`.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.awaitCancellation
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

/** Fraction of the card's measured area that must be within the root bounds to count as seen. */
private const val MIN_VISIBILITY_FRACTION = 0.75F

/**
 * Suspends while collecting. The listener is set only during collection and is cleared when
 * collection ends.
 */
internal suspend fun CoroutineScope.collectCardSeen(
  coordinatesListener: MutableState<((LayoutCoordinates) -> Unit)?>,
  instantSeen: MutableState<Instant?>,
  timestampTextMaker: TimestampTextMakerImpl,
  eventData: CardSeenFootprint,
  callbacks: MiscCallbacks
) {
  // Routes layout coordinate updates into the flow while it is collected.
  val coordinatesChangeFlow = callbackFlow {
    coordinatesListener.value = { trySend(it) }
    // Keeps the flow open until collection is cancelled, then detaches the listener.
    awaitClose { coordinatesListener.value = null }
  }

  coordinatesChangeFlow
    .debounce(VeConstants.debounceInterval)
    .conflate()
    .map { layout ->
      val measured = layout as Measured
      // E.g. 100x200 measured with 100x150 in root gives 15000/20000 = 0.75, which counts as seen.
      // A zero-sized card never counts.
      val layoutSize = measured.measuredWidth * measured.measuredHeight
      val isVisibleEnough: Boolean =
        layout.isAttached &&
          layoutSize > 0 &&
          layout.boundsInRoot().let { visibleBounds ->
            (visibleBounds.width * visibleBounds.height / layoutSize) >=
              MIN_VISIBILITY_FRACTION
          }
      return@map isVisibleEnough
    }
    .distinctUntilChanged()
    .collectLatest {
      // collectLatest cancels a SeenCollector call still running when visibility changes to false.
      if (it) {
        SeenCollector(
          instantSeen,
          timestampTextMaker,
          eventData,
          callbacks
        )
      }
    }
}

/**
 * While the card stays seen: its seen interval starts now and, once collection moves on (the card is no longer seen
 * enough), the interval is logged and closed.
 */
private suspend fun SeenCollector(
  instantSeen: MutableState<Instant?>,
  timestampTextMaker: TimestampTextMakerImpl,
  eventData: CardSeenFootprint,
  callbacks: MiscCallbacks
) {
  instantSeen.value = TimestampTextMakerImpl.`now$ar$ds`()
  try {
    awaitCancellation()
  } finally {
    logCardSeenEvent(eventData, callbacks, instantSeen.value, TimestampTextMakerImpl.`now$ar$ds`())
    instantSeen.value = null
  }
}
