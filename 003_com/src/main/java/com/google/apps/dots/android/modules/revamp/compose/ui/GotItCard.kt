package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.google.android.libraries.material.compose.Icon
import com.google.android.libraries.material.compose.IconButton
import com.google.android.libraries.material.compose.IconButtonDefaults
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.revamp.carddata.CardAction
import com.google.apps.dots.android.modules.revamp.carddata.GotItCard
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardPadding
import com.google.apps.dots.android.modules.revamp.compose.ui.images.NewsImage
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElement
import com.google.apps.dots.android.modules.revamp.shared.DenylistCallbacks
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import com.google.wireless.android.play.playlog.proto.contentId
import com.google.wireless.android.play.playlog.proto.sourceAnalytics
import `j$`.util.Optional

@Composable
fun DefaultGotItCardComposable(card: GotItCard, callbacks: DenylistCallbacks, miscCallbacks: MiscCallbacks) {
  // Keyed on card, so a new card starts visible again; the hidden flag lives only in this
  // composition and is not kept once the card leaves it.
  val hidden = remember(card) { mutableStateOf(false) }
  val context = LocalContext.current
  val title = card.title
  val actions = card.actions

  // Once an action sets hidden, the whole card, padding included, renders nothing until the card
  // changes.
  if (hidden.value) return
  Column(
    modifier =
      Modifier.cardPadding()
        .clip(NewsTheme.shapes.cardMedium)
        .background(NewsTheme.colors.gotItCard),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Column(
      modifier = Modifier.padding(12.dp),
      verticalArrangement = Arrangement.spacedBy(12.dp),
      horizontalAlignment = Alignment.Start,
    ) {
      Row(
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
      ) {
        // The weight gives the text column whatever width the trailing icon or image leaves, so
        // long titles wrap instead of pushing the icon off.
        Column(
          modifier = Modifier.fillMaxWidth().weight(1f),
          verticalArrangement = Arrangement.spacedBy(12.dp),
          horizontalAlignment = Alignment.Start,
        ) {
          Text(
            text = title,
            color = NewsTheme.colors.onGotItCardPrimary,
            maxLines = 4,
            style = NewsTheme.typography.gotItCardTitle,
          )
          // With no body, no second Text is emitted, so the 12dp gap is not added either.
          val body = card.body
          if (body != null) {
            Text(
              text = body,
              color = NewsTheme.colors.onGotItCardSecondary,
              maxLines = 4,
              style = NewsTheme.typography.gotItCardBody,
            )
          }
        }

        // If the card has neither icon nor image, nothing is placed here and the text column takes
        // the full row.
        GotItCardIconOrImageComposable(card, Modifier.size(NewsTheme.dimensions.gotItCardDefaultImageSize))
      }

      // Only show row if there is at least one action
      if (actions.isNotEmpty()) {
        Row(
          modifier = Modifier.fillMaxWidth(),
          horizontalArrangement = Arrangement.spacedBy(12.dp),
          verticalAlignment = Alignment.Top,
        ) {
          // Only the first two actions are ever drawn. An action that is not a ServerMessageAction
          // is skipped without taking its slot, so the second action does not move into first
          // place.
          val action = actions.first()
          if (action is CardAction.ServerMessageAction) {
            val messageAction = action.messageAction
            // Without a veid this passes null, and buttonVisualElement falls back to its fixed
            // default id.
            val veid = if (messageAction.hasVeid()) messageAction.veid.toInt() else null
            VisualElement(
              buttonVisualElement(messageAction.analyticsId, title, veid),
              content =
                DefaultGotItCardButton(hidden, action, callbacks, card, miscCallbacks, context),
            )
          }
          if (actions.size > 1) {
            val secondAction = actions[1]
            if (secondAction is CardAction.ServerMessageAction) {
              val messageAction = secondAction.messageAction
              val veid = if (messageAction.hasVeid()) messageAction.veid.toInt() else null
              VisualElement(
                buttonVisualElement(messageAction.analyticsId, title, veid),
                content =
                  { DefaultGotItCardSecondaryButton(it, hidden, secondAction, callbacks, card, miscCallbacks, context) },
              )
            }
          }
        }
      }
    }
  }
}

@Composable
fun PillGotItCardComposable(card: GotItCard, callbacks: MiscCallbacks) {
  // A pill needs a first action that is a ServerMessageAction; otherwise nothing is drawn at all.
  val action = card.actions.firstOrNull() ?: return
  if (action !is CardAction.ServerMessageAction) return
  val context = LocalContext.current
  val messageAction = action.messageAction
  val veid = if (messageAction.hasVeid()) messageAction.veid.toInt() else null

  VisualElement(
    data = buttonVisualElement(messageAction.analyticsId, card.title, veid),
    content = { PillGotItCardButton(it, callbacks, action, context, card) },
  )
}

@Composable
fun BannerGotItCardComposable(card: GotItCard, callbacks: MiscCallbacks) {
  // Same guard as the pill: no usable first action means no banner.
  val action = card.actions.firstOrNull() ?: return
  if (action !is CardAction.ServerMessageAction) return
  val context = LocalContext.current
  val messageAction = action.messageAction
  val veid = if (messageAction.hasVeid()) messageAction.veid.toInt() else null

  VisualElement(
    data = buttonVisualElement(messageAction.analyticsId, card.title, veid),
    content = BannerGotItCardButton(callbacks, action, context, card),
  )
}

