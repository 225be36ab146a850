package com.google.apps.dots.android.modules.revamp.shared

import android.content.Context
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.apps.dots.android.modules.preferences.AccountPreferences
import com.google.apps.dots.android.modules.revamp.carddata.Card
import com.google.apps.dots.android.modules.revamp.carddata.CardAction
import com.google.apps.dots.android.modules.revamp.carddata.RegularCard
import com.google.apps.dots.android.modules.revamp.carddata.Section
import kotlinx.coroutines.CoroutineScope
import com.google.android.libraries.logging.ve.`Interaction$InteractionInfo` as InteractionInfo
import com.google.apps.dots.proto.`DotsShared$AppFamilySummary` as AppFamilySummary
import com.google.apps.dots.proto.`DotsShared$ApplicationSummary` as ApplicationSummary
import com.google.apps.dots.proto.`DotsShared$ClientLink` as ClientLink

/**
 * Catch-all card and feed handlers: the members the screens' Kotlin implementers
 * (SectionedFeedMiscCallbacks, FullCoverageMiscCallbacks) override. MiscCallbacks.java is the Java
 * form of this interface (a second copy, with the raw MutableState parameters and the shrinker's
 * names). Handlers that take a Compose MutableState receive the caller's holder, so writes made by
 * the implementation show up in the caller's composition.
 */
interface MiscCallbacks {
  val currentUserPreferences: AccountPreferences

  fun loadRelatedCarousel(card: RegularCard)

  fun logSemanticEvent(info: InteractionInfo)

  /** The Java form's (shrunk) name of [logSemanticEvent], kept for the callers that use it. */
  fun `logSemanticEvent$ar$ds`(info: InteractionInfo) = logSemanticEvent(info)

  fun onActionClicked(action: CardAction, context: Context)

  fun onApproachingEndOfList(state: MutableState<Section>?, isRetry: Boolean)

  fun onCardClicked(card: Card)

  fun onClientLinkClicked(link: ClientLink)

  fun onEditionClicked(application: ApplicationSummary?, family: AppFamilySummary?)

  fun onFacetSelected(facetId: String?, originalState: MutableState<Section>, newState: MutableState<Section>)

  fun onFullCoverageClicked(storyId: String)

  /** Reading a card opens it, as a click on it does. */
  fun onReadCard(card: RegularCard) = onCardClicked(card)

  /** Reading a card from outside a related-carousel context; the stamp reason is not used. */
  fun onReadCard(card: RegularCard, stampReason: String?) = onCardClicked(card)

  fun onOptionsClicked(card: Card, element: ClientVisualElement?)

  fun onPullDown(state: MutableState<Section>?)

  fun onSearchIconClicked(searchType: Int, allowNavigationToLandingPage: Boolean, hint: String?)

  /** The Java form's (shrunk) name of [onSearchIconClicked], kept for the callers that use it. */
  fun `onSearchIconClicked$ar$ds`(searchType: Int, allowNavigationToLandingPage: Boolean, hint: String?) =
    onSearchIconClicked(searchType, allowNavigationToLandingPage, hint)

  fun openUrlInCustomTab(url: String)

  /**
   * The scope travels with the grid state because LazyGridState scroll calls are suspend functions
   * and need a coroutine scope.
   */
  fun setActiveGridState(gridState: LazyGridState, coroutineScope: CoroutineScope)
}
