/*
 * Lays out sign-in dialog content as a full-width, vertically scrollable column, padded by
 * dialogContentPadding and centered horizontally, using the caller's vertical arrangement. It
 * emits the column's layout node directly. It first gathers the measure policy, the composite key
 * hash, the composition locals and the materialized modifier. It then opens or reuses a node, sets
 * those values on it, runs the content and closes the node with endNode, so the children attach to
 * this column.
 */
package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.foundation.ScrollKt
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnKt
import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.foundation.layout.PaddingKt
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.ui.Alignment
import androidx.compose.ui.ComposedModifierKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme

class SignInDialogContainerLambda(
  private val verticalArrangement: Arrangement.Vertical,
  private val content: Function2<Composer, Int, Unit>,
) : Function3<ColumnScopeInstance, Composer, Int, Unit> {
  override fun invoke(columnScope: ColumnScopeInstance, composer: Composer, changed: Int) {
    if (changed and 17 != 16 || !composer.skipping) {
      // The scroll state is remembered in the composition, so the scroll position survives
      // recomposition.
      val scrollModifier: Modifier =
        ScrollKt.`verticalScroll$default$ar$ds`(
          SizeKt.`fillMaxWidth$default$ar$ds`<Modifier>(Modifier.Companion),
          ScrollKt.`rememberScrollState$ar$ds`<Any>(composer),
        )
      // Padding is applied after the scroll modifier, so it lies inside the scrolled area and
      // scrolls with the content.
      val paddedModifier: Modifier =
        PaddingKt.`padding_3ABfNKs`(
          scrollModifier,
          NewsTheme.`getDimensions$ar$ds`(composer).dialogContentPadding,
        )
      val measurePolicy =
        ColumnKt.`columnMeasurePolicy$ar$class_merging`(
          verticalArrangement,
          Alignment.Companion.`CenterHorizontally$ar$class_merging`,
          composer,
          48,
        )
      val keyHash = ComposablesKt.`getCurrentCompositeKeyHashCode$ar$ds`(composer)
      // Folds the 64-bit key hash into an int.
      val compositeKeyHash = (keyHash xor (keyHash ushr 32)).toInt()
      val localMap = composer.`getCurrentCompositionLocalMap$ar$class_merging`()
      val materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier)
      val constructor = ComposeUiNode.Companion.Constructor
      composer.applier
      composer.startReusableNode()
      // When inserting, as on first composition, a new node is built; otherwise the existing node
      // at this position is reused.
      if (composer.inserting) {
        composer.createNode(constructor)
      } else {
        composer.useNode()
      }
      Updater.`set_impl`(composer, measurePolicy, ComposeUiNode.Companion.SetMeasurePolicy)
      Updater.`set_impl`(composer, localMap, ComposeUiNode.Companion.SetResolvedCompositionLocals)
      val setCompositeKeyHash = ComposeUiNode.Companion.SetCompositeKeyHash
      // The hash is kept in a slot and pushed to the node only when inserting or when it differs,
      // which avoids redundant node updates.
      if (composer.inserting || composer.rememberedValue() != compositeKeyHash) {
        composer.updateRememberedValue(compositeKeyHash)
        composer.apply(compositeKeyHash, setCompositeKeyHash)
      }
      Updater.`set_impl`(composer, materializedModifier, ComposeUiNode.Companion.SetModifier)
      content.invoke(composer, 0)
      composer.endNode()
    } else {
      composer.skipToGroupEnd()
    }
  }
}