@Composable
fun RatingGotItCardComposable(
  card: GotItCard,
  callbacks: DenylistCallbacks,
  dialogCallbacks: DialogCallbacks,
) {
  val actions = card.actions
  // The rating card needs both of its first two actions to be ServerMessageActions, or it is not
  // shown.
  if (actions.size < 2) return
  val action1 = actions[0]
  if (action1 !is CardAction.ServerMessageAction) return
  val action2 = actions[1]
  if (action2 !is CardAction.ServerMessageAction) return
  // Created only after the guards pass, so a card that fails them never holds hidden state.
  val hidden = remember(card) { mutableStateOf(false) }
  if (hidden.value) return
  Column(
    modifier =
      Modifier.cardPadding().background(NewsTheme.colors.gotItCardRating),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceBetween,
      verticalAlignment = Alignment.CenterVertically,
    ) {
      // The weight keeps the trailing IconButton at its own size while the title wraps.
      Text(
        text = card.title,
        modifier = Modifier.weight(1f),
        color = NewsTheme.colors.onGotItCardPrimary,
        maxLines = 4,
        style = NewsTheme.typography.gotItCardTitle,
      )
      // This click shares the hidden state with both rating buttons.
      IconButton(
        onClick = RatingGotItCardDismissLambda(callbacks, card, hidden),
        modifier = Modifier.minimumInteractiveComponentSize(),
        colors = IconButtonDefaults.iconButtonColors(containerColor = Color.Transparent),
      ) {}
    }
    val body = card.body
    if (body != null) {
      Text(
        text = body,
        color = NewsTheme.colors.onGotItCardSecondary,
        maxLines = 4,
        style = NewsTheme.typography.gotItCardBody,
      )
    }
    Row(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.SpaceEvenly,
      verticalAlignment = Alignment.Top,
    ) {
      // The second action is laid out first and wired to ratingGotItCardAction1; the first action
      // goes second, to ratingGotItCardAction2.
      val messageAction2 = action2.messageAction
      val veid2 = if (messageAction2.hasVeid()) messageAction2.veid.toInt() else null
      VisualElement(
        buttonVisualElement(messageAction2.analyticsId, card.title, veid2),
        content =
          { RatingGotItCardIconButton(
            it,
            dismissedDelegate = hidden,
            denylistCallbacks = callbacks,
            card = card,
            secondButton = action2,
            dialogCallbacks = dialogCallbacks,
          ) },
      )
      val messageAction1 = action1.messageAction
      val veid1 = if (messageAction1.hasVeid()) messageAction1.veid.toInt() else null
      VisualElement(
        buttonVisualElement(messageAction1.analyticsId, card.title, veid1),
        content =
          ratingGotItCardAction2(
            hidden = hidden,
            callbacks = callbacks,
            card = card,
            action = action1,
            dialogCallbacks = dialogCallbacks,
          ),
      )
    }
  }
}

@Composable
fun GotItCardIconOrImageComposable(
  card: GotItCard,
  modifier: Modifier = Modifier,
  tint: Color = NewsTheme.colors.gotItCardIcon,
) {
  val icon = card.icon
  val imageAttachmentId = card.imageAttachmentId

  // An icon wins over an image attachment when both are set.
  when {
    icon != null -> {
      Icon(
        painter = painterResource(icon.inactivatedResId),
        contentDescription = null,
        modifier = modifier,
        tint = tint,
      )
    }
    imageAttachmentId != null -> {
      NewsImage(
        attachmentId = imageAttachmentId,
        modifier = modifier,
      )
    }
  }
}

@Composable
fun GotItCardComposable(
  card: GotItCard,
  callbacks: DenylistCallbacks,
  dialogCallbacks: DialogCallbacks,
  miscCallbacks: MiscCallbacks,
) {
  // Any display type not listed here, including an unset one, falls through to the default layout.
  when (card.displayType) {
    GotItCard.DisplayType.PILL -> {
      PillGotItCardComposable(card, miscCallbacks)
    }
    GotItCard.DisplayType.BANNER -> {
      BannerGotItCardComposable(card, miscCallbacks)
    }
    GotItCard.DisplayType.RATING -> {
      RatingGotItCardComposable(card, callbacks, dialogCallbacks)
    }
    else -> {
      DefaultGotItCardComposable(card, callbacks, miscCallbacks)
    }
  }
}

private fun buttonVisualElement(
  serverAnalyticsId: String,
  title: String,
  veid: Int?,
): VisualElementData {
  // Used whenever the server action carried no veid.
  val id = veid ?: 0x2F426
  // The token depends only on the title and analytics id, so it stays the same across
  // recompositions. Plain concatenation means title "ab" with id "c" gives the same token as title
  // "a" with id "bc". The Int hash is the order value simpleVe takes.
  val trackingToken = Optional.of((title + serverAnalyticsId).hashCode())
  val serverLoggingData =
    Optional.of(
      sourceAnalytics {
        contentId = contentId { this.serverAnalyticsId = serverAnalyticsId }
      }
    )
  return VisualElementData.simpleVe(id, trackingToken, serverLoggingData)
}

/**
 * The rating card's button for [action] as a visual element's content: the same icon button the
 * other action gets, on the modifier the element passes.
 */
private fun ratingGotItCardAction2(
  hidden: MutableState<Boolean>,
  callbacks: DenylistCallbacks,
  card: GotItCard,
  action: CardAction,
  dialogCallbacks: DialogCallbacks,
): @Composable (Modifier) -> Unit = {
  RatingGotItCardIconButton(
    it,
    dismissedDelegate = hidden,
    denylistCallbacks = callbacks,
    card = card,
    secondButton = action,
    dialogCallbacks = dialogCallbacks,
  )
}
