package com.google.apps.dots.android.modules.revamp.compose.ve

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import com.google.apps.dots.android.modules.analytics.semantic.SemanticEventUtil
import com.google.apps.dots.android.modules.model.identifiers.ArticleIdentifierUtil
import com.google.apps.dots.android.modules.revamp.carddata.ArticleCard
import com.google.apps.dots.android.modules.revamp.carddata.Card
import com.google.apps.dots.android.modules.revamp.shared.LocalTimestampTextMaker
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import com.google.apps.dots.android.modules.revamp.timestamptextmaker.TimestampTextMakerImpl
import com.google.apps.dots.proto.`DotsConstants$ElementType` as ElementType
import com.google.protos.logs.proto.g_news.CardSeenFootprint

import `j$`.time.Duration
import `j$`.time.Instant

import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

@Composable
fun CardSeenSemanticEvent(
  card: Card,
  callbacks: MiscCallbacks,
  lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
  content: @Composable (Modifier) -> Unit,
) {
  val footprint =
    if (card is ArticleCard) {
      CardSeenFootprint.getDefaultInstance().toBuilder().apply {
        setWebUrl(
          ArticleIdentifierUtil.getWebArticleIdentifyingUrl(
            card.webPageSummary.webPageUrl,
            card.webPageSummary.shareUrl,
          )
        )
        setPostTitle(card.title)
        card.sourceAnalytics?.let {
          setClusterId(it.clusterId)
          setPreviewPolicyAffected(it.previewPolicyAffected)
          setFcsGsrUuid(it.fcsAnalyticsInfo.fcsGsrUuid)
          setSourceChannelInfo(it.sourceChannelInfo)
        }
        card.edition?.let {
          // A missing app id is stored as "" rather than left unset.
          setReadingAppId(it.getAppId() ?: "")
          // Section and app family ids default to ""
          setReadingSectionId("")
          setReadingAppFamilyId("")
        }
        setCardElementType(ElementType.NEWS_ARTICLE_CARD)
      }
      .build()
    } else null

  if (footprint != null) {
    val timestampTextMaker = LocalTimestampTextMaker.current
    // Keyed by footprint, so a different article gets a fresh state object, which also restarts
    // the effect below. An open start time survives saved-state restoration.
    val startTimestamp = rememberSaveable(footprint) { mutableStateOf<Instant?>(null) }
    var onCardSeenCallback by remember { mutableStateOf<((LayoutCoordinates) -> Unit)?>(null) }

    LaunchedEffect(startTimestamp) {
      val coordinatesFlow = callbackFlow {
        // Layout positions reach the flow only while it is being collected. Before that, and after
        // it closes, the callback is null and positions are dropped.
        onCardSeenCallback = { coordinates -> trySendBlocking(coordinates) }
        awaitClose { onCardSeenCallback = null }
      }
      // The card counts as seen while any part of it lies within the window.
      coordinatesFlow
        .map { coordinates -> coordinates.isAttached && !coordinates.boundsInWindow().isEmpty }
        .distinctUntilChanged()
        .collectLatest { cardSeenChanged ->
          if (cardSeenChanged) {
            startTimestamp.value = TimestampTextMakerImpl.`now$ar$ds`()
          } else {
            // The first emission may already be false. Its start is then null and no event is
            // logged.
            logCardSeenEvent(
              footprint,
              callbacks,
              startTimestamp.value,
              TimestampTextMakerImpl.`now$ar$ds`(),
            )
            startTimestamp.value = null
          }
        }
    }
    DisposableEffect(lifecycleOwner) {
      val observer = LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_STOP) {
          // Log and reset the pending interval when the lifecycle stops.
          logCardSeenEvent(footprint, callbacks, startTimestamp.value, TimestampTextMakerImpl.`now$ar$ds`())
          // Clearing the start means a later not-seen transition finds null and logs nothing, so
          // the same interval is not logged twice.
          startTimestamp.value = null
        }
      }

      lifecycleOwner.lifecycle.addObserver(observer)

      onDispose { lifecycleOwner.lifecycle.removeObserver(observer) }
    }

    content(
      Modifier.onGloballyPositioned { coordinates ->
        onCardSeenCallback?.invoke(coordinates)
      }
    )
  } else {
    // Only article cards are tracked. Others get an unmodified Modifier.
    content(Modifier)
  }
}

fun logCardSeenEvent(
  footprint: CardSeenFootprint,
  miscCallbacks: MiscCallbacks,
  startTimestamp: Instant?,
  endTimestamp: Instant,
) {
  // A null start means there is no open interval, so nothing is logged. For a start 2 s and an end
  // 7 s after the same instant, the logged duration is 5 s.
  startTimestamp?.let {
    val cardSeenDuration = Duration.between(it, endTimestamp)
    miscCallbacks.`logSemanticEvent$ar$ds`(
      SemanticEventUtil.buildCardSeenInteractionInfo(footprint, cardSeenDuration)
    )
  }
}
