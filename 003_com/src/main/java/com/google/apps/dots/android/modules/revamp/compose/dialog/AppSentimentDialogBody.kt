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

/** Composable content of the app sentiment dialog: a width-limited card holding the dialog body. */
internal class AppSentimentDialogBody(
  private val sentimentType: Int,
  private val callbacks: DialogCallbacks,
  private val state: AppSentimentDialogState,
) : Function2<Composer, Int, Unit> {
  override fun invoke(composer: Composer, changed: Int) {
    // When the low two bits of changed equal 2 and the composer is skipping, the whole group is
    // skipped and the card is not emitted again.
    if (changed and 3 == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val companion = Modifier
      // Theme dimensions are read, but the card uses fixed limits.
      val dialogMaxWidth = NewsTheme.`getDimensions$ar$ds`(composer).dialogMaxWidth
      // The mask 1 keeps min width at its default, so the 0.0f is ignored and only the 552 max
      // applies.
      val widthLimited = SizeKt.`widthIn_VpY3zN4$default$ar$ds`(companion, 0.0f, 552.0f, 1)
      val dialogOuterPadding = NewsTheme.`getDimensions$ar$ds`(composer).dialogOuterPadding
      // Padding sits inside the width limit, so the card is at most 552 - 2*11 = 530 wide.
      val modifier =
        SizeKt.`fillMaxWidth$default$ar$ds`(PaddingKt.`padding_3ABfNKs`(widthLimited, 11.0f))
      val alertDialog = NewsTheme.`getShapes$ar$ds$f0cba4ed_0`(composer).alertDialog
      val colors =
        CardDefaults.`cardColors_ro_MJ88$ar$ds`(
          NewsTheme.`getColors$ar$ds$fe314534_0`(composer).dialog,
          composer,
        )
      CardKt.`Card$ar$ds$94a89652_0`(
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
