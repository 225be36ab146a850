/*
 * Bundles loading progress, the cards, an optional edition title, whether sharing is shown and
 * root source analytics into one value, with lastUpdated fulfilling Refreshable.
 */
package com.google.apps.dots.android.modules.revamp.compose.fullcoverage.model

import com.google.apps.dots.android.modules.revamp.carddata.Card
import com.google.apps.dots.android.modules.revamp.shared.LoadingState
import com.google.apps.dots.android.modules.revamp.shared.Refreshable
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics
import java.time.Instant

/**
 * Every field has a default, so FullCoverageState() is the empty starting state at
 * LoadingState.START, and copy() changes single fields.
 */
data class FullCoverageState(
  val loadingState: LoadingState = LoadingState.START,
  override val lastUpdated: Instant? = null,
  val cards: List<Card> = emptyList(),
  val editionTitle: String? = null,
  val showShare: Boolean = false,
  val rootSourceAnalytics: SourceAnalytics? = null,
) : Refreshable
