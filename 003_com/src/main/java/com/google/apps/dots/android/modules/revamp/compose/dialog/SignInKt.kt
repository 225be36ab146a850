/*
 * Builds the sign-in upsell dialogs with Compose: SignInDialog picks one of four content layouts
 * from the state's type, and each layout is wrapped in the shared card from SignInDialogContainer.
 * The bookmark, location and follow variants all go through SignInAlertDialogContent (image,
 * title, buttons), while the For You variant stacks three feature rows, a heading and the buttons.
 * SignInButtonRow decides from the state which buttons appear and sends dismissal to
 * DialogCallbacks. The three For You rows share one remembered MutableState, so a text overflow
 * seen in one row can switch all of them from side-by-side to stacked layout.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

import com.google.android.apps.magazines.R
import com.google.android.libraries.material.compose.Button
import com.google.android.libraries.material.compose.Card
import com.google.android.libraries.material.compose.CardDefaults
import com.google.android.libraries.material.compose.Text
import com.google.android.libraries.material.compose.TextButton
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ui.icons.NewsIcons
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks

/**
 * @param title text to be displayed.
 * @param subtitle text to be displayed with title.
 * @param painter image to be displayed with the title text.
 * @param multiline true to lay out the image beside the text, false to stack them centered.
 */
@Composable
fun ForYouSignInInfo(title: String, subtitle: String, painter: Painter, multiline: MutableState<Boolean>) {
  // The branch is read from shared state, so every row given the same MutableState recomposes
  // together when it changes.
  if (multiline.value) {
    val verticalAlignment = Alignment.CenterVertically
    // Merging descendants lets accessibility services read the image and both texts as one node;
    // the image adds nothing because its content description is null.
    Row(
      modifier = Modifier.semantics(mergeDescendants = true) { },
      horizontalArrangement = Arrangement.spacedBy(NewsTheme.dimensions.forYouSignInDialogDetailsSpacing),
      verticalAlignment = verticalAlignment
    ) {
      ForYouSignInDetailsImage(painter)
      // weight(1f) gives the text column only the width left after the image and spacing, which is
      // what gives the subtitle a bounded width it can overflow.
      Column(
        modifier = Modifier.weight(1f),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(NewsTheme.dimensions.forYouSignInDialogDetailsTextSpacing)
      ) {
        // Only the subtitle reports layout. If it overflows, the value turns false and the rows
        // recompose into the stacked branch below, which registers no callback, so that branch
        // never sets the value back to true.
        ForYouSignInDetailsText(title = title, subtitle = subtitle, onTextLayout = { textLayout -> multiline.value = !textLayout.hasVisualOverflow })
      }
    }
  } else {
    // The stacked layout centres the image and both texts, matching the centred text alignment
    // passed below.
    val horizontalAlignment = Alignment.CenterHorizontally
    Column(
      modifier = Modifier.semantics(mergeDescendants = true) { },
      verticalArrangement = Arrangement.spacedBy(NewsTheme.dimensions.spacingSmall),
      horizontalAlignment = horizontalAlignment
    ) {
      ForYouSignInDetailsImage(painter)
      Column(
        verticalArrangement = Arrangement.spacedBy(NewsTheme.dimensions.forYouSignInDialogDetailsTextSpacing),
        horizontalAlignment = horizontalAlignment
      ) {
        // No onTextLayout is given here, so the default no-op callback is used and the stacked
        // layout cannot change the shared state.
        ForYouSignInDetailsText(title = title, subtitle = subtitle, textAlign = TextAlign.Center)
      }
    }
  }
}

@Composable
fun ForYouSignInInfoContainer() {
  // The state starts true, so the first pass always tries the side-by-side layout, and it is
  // remembered so a switch to stacked survives recomposition.
  val multiline = remember { mutableStateOf(true) }
  Column(
    modifier = Modifier.padding(NewsTheme.dimensions.forYouSignInDialogDetailsPadding),
    verticalArrangement = Arrangement.spacedBy(12.dp),
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    ForYouSignInInfo(
      title = stringResource(R.string.read_now_signed_out_upsell_briefing_title),
      subtitle = stringResource(R.string.read_now_signed_out_upsell_briefing_subtitle),
      painter = painterResource(id = R.drawable.signed_out_read_now_briefing),
      multiline = multiline
    )
    ForYouSignInInfo(
      title = stringResource(R.string.read_now_signed_out_upsell_personalized_title),
      subtitle = stringResource(R.string.read_now_signed_out_upsell_personalized_subtitle),
      painter = painterResource(id = R.drawable.signed_out_read_now_personalized),
      multiline = multiline
    )
    ForYouSignInInfo(
      title = stringResource(R.string.read_now_signed_out_upsell_local_title),
      subtitle = stringResource(R.string.read_now_signed_out_upsell_local_subtitle),
      painter = painterResource(id = R.drawable.signed_out_read_now_local),
      multiline = multiline
    )
  }
}

