/*
 * Renders a filter chip that is never selected and whose click runs a ManageChipLambda built from
 * the account, dialog and bottom sheet callbacks and the section state. It is invoked with a
 * modifier, the Composer and change flags, and skips its body when the flags and composer allow
 * it. The click handler is stored in the composer and rebuilt only when one of its inputs changes.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.carddata.Section
import com.google.apps.dots.android.modules.revamp.compose.ui.material.FilterChip
import com.google.apps.dots.android.modules.revamp.compose.ve.onClickWithLogging
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks
import com.google.apps.dots.android.modules.revamp.shared.account.AccountCallbacksImpl

internal class FacetSelectorManageChip1(
    private val modifier: Modifier,
    private val accountCallbacks: AccountCallbacksImpl,
    private val dialogCallbacks: DialogCallbacks,
    private val bottomSheetCallbacks: BottomSheetCallbacks,
    private val section: MutableState<*>,
) : Function3<Modifier, Composer, Int, Unit> {
  override operator fun invoke(modifier: Modifier, composer: Composer, changed: Int) {
    // Mark the modifier argument as changed/unchanged unless the caller already did.
    var dirty = changed
    // The bits worth 6 hold the modifier's change state. If the caller left them at zero, the
    // composer is asked: 4 means changed and 2 means unchanged.
    if (changed and 6 == 0) {
      dirty = changed or (if (composer.changed(modifier)) 4 else 2)
    }
    // The 0x13 mask keeps the bits worth 1, 2 and 16, so 18 needs 2 and 16 set and 1 clear. For
    // example, changed 16 with an unchanged modifier gives dirty 18, and a skipping composer jumps
    // to the group end.
    if (dirty and 0x13 == 18 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      // The constructor modifier comes first, so the argument's modifiers are chained after it.
      val modifierFinal = this.modifier.then(modifier)
      val shape = NewsTheme.`getShapes$ar$ds$f0cba4ed_0`(composer).filterChip
      val borderWidth = NewsTheme.`getDimensions$ar$ds`(composer).borderWidth
      val borderStroke = BorderStroke(
        1f.dp,
        NewsTheme.`getColors$ar$ds$fe314534_0`(composer).facetChipBorder,
      )
      val containerColor = NewsTheme.`getColors$ar$ds$fe314534_0`(composer).facetContainer
      composer.startReplaceGroup(-1224400529)
      // Any changed input, or an empty slot on first composition, rebuilds the handler.
      val invalid = composer.changedInstance(accountCallbacks) or
        composer.changedInstance(dialogCallbacks) or
        composer.changedInstance(bottomSheetCallbacks) or
        composer.changed(section)
      var remembered = composer.rememberedValue()
      if (invalid || remembered === Composer.Empty) {
        remembered = ManageChipLambda(
          accountCallbacks,
          dialogCallbacks,
          bottomSheetCallbacks,
          section as MutableState<Section?>,
        )
        composer.updateRememberedValue(remembered)
      }
      @Suppress("UNCHECKED_CAST")
      val onClick = remembered as () -> Unit
      composer.endReplaceGroup()
      // The label invokes a shared composable with change flags 0.
      FilterChip(
        selected = false,
        onClick = onClickWithLogging(onClick),
        label = { `ComposableSingletons$FacetSelectorKt`.`lambda$1695001600`.invoke(composer, 0) },
        modifier = modifierFinal,
        border = borderStroke,
      )
    }
  }
}
