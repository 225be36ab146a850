/*
 * Holds one result: optional root source analytics, an optional last-updated instant and a
 * non-null list of cards.
 */
package com.google.apps.dots.android.modules.revamp.cardcreation

import com.google.apps.dots.android.modules.revamp.carddata.Card
import com.google.wireless.android.play.playlog.proto.`PlayNewsstand$SourceAnalytics` as SourceAnalytics
import java.time.Instant

/**
 * Equality, hashing and copy cover all three fields; the analytics and time may be null, and the
 * card list may be empty.
 */
data class RootResponse(
  val rootSourceAnalytics: SourceAnalytics?,
  val lastUpdated: Instant?,
  val cards: List<Card>,
)