@Composable
fun SignInDialog(state: SignInDialogState, callbacks: DialogCallbacks) {
  // Back press and outside clicks both go through onDismissRequest, so every dismissal reaches
  // onDialogDismissed with the current state. Turning off the platform default width leaves the
  // card's own max-width modifier to set the size.
  Dialog(
    onDismissRequest = { callbacks.onDialogDismissed(state) },
    properties = DialogProperties(
      dismissOnBackPress = true,
      dismissOnClickOutside = true,
      usePlatformDefaultWidth = false,
    )
  ) {
    when (state.type) {
      SignInDialogType.FOLLOW -> FollowSignInDialogContent(state, callbacks)
      SignInDialogType.FOR_YOU -> ForYouSignInDialogContent(state, callbacks)
      SignInDialogType.BOOKMARK -> BookmarkSignInDialogContent(state, callbacks)
      SignInDialogType.LOCATION -> LocationSignInDialogContent(state, callbacks)
      // With no type the dialog window still opens but shows no content.
      null -> {}
    }
  }
}

@Composable
fun SignInDialogContainer(
  contentSpacing: Arrangement.Vertical = Arrangement.spacedBy(NewsTheme.dimensions.dialogContentSpacing),
  content: @Composable () -> Unit
) {
  // Modifier order matters: widthIn caps the total width before padding is applied, so the outer
  // padding counts against dialogMaxWidth. fillMaxWidth then fills whatever remains.
  Card(
    modifier = Modifier
      .widthIn(max = NewsTheme.dimensions.dialogMaxWidth)
      .padding(NewsTheme.dimensions.dialogOuterPadding)
      .fillMaxWidth(),
    shape = NewsTheme.shapes.alertDialog,
    colors = CardDefaults.cardColors(
      containerColor = NewsTheme.colors.signInDialog,
    ),
  ) {
    // The callers' spacing lands here; the For You content passes 40.dp, and the others use
    // dialogContentSpacing by default.
    Column(
      modifier = Modifier
        .padding(NewsTheme.dimensions.dialogInnerPadding),
      horizontalAlignment = Alignment.CenterHorizontally,
      verticalArrangement = contentSpacing,
      content = { content() }
    )
  }
}

@Composable
fun SignInButtonRow(state: SignInDialogState, callbacks: DialogCallbacks) {
  // FlowRow wraps the buttons onto a new line when both do not fit, and keeps them centred with
  // fixed spacing.
  FlowRow(
    horizontalArrangement = Arrangement.spacedBy(
      NewsTheme.dimensions.dialogButtonSpacing,
      Alignment.CenterHorizontally
    )
  ) {
    // Cancel is shown for bookmark dialogs, for expanded follow dialogs, or whenever signedIn is
    // true. For example, FOLLOW with showExpandedDialog true and signedIn null shows both Cancel
    // and Sign in.
    val isCloseButtonRequired = state.type == SignInDialogType.BOOKMARK ||
        (state.type == SignInDialogType.FOLLOW && state.showExpandedDialog) ||
        state.signedIn == true
    if (isCloseButtonRequired) {
      TextButton(
        onClick = { callbacks.onDialogDismissed(state) }
      ) {
        Text(
          text = stringResource(id = R.string.cancel_button),
          color = NewsTheme.colors.onGotItCardSecondaryButton
        )
      }
    }

    // Only a null signedIn shows Sign in, so false hides it too. For example, LOCATION with
    // signedIn false shows neither button.
    val isSignInButtonRequired = state.signedIn == null
    if (isSignInButtonRequired) {
      // The click handler is built from the current Android context, read while composing.
      Button(
        onClick = SignInButtonRowAddAccountLambda(LocalContext.current)
      ) {
        Text(
          text = stringResource(id = R.string.sign_in_button),
          color = NewsTheme.colors.onGotItCardPrimaryButton
        )
      }
    }
  }
}

@Composable
fun BookmarkSignInDialogContent(state: SignInDialogState, callbacks: DialogCallbacks) {
  SignInAlertDialogContent(
    painter = painterResource(id = R.drawable.ic_empty_bookmark),
    title = stringResource(id = R.string.save_article_for_later_upsell),
    state = state,
    callbacks = callbacks
  )
}

@Composable
fun LocationSignInDialogContent(state: SignInDialogState, callbacks: DialogCallbacks) {
  SignInAlertDialogContent(
    painter = NewsIcons.emptyLocal,
    title = stringResource(id = R.string.add_locations_upsell),
    state = state,
    callbacks = callbacks
  )
}

