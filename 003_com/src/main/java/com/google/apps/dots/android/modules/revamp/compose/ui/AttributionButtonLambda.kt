/*
 * Renders an oval icon button that, on click, replaces the attribution bottom sheet state with one
 * holding the bullet's attribution articles and the parent visual element. It is invoked as a
 * composable slot with a modifier. It takes size, shape and colors from NewsTheme and the Material
 * color scheme, remembers the click handler across recompositions and wraps it with
 * onClickWithLogging. It draws a tilted link icon whose description names the bullet text.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.background
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.minimumInteractiveComponentSize
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.apps.magazines.R
import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.android.libraries.material.compose.IconKt
import com.google.android.libraries.material.compose.IconButton
import com.google.apps.dots.android.modules.revamp.carddata.Prelude.PreludeBullet
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ui.icons.GoogleMaterialSymbols
import com.google.apps.dots.android.modules.revamp.compose.ve.onClickWithLogging
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.AttributionArticleCardsState
import com.google.apps.dots.android.modules.revamp.compose.bottomsheet.BottomSheetCallbacksImpl
import androidx.compose.foundation.layout.size as sizeDp

internal class AttributionButtonLambda(
  private val callbacks: BottomSheetCallbacks,
  private val preludeBullet: PreludeBullet,
  private val preludeCardParentVe: ClientVisualElement
) : Function3<Modifier, Composer, Int, Unit> {
  override operator fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
    var dirty = changed
    // When the caller left the modifier's change bits at zero, the composer compares it with the
    // last modifier: a different one adds 0x4 and the same one adds 0x2.
    if ((changed and 0x6) == 0) {
      dirty = dirty or if (composer.changed(modifier)) 0x4 else 0x2
    }
    // Skip when the modifier is unchanged and the composer allows skipping.
    if ((dirty and 0x13) == 0x12 && composer.skipping) {
      // Example: a same modifier gives 0x2, plus 0x10 from the caller, so the masked value is 0x12
      // and it skips; a set 0x1 bit makes it 0x13 and forces composing.
      composer.skipToGroupEnd()
    } else {
      val buttonShape =
        NewsTheme.getShapes(composer).iconButtonOval
      val buttonSize =
        NewsTheme.getDimensions(composer).ovalIconButtonSize
      // minimumInteractiveComponentSize comes before clip and size, so the touch target can stay
      // larger than the visible oval drawn at buttonSize.
      val buttonModifier =
        modifier
          .minimumInteractiveComponentSize()
          .clip(buttonShape)
          .sizeDp(buttonSize)
          .background(MaterialTheme.getColorScheme(composer).primaryContainer)
      composer.startReplaceGroup(-1746271574)
      // Reuse the remembered click handler unless its inputs changed.
      val invalid =
        composer.changedInstance(callbacks) or
          composer.changedInstance(preludeBullet) or
          composer.changedInstance(preludeCardParentVe)
      var onAttributionsClick = composer.rememberedValue()
      // Composer.Empty means no handler has been stored yet, as on first composition.
      if (invalid || onAttributionsClick == Composer.Empty) {
        // The handler casts callbacks to BottomSheetCallbacksImpl, so any other implementation
        // throws ClassCastException on click. compareAndSet fails if another write lands between
        // the read and the swap, and the loop then retries. The new state ignores current, so the
        // loop always ends with the state holding this bullet's articles.
        onAttributionsClick = {
          val callbacks = callbacks as BottomSheetCallbacksImpl
          val stateFlow = callbacks._attributionArticleCardsBottomSheetState
          var swapped: Boolean
          do {
            val current = stateFlow.value
            swapped =
              stateFlow
                .compareAndSet(
                  current,
                  AttributionArticleCardsState(preludeBullet.attributionArticles, true, preludeCardParentVe),
                )
          } while (!swapped)
        }
        composer.updateRememberedValue(onAttributionsClick)
      }
      composer.endReplaceGroup()
      // The icon content is its own remembered composable lambda. It skips on its own when its
      // bits masked by 0x3 equal 0x2 and the composer is skipping.
      IconButton(
        onClickWithLogging(onAttributionsClick as () -> Unit),
        content = rememberComposableLambda(
          -2070123759,
          { contentComposer: Composer, contentChanged: Int ->
            if ((contentChanged and 0x3) == 0x2 && contentComposer.skipping) {
              contentComposer.skipToGroupEnd()
            } else {
              val linkIcon =
                GoogleMaterialSymbols.getLink(contentComposer)
              val ovalIconSize =
                NewsTheme.getDimensions(contentComposer).ovalIconSize
              val linkIconSize = 16.dp
              // The bullet text fills the format argument of prelude_link, tying the icon's
              // content description to this bullet.
              var linkIconContentDesc =
                stringResource(
                  R.string.prelude_link,
                  preludeBullet.text,
                )
              val buttonIconColor =
                MaterialTheme.getColorScheme(contentComposer).onPrimaryContainer

              // Rotating the 16 dp glyph by 315 degrees clockwise is the same as tilting it 45
              // degrees counter-clockwise.
              IconKt.Icon_ww6aTOc(
                linkIcon,
                linkIconContentDesc,
                Modifier.sizeDp(linkIconSize).rotate(315F),
                buttonIconColor.value,
                contentComposer,
                0,
                0,
              )
            }
          },
          composer,
        ),
        modifier = buttonModifier,
      )
    }
  }
}
