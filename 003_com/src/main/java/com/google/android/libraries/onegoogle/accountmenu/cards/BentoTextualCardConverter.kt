/*
 * Turns a TextualCard's LiveData-backed state into a multiplatform Card inside a
 * CardWithViewModelData, or into null while the card can't be shown. Three Tap handles (whole
 * card, primary action, secondary action) are created once through tapMapper and then reused by
 * every Card this converter builds. When a click-listener LiveData changes, its tap observer swaps
 * in a new action for that handle. The other data changes go to cardObserver, and convertToCard
 * reads the current LiveData values each time it runs. innerObserveCardChanges and
 * removeCardChangesObserver attach and detach the same observers in the same order, and removal
 * also resets the taps.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards

import android.view.View
import com.google.common.base.Optional
import com.google.common.collect.ImmutableList
import com.google.onegoogle.mobile.multiplatform.api.CustomImage
import com.google.onegoogle.mobile.multiplatform.api.ResourceImage
import com.google.onegoogle.mobile.multiplatform.api.StringText
import com.google.onegoogle.mobile.multiplatform.data.Button
import com.google.onegoogle.mobile.multiplatform.data.PlatformString
import com.google.onegoogle.mobile.multiplatform.data.Text
import com.google.onegoogle.mobile.multiplatform.data.cards.Card
import com.google.onegoogle.mobile.multiplatform.data.cards.CardsStableIdGenerator
import com.google.onegoogle.mobile.multiplatform.data.cards.Icon
import com.google.onegoogle.mobile.multiplatform.data.cards.ReadyState
import com.google.onegoogle.mobile.multiplatform.data.cards.TrailingContent
import com.google.onegoogle.mobile.multiplatform.data.cards.`TrailingContent$Companion`
import com.google.onegoogle.mobile.multiplatform.data.cards.TrailingImage
import com.google.onegoogle.mobile.multiplatform.data.cards.TrailingText
import com.google.onegoogle.mobile.multiplatform.protos.Color
import com.google.onegoogle.mobile.multiplatform.protos.Tap
import com.google.onegoogle.mobile.multiplatform.protos.extensions.Dismissibility
import com.google.onegoogle.mobile.multiplatform.protos.extensions.TapMapper
import kotlinx.coroutines.channels.SendChannel

class BentoTextualCardConverter(
  private val card: TextualCard,
  channel: SendChannel<*>,
  val tapMapper: TapMapper,
  val tapActionFactory: (View.OnClickListener) -> ((View) -> Dismissibility)
) : BentoCardConverter(channel) {
  /**
   * Generated once per converter, so every Card built from this TextualCard carries the same
   * stable id.
   */
  private val cardStableId: Int = CardsStableIdGenerator.generateCardStableId()
  private val cardTap: Tap
  private val primaryActionTap: Tap
  private val secondaryActionTap: Tap
  /**
   * Runs on each change of the card's own click listener and replaces the action behind cardTap.
   * An absent Optional becomes a no-op listener, so tapping still goes through tapActionFactory.
   */
  private val cardTapObserver: (Optional<View.OnClickListener>) -> Unit =
    { stateOnClickListener ->
      // Without a listener from the card, tapping does nothing.
      val onClick = stateOnClickListener.or(View.OnClickListener {})
      tapMapper.updateTap(cardTap, tapActionFactory(onClick))
    }

  /**
   * The fallback calls invokeTap on cardTap when the click happens, not when it is set up. A
   * primary button with no listener of its own therefore follows whatever action the card tap
   * holds at that moment.
   */
  private val primaryActionTapObserver: (Optional<View.OnClickListener>) -> Unit =
    { stateOnClickListener ->
      val onClick =
        stateOnClickListener.or(
          View.OnClickListener {
            // If there's no action specified for a button, use the behavior of clicking
            // the whole card.
            tapMapper.invokeTap(cardTap, it)
          }
        )
      tapMapper.updateTap(primaryActionTap, tapActionFactory(onClick))
    }

  /**
   * Unlike the primary action, a missing secondary listener does not fall back to the card tap. It
   * becomes a no-op.
   */
  private val secondaryTapObserver: (Optional<View.OnClickListener>) -> Unit =
    { stateOnClickListener ->
      val onClick = stateOnClickListener.or(View.OnClickListener {})
      tapMapper.updateTap(secondaryActionTap, tapActionFactory(onClick))
    }

  /**
   * The observer lambdas above only use these taps when they are invoked, so giving the taps
   * values here, after those lambdas exist, is fine. Each tap only returns DISMISS until an
   * observer installs a listener.
   */
  init {
    cardTap = tapMapper.newTap { Dismissibility.DISMISS }
    primaryActionTap = tapMapper.newTap { Dismissibility.DISMISS }
    secondaryActionTap = tapMapper.newTap { Dismissibility.DISMISS }
  }

  /**
   * Icon and title are required. If the card is hidden, or either LiveData has no value yet, the
   * result is null. Every other part is optional.
   */
  override fun convertToCard(): CardWithViewModelData? {
    val stateIcon = card.cardIconData.value
    val stateTitle = card.titleData.value
    if (!card.isCardVisible || stateIcon == null || stateTitle == null) return null

    // A drawable wins over the resource id, and both paths keep the tint flag.
    val icon =
      Icon(
        stateIcon.icon()?.let { CustomImage(it, stateIcon.useTint()) }
          ?: ResourceImage(stateIcon.iconResId(), stateIcon.useTint(), null)
      )

    // The title may take a second line when there is no subtitle.
    val title = Text(PlatformString(stateTitle.title()), Color.ON_SURFACE, 2, if (card.subtitleData.value?.isPresent == true) 1 else 2)
    // An unset LiveData and an absent Optional both leave the card without a second line.
    val line2 =
      card.subtitleData.value?.orNull()?.let { Text(PlatformString(it), Color.ON_SURFACE_VARIANT, 4, 1) }

    val trailingImage =
      card.trailingImageData.value
        ?.orNull()
        ?.let { TrailingImage(CustomImage(it), 4) }
    // A trailing title can supply text, an icon, or both, and these are merged into a single
    // trailing element.
    val trailingText =
      card.trailingTitleData.value?.orNull()?.let { trailingTitle ->
        val trailingTextViewData = trailingTitle.textViewData()
        val trailingTextElement =
          trailingTextViewData.orNull()?.let {
            val color =
              if (trailingTitle.hasCaptionStyle()) {
                Color.ON_SURFACE_VARIANT
              } else {
                Color.ON_SURFACE
              }
            val textStyle = if (trailingTitle.hasCaptionStyle()) 4 else 2
            return@let TrailingText(Text(PlatformString(it.title()), color, textStyle, 1))
          }
        // Both branches pass the same optional content description, so the description is kept
        // whether the icon comes from a drawable or from a resource.
        val trailingImageData =
          trailingTitle.icon().orNull()?.let {
            val image =
              it.icon()?.let { drawable ->
                CustomImage(drawable, it.useTint(), it.iconContentDescription().orNull()?.let { cd -> StringText(cd) })
              } ?: ResourceImage(it.iconResId(), it.useTint(), it.iconContentDescription().orNull()?.let { cd -> StringText(cd) })
            return@let TrailingImage(image, 2)
          }
        return@let `TrailingContent$Companion`.`combineTrailingContent$ar$ds$ar$edu`(
          arrayOf(trailingImageData, trailingTextElement),
          1
        )
      }

    // Throws IllegalArgumentException when both are set, so conversion fails instead of picking
    // one of them.
    require(trailingImage == null || trailingText == null) {
      "TextualCard can't show both TrailingTitleData and TrailingImageData"
    }
    // Past the require, at most one of the first two entries is non-null.
    val trailingContent = `TrailingContent$Companion`.`combineTrailingContent$ar$ds$ar$edu`(
      arrayOf(trailingImage, trailingText, null),
      2
    )

    // An empty action-text list gives no button, just like an unset LiveData.
    val primaryButton =
      card.actionTextData.value?.let { extractButton(it, primaryActionTap, card.visualElementsInfo.cardMainActionId()) }
    val secondaryButton =
      card
        .secondaryActionTextData
        .value
        ?.let { extractButton(it, secondaryActionTap, card.visualElementsInfo.cardSecondaryActionId()) }

    return CardWithViewModelData(
      Card(
        ReadyState(
          icon,
          title,
          line2,
          trailingContent = trailingContent,
          mainButton = primaryButton,
          secondaryButton = secondaryButton
        ),
        cardStableId,
        Color.SURFACE_CONTAINER_LOWEST,
        onClick = cardTap,
        visualElementsInfo = card.visualElementsCardId
      )
    )
  }

  /**
   * cardObserver comes from BentoCardConverter. The three click-listener LiveData go to the tap
   * observers instead, so a listener change only updates a Tap.
   */
  override fun innerObserveCardChanges() {
    card.registerVisibilityObserver(cardObserver)
    card.internalOnClickListenerData.observeForever(cardTapObserver)
    card.cardIconData.observeForever(cardObserver)
    card.titleData.observeForever(cardObserver)
    card.subtitleData.observeForever(cardObserver)
    card.trailingImageData.observeForever(cardObserver)
    card.trailingTitleData.observeForever(cardObserver)
    card.actionTextData.observeForever(cardObserver)
    card.primaryActionOnClickListenerData.observeForever(primaryActionTapObserver)
    card.secondaryActionTextData.observeForever(cardObserver)
    card.secondaryActionOnClickListenerData.observeForever(secondaryTapObserver)
  }

  /**
   * After the observers are detached, each tap is reset to a bare DISMISS action, so no previously
   * installed listener can still be reached through these handles.
   */
  override fun removeCardChangesObserver() {
    card.removeVisibilityObserver(cardObserver)
    card.internalOnClickListenerData.removeObserver(cardTapObserver)
    card.cardIconData.removeObserver(cardObserver)
    card.titleData.removeObserver(cardObserver)
    card.subtitleData.removeObserver(cardObserver)
    card.trailingImageData.removeObserver(cardObserver)
    card.trailingTitleData.removeObserver(cardObserver)
    card.actionTextData.removeObserver(cardObserver)
    card.primaryActionOnClickListenerData.removeObserver(primaryActionTapObserver)
    card.secondaryActionTextData.removeObserver(cardObserver)
    card.secondaryActionOnClickListenerData.removeObserver(secondaryTapObserver)
    tapMapper.updateTap(cardTap) { Dismissibility.DISMISS }
    tapMapper.updateTap(primaryActionTap) { Dismissibility.DISMISS }
    tapMapper.updateTap(secondaryActionTap) { Dismissibility.DISMISS }
  }

  companion object {
    /**
     * Each string becomes a PlatformString in the same order. An empty list returns null, so no
     * empty button is built.
     */
    private fun extractButton(actionText: ImmutableList<String>, tap: Tap, id: Int): Button? {
      return if (!actionText.isEmpty()) {
        Button(
          actionText.map { PlatformString(it) },
          tap,
          id,
          Color.PRIMARY,
          Button.ButtonStyleText(null)
        )
      } else {
        null
      }
    }
  }
}