@Composable
fun FollowSignInDialogContent(state: SignInDialogState, callbacks: DialogCallbacks) {
  // Throws IllegalArgumentException before anything is drawn if attemptedAction is null, even
  // though the field is not otherwise read here.
  requireNotNull(state.attemptedAction)
  val painter = painterResource(id = R.drawable.ic_empty_source)
  // Upsell text chosen by the ordinal of the edition type
  val title = when (state.appSummary?.editionType?.ordinal) {
    // A null appSummary or editionType gives a null ordinal, which falls to the generic upsell
    // text like any unlisted ordinal.
    2 -> R.string.add_specific_news_source_upsell
    3, 12 -> R.string.add_specific_topic_upsell
    5 -> R.string.add_specific_search_upsell
    6 -> R.string.add_specific_location_upsell
    else -> R.string.generic_action_upsell
  }
  SignInAlertDialogContent(
    painter = painter,
    title = stringResource(id = title),
    state = state,
    callbacks = callbacks
  )
}

@Composable
fun ForYouSignInDialogContent(state: SignInDialogState, callbacks: DialogCallbacks) {
  // The info rows, heading and buttons are spaced by 40.dp, replacing the container's default
  // spacing.
  SignInDialogContainer(contentSpacing = Arrangement.spacedBy(40.dp)) {
    ForYouSignInInfoContainer()
    ForYouSignInTitleAndSubtitle()
    SignInButtonRow(state = state, callbacks = callbacks)
  }
}

@Composable
fun SignInAlertDialogContent(painter: Painter, title: String, state: SignInDialogState, callbacks: DialogCallbacks) {
  SignInDialogContainer {
    // In right-to-left layouts the illustration is mirrored with a horizontal scale of -1 and the
    // vertical scale left at 1.
    val ld = LocalLayoutDirection.current
    Image(
      painter = painter,
      contentDescription = null,
      modifier = Modifier
        .size(74.dp)
        .run { if (ld == LayoutDirection.Rtl) graphicsLayer(scaleX = -1f, scaleY = 1f) else this }
    )
    Text(
      text = title,
      style = NewsTheme.typography.dialogTitle,
      color = NewsTheme.colors.dialogTitle,
      textAlign = TextAlign.Center
    )
    SignInButtonRow(state = state, callbacks = callbacks)
  }
}

/**
 * Both texts are merged into one accessibility node and centred to match the dialog's centred
 * column.
 */
@Composable
fun ForYouSignInTitleAndSubtitle() {
  Column(
    modifier = Modifier
      .semantics(mergeDescendants = true) { },
    verticalArrangement = Arrangement.spacedBy(NewsTheme.dimensions.spacingExtraSmall),
    horizontalAlignment = Alignment.CenterHorizontally,
  ) {
    Text(
      text = stringResource(R.string.read_now_signed_out_upsell_card_title),
      style = NewsTheme.typography.dialogTitle,
      color = NewsTheme.colors.dialogTitle,
      textAlign = TextAlign.Center,
      fontWeight = FontWeight.SemiBold,
    )
    Text(
      text = stringResource(R.string.read_now_signed_out_upsell_card_subtitle),
      color = NewsTheme.colors.text,
      style = NewsTheme.typography.dialogSubtitle,
      fontWeight = FontWeight.Light,
      textAlign = TextAlign.Center,
    )
  }
}

@Composable
fun ForYouSignInDetailsImage(icon: Painter) {
  // Like the alert image, this icon is flipped horizontally in right-to-left layouts so it mirrors
  // the text direction.
  val ld = LocalLayoutDirection.current
  Image(
    painter = icon,
    contentDescription = null,
    modifier = Modifier
      .size(NewsTheme.dimensions.editionIconSize)
      .run { if (ld == LayoutDirection.Rtl) graphicsLayer(scaleX = -1f, scaleY = 1f) else this },
  )
}

/**
 * @param textAlign alignment of both texts; set it as [TextAlign.Center] for single lined text.
 */
@Composable
fun ForYouSignInDetailsText(
  title: String,
  subtitle: String,
  textAlign: TextAlign = TextAlign.Unspecified,
  onTextLayout: (TextLayoutResult) -> Unit = { },
) {
  // The title gets no layout callback, so only subtitle overflow can switch the For You rows to
  // stacked layout.
  Text(
    text = title,
    style = NewsTheme.typography.forYouSignInDialogDetailsTitle,
    color = NewsTheme.colors.dialogTitle,
    textAlign = textAlign,
  )
  // The subtitle style is copied with a light weight, which leaves the shared dialogSubtitle style
  // unchanged for other callers.
  Text(
    text = subtitle,
    color = NewsTheme.colors.text,
    style = NewsTheme.typography.dialogSubtitle.copy(fontWeight = FontWeight.Light),
    textAlign = textAlign,
    onTextLayout = onTextLayout
  )
}
