/*
 * Renders the app sentiment dialog. The class is invoked as composable content: it builds a
 * width-capped card with the theme's dialog shape and colors and fills it with a remembered lambda
 * made from its three fields. The ColumnScope function lays out a title, a message and two
 * buttons. Text choices follow sentimentType, while the action button's behaviour follows
 * state.type. Both buttons end by calling onDialogDismissed(state).
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.ui.Modifier
import com.google.android.libraries.material.compose.CardDefaults
import com.google.android.libraries.material.compose.CardKt
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.google.android.apps.magazines.R
import com.google.android.libraries.material.compose.Text
import com.google.android.libraries.material.compose.TextButton
import com.google.apps.dots.android.modules.navigation.impl.PlayStoreIntentBuilder
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardPadding
import com.google.apps.dots.android.modules.revamp.shared.CardCallbacks

/** Composable content of the app sentiment dialog: a width-limited card holding the dialog body. */
internal class AppSentimentDialogBody(
  private val sentimentType: Int,
  private val callbacks: DialogCallbacks,
  private val state: AppSentimentDialogState,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // The low two bits of changed equal 2 when nothing relevant changed (for example 2 or 6); if
    // the composer is also skipping, the previous output is kept.
    if (changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val companion = Modifier
      // Theme dimensions are read, but the card uses fixed limits.
      val dialogMaxWidth = NewsTheme.`getDimensions$ar$ds`(composer).dialogMaxWidth
      val widthLimited: Modifier = SizeKt.`widthIn_VpY3zN4$default$ar$ds`(companion, 0.0f, 552.0f, 1)
      val dialogOuterPadding = NewsTheme.`getDimensions$ar$ds`(composer).dialogOuterPadding
      val modifier: Modifier =
        SizeKt.`fillMaxWidth$default$ar$ds`(PaddingKt.`padding_3ABfNKs`(widthLimited, 11.0f))
      val alertDialog = NewsTheme.`getShapes$ar$ds$f0cba4ed_0`(composer).alertDialog
      val colors =
        CardDefaults.cardColors(
          NewsTheme.`getColors$ar$ds$fe314534_0`(composer).dialog,
        )
      // The content lambda is remembered through the composer under a fixed key, so recomposition
      // can reuse it instead of rebuilding it.
      CardKt.Card(
        modifier,
        alertDialog,
        colors,
        null,
        ComposableLambdaKt.`rememberComposableLambda$ar$ds$ar$class_merging`(
          1487611297,
          `AppSentimentKt$AppSentimentDialog$2$1`(sentimentType, callbacks, state),
          composer,
        ),
        composer,
        196608,
        24,
      )
    }
  }
}

@Composable
internal fun ColumnScope.AppSentimentDialogBody(
  sentimentType: Int,
  callbacks: DialogCallbacks,
  state: AppSentimentDialogState
) {
  // The first sentiment type is the positive one; any other is negative.
  val isPositive = sentimentType == 1
  // Vertical scrolling lets long localized text scroll inside the card instead of being clipped.
  Column(
    modifier = Modifier.cardPadding().fillMaxWidth().verticalScroll(rememberScrollState()),
    verticalArrangement = Arrangement.spacedBy(12.dp),
    horizontalAlignment = Alignment.Start
  ) {
    val title =
      if (isPositive) R.string.app_rating_flow_positive_dialog_title
      else R.string.app_rating_flow_negative_dialog_title
    Text(
      text = stringResource(id = title),
      color = NewsTheme.colors.dialogTitle,
      style = NewsTheme.typography.dialogTitle
    )
    val message =
      if (isPositive) R.string.app_rating_flow_positive_dialog_message
      else R.string.app_rating_flow_negative_dialog_message
    Text(text = stringResource(id = message), style = NewsTheme.typography.dialogBody)
    // Buttons sit at the end edge and wrap onto a new row 12dp below when the width is too narrow
    // for both.
    FlowRow(
      modifier = Modifier.fillMaxWidth(),
      horizontalArrangement = Arrangement.spacedBy(12.dp, Alignment.End),
      verticalArrangement = Arrangement.spacedBy(12.dp)
    ) {
      // Read during composition because the onClick lambdas below run outside it and cannot read
      // composition locals.
      val context = LocalContext.current
      TextButton(onClick = { callbacks.onDialogDismissed(state) }) {
        Text(text = stringResource(id = android.R.string.cancel).uppercase())
      }
      val text =
        if (isPositive) R.string.rate_the_app_button else R.string.send_feedback_button
      TextButton(onClick = {
        if (requireNotNull(state.type) == AppSentimentDialogState.Type.POSITIVE) {
          // If no activity is found, nothing is launched, but the dialog is still dismissed below.
          CardCallbacks.getActivity(context)?.also {
            PlayStoreIntentBuilder(it)
              .setPath("https://play.google.com/store/apps/details?id=com.google.android.apps.magazines")
              .start()
          }
        } else {
          CardCallbacks.getActivity(context)?.also {
            (callbacks as DialogCallbacksImpl).helpFeedbackUtil.launchFeedback(it, false)
          }
        }
        callbacks.onDialogDismissed(state)
      }) {
        // Labels are uppercased and cut off with an ellipsis after two lines, so long translations
        // stay inside the button.
        Text(
          text = stringResource(id = text).uppercase(),
          overflow = TextOverflow.Ellipsis,
          maxLines = 2
        )
      }
    }
  }
}
