/*
 * Turns a textual or progress card into a converter that builds the menu's card state from the
 * card's LiveData and pushes it to a channel. Each converter keeps one stable id and one tap
 * handler for its whole lifetime. innerObserveCardChanges hooks the shared cardObserver onto
 * visibility, icon, title and subtitle. removeCardChangesObserver must undo that with the same
 * observer instance.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards

import android.view.View
import com.google.android.libraries.onegoogle.accountmenu.bento.datafactory.AvailabilityCheckerHelper
import com.google.onegoogle.mobile.multiplatform.api.CustomImage
import com.google.onegoogle.mobile.multiplatform.data.PlatformString
import com.google.onegoogle.mobile.multiplatform.data.Text
import com.google.onegoogle.mobile.multiplatform.data.cards.Card
import com.google.onegoogle.mobile.multiplatform.data.cards.CardsStableIdGenerator
import com.google.onegoogle.mobile.multiplatform.data.cards.Icon
import com.google.onegoogle.mobile.multiplatform.data.cards.ReadyState
import com.google.onegoogle.mobile.multiplatform.protos.Color
import com.google.onegoogle.mobile.multiplatform.protos.extensions.Dismissibility
import com.google.onegoogle.mobile.multiplatform.protos.extensions.TapMapper
import kotlinx.coroutines.channels.SendChannel

/**
 * Turns the account menu's dynamic cards (the app's textual cards and progress cards) into the
 * Bento menu's cards: each converter sends the card's data to the flow's channel whenever the card
 * changes, and a tap on the card runs the card's click listener and dismisses the menu.
 */
class BentoDynamicCardsConverter(
  val availabilityCheckerHelper: AvailabilityCheckerHelper,
  private val tapMapper: TapMapper,
) {
  fun convertDynamicCardsToBentoCard(card: TextualCard, channel: SendChannel<*>): BentoCardConverter =
    TextualCardConverter(card, channel)

  /**
   * A progress card is a textual card, so it gets the same converter.
   */
  fun convertDynamicCardsToBentoCard(card: ProgressCard, channel: SendChannel<*>): BentoCardConverter =
    TextualCardConverter(card, channel)

  private inner class TextualCardConverter(private val card: TextualCard, channel: SendChannel<*>) :
    BentoCardConverter(channel) {
    // Made once per converter, so every update of this card carries the same id.
    private val stableId = CardsStableIdGenerator.generateCardStableId()
    private val tap =
      tapMapper.newTap { view: View ->
        card.onCardClickListenerData.value?.orNull()?.onClick(view)
        // The menu is dismissed on every tap, even when the card has no click listener or its
        // Optional is absent.
        Dismissibility.DISMISS
      }

    /** No card while the card is hidden or has no title yet. */
    override fun convertToCard(): CardWithViewModelData? {
      val title = card.titleData.value
      // A null visibility counts as shown; only an explicit false hides the card, and a missing
      // title also gives no card.
      if (card.isCardVisible() == false || title == null) return null
      val icon = card.cardIconData.value?.orNull()?.let { Icon(CustomImage(it, true)) }
      // An empty subtitle string gives no subtitle at all, and TextualCard's default subtitle is
      // empty.
      val subtitle =
        card.subtitleData.value?.title()?.takeIf { it.isNotEmpty() }?.let {
          Text(PlatformString(it), Color.ON_SURFACE_VARIANT, 4, 1)
        }
      val state =
        ReadyState(
          cardImage = icon,
          title = Text(PlatformString(title.title()), Color.ON_SURFACE, 2, if (subtitle == null) 2 else 1),
          subtitle = subtitle,
        )
      return CardWithViewModelData(
        Card(state, stableId, Color.SURFACE_CONTAINER_LOWEST, tap, null, card.visualElementsCardId, null)
      )
    }

    override fun innerObserveCardChanges() {
      card.registerVisibilityObserver(cardObserver)
      // observeForever is not tied to a lifecycle, so these observers stay until
      // removeCardChangesObserver runs.
      card.cardIconData.observeForever(cardObserver)
      card.titleData.observeForever(cardObserver)
      card.subtitleData.observeForever(cardObserver)
    }

    override fun removeCardChangesObserver() {
      card.removeVisibilityObserver(cardObserver)
      card.cardIconData.removeObserver(cardObserver)
      card.titleData.removeObserver(cardObserver)
      card.subtitleData.removeObserver(cardObserver)
    }
  }
}
