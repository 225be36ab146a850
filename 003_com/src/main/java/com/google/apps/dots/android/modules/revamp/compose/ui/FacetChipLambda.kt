/*
 * Renders one facet chip as the content of a chip slot. The chip's own section id is compared with
 * the section held in state; that comparison decides both selection and border. A click handler
 * that reports the facet to MiscCallbacks is remembered and wrapped for logging. Label and
 * leading-icon lambdas are handed to FilterChip. Reading state.value here and inside those lambdas
 * makes them recompose when the selected section changes.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.google.android.apps.magazines.R
import com.google.android.libraries.material.compose.IconKt
import com.google.android.libraries.material.compose.TextKt
import com.google.apps.dots.android.modules.revamp.carddata.Section
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.tabRoleSemantics
import com.google.apps.dots.android.modules.revamp.compose.ui.material.FilterChip
import com.google.apps.dots.android.modules.revamp.compose.ui.material.NewsFilterChipDefaults
import com.google.apps.dots.android.modules.revamp.compose.ve.onClickWithLogging
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

/**
 * Content of a facet chip: a filter chip labelled with the facet's title, with a place icon when the
 * facet has a section icon. Clicking it selects the facet; a border is drawn while it is not
 * selected.
 */
internal class FacetChipLambda(
  private val modifier: Modifier,
  private val selectedSectionId: String,
  private val state: MutableState<Section>,
  private val callbacks: MiscCallbacks,
  private val state1: MutableState<Section?>,
) : Function3<Modifier, Composer, Int, Unit> {
  override fun invoke(
    modifier: Modifier,
    composer: Composer,
    changed: Int,
  ) {
    var changed = changed
    // With no caller information about the modifier, the composer is asked: 4 marks it changed, 2
    // unchanged. For example, changed 16 with an unchanged modifier becomes 18.
    if (changed and 0x6 == 0) {
      changed =
        changed or
          (if (composer.changed(modifier)) 4
          else 2)
    }
    // 18 needs bits 0x10 and 0x2 set and bit 0x1 clear. Only then, while the composer is skipping,
    // is the previous output kept.
    if (changed and 0x13 == 18) {
      if (composer.skipping) {
        composer.skipToGroupEnd()
        return
      }
    }
    // The captured modifier comes first, then the one given to invoke, with tab semantics added
    // after both.
    val modifier = this@FacetChipLambda.modifier.then(modifier).tabRoleSemantics()
    val isSelected = selectedSectionId == state.value.sectionId
    composer.startReplaceGroup(-1224400529)
    // `or` is used instead of `||` so every changed() call runs each time, since each one stores
    // its argument for the next comparison.
    val invalid =
      composer.changedInstance(callbacks) or
        composer.changed(selectedSectionId) or
        composer.changed(state) or
        composer.changed(state1)
    var selectFacet = composer.rememberedValue()
    // The handler is rebuilt only when one of the four inputs changes or nothing was remembered
    // yet; otherwise FilterChip keeps the same instance.
    if (invalid || selectFacet == Composer.Empty) {
      selectFacet = { callbacks.onFacetSelected(selectedSectionId, state, state1 as MutableState<Section>) }
      composer.updateRememberedValue(selectFacet)
    }
    composer.endReplaceGroup()
    @Suppress("UNCHECKED_CAST")
    val onSelected = onClickWithLogging(selectFacet as Function0<Unit>)
    val colors = NewsFilterChipDefaults.`filterChipColors$ar$ds`(composer)
    composer.startReplaceGroup(-15947485)
    // This is the same comparison as isSelected. An unselected chip gets a border from theme width
    // and color, and a selected chip gets null.
    val border =
      if (selectedSectionId != state.value.sectionId) {
        BorderStroke(
          NewsTheme.getDimensions(composer).borderWidth,
          NewsTheme.getColors(composer).facetChipBorder,
        )
      } else {
        null
      }
    composer.endReplaceGroup()
    val label =
      rememberComposableLambda(
        -789293675,
        { labelComposer: Composer, labelChanged: Int ->
          if (labelChanged and 3 == 2 && labelComposer.skipping) {
            labelComposer.skipToGroupEnd()
          } else {
            TextKt.`Text__4IGK_g$ar$ds$80ca3413_0`(
              state.value.title,
              null,
              0L,
              0L,
              null,
              null,
              0L,
              null,
              null,
              0L,
              0,
              false,
              0,
              0,
              null,
              NewsTheme.getTypography(labelComposer).facetChip,
              labelComposer,
              0,
              0,
              65534,
            )
          }
        },
        composer,
      )
    val leadingIcon =
      rememberComposableLambda(
        -500447566,
        { iconComposer: Composer, iconChanged: Int ->
          if (iconChanged and 3 == 2 && iconComposer.skipping) {
            iconComposer.skipToGroupEnd()
          } else if (state.value.sectionIcon != 0) {
            IconKt.Icon_ww6aTOc(
              painterResource(R.drawable.quantum_ic_place_white_18),
              null,
              Modifier.size(NewsTheme.getDimensions(iconComposer).smallIconSize),
              NewsTheme.getColors(iconComposer).facetChipIcon.value,
              iconComposer,
              48,
              0,
            )
          }
        },
        composer,
      )
    // The default mask 80 leaves the `false` placeholder argument at its default value.
    FilterChip(
      isSelected,
      onSelected,
      label,
      modifier,
      false,
      leadingIcon,
      colors,
      border,
    )
  }
}
