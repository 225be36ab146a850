package com.google.apps.dots.android.modules.revamp.compose.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.android.libraries.material.compose.FilterChip
import com.google.android.libraries.material.compose.Text
import com.google.android.libraries.material.compose.VerticalDivider
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.revamp.carddata.FacetSelector
import com.google.apps.dots.android.modules.revamp.carddata.FeedError
import com.google.apps.dots.android.modules.revamp.carddata.Section
import com.google.apps.dots.android.modules.revamp.compose.deviceinfo.DeviceInfoCallbacksImpl
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardPadding
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.horizontalCarouselScroll
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.rowContainerSemantics
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.rowItemSemantics
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.tabRoleSemantics
import com.google.apps.dots.android.modules.revamp.compose.ui.buttons.LearnMoreIconButton
import com.google.apps.dots.android.modules.revamp.compose.ui.icons.ManageIcon
import com.google.apps.dots.android.modules.revamp.compose.ui.placeholders.LoadingSpinnerComposable
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElement
import com.google.apps.dots.android.modules.revamp.compose.ve.onClickWithLogging
import com.google.apps.dots.android.modules.revamp.shared.BottomSheetCallbacks
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks
import com.google.apps.dots.android.modules.revamp.shared.account.AccountCallbacksImpl

import `j$`.util.Optional

@Composable
fun FacetSelectorComposable(
    selector: FacetSelector,
    currentSection: MutableState<Section>,
    accountCallbacks: AccountCallbacksImpl,
    bottomSheetCallbacks: BottomSheetCallbacks,
    deviceInfoCallbacks: DeviceInfoCallbacksImpl,
    dialogCallbacks: DialogCallbacks,
    miscCallbacks: MiscCallbacks,
) {
  FacetSelectorContent(
      selector = selector,
      currentSection = currentSection,
      accountCallbacks = accountCallbacks,
      bottomSheetCallbacks = bottomSheetCallbacks,
      deviceInfoCallbacks = deviceInfoCallbacks,
      dialogCallbacks = dialogCallbacks,
      miscCallbacks = miscCallbacks,
  )
}

/**
 * The restart form FacetSelectorComposable's restart lambda calls: the composer and changed flags are
 * the runtime's own, and the state it captured holds the current section.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun FacetSelectorComposable(
    selector: FacetSelector,
    currentSection: MutableState<Section?>,
    accountCallbacks: AccountCallbacksImpl,
    bottomSheetCallbacks: BottomSheetCallbacks,
    deviceInfoCallbacks: DeviceInfoCallbacksImpl,
    dialogCallbacks: DialogCallbacks,
    miscCallbacks: MiscCallbacks,
    composer: Composer,
    changed: Int,
) =
    FacetSelectorComposable(
        selector,
        currentSection as MutableState<Section>,
        accountCallbacks,
        bottomSheetCallbacks,
        deviceInfoCallbacks,
        dialogCallbacks,
        miscCallbacks,
    )

@Composable
fun FacetSelectorContent(
    selector: FacetSelector,
    currentSection: MutableState<Section>,
    accountCallbacks: AccountCallbacksImpl,
    bottomSheetCallbacks: BottomSheetCallbacks,
    deviceInfoCallbacks: DeviceInfoCallbacksImpl,
    dialogCallbacks: DialogCallbacks,
    miscCallbacks: MiscCallbacks,
) {
  val state = selector.loadingState
  // Branch order matters: while refreshing, the spinner wins even if an error is also present.
  when {
    state.isRefreshing -> LoadingSpinnerComposable()
    // The error type depends on connectivity as well as the stored loading error, so the same
    // error can render differently offline.
    state.hasError() ->
        LargeError(
            type =
                FeedError.getLargeErrorType(
                    deviceInfoCallbacks.isConnectedToInternet(),
                    selector.loadingError,
                )
        ) {
          // The error's action reports the manage-locations bottom sheet as dismissed for the
          // current section.
          bottomSheetCallbacks.onManageLocationsBottomSheetDismissed(currentSection)
        }
    else -> {
      // This count must equal the number of rowItemSemantics positions assigned below; dividers
      // are not counted. Example: a first facet, three primary and two secondary facets, with
      // findFirstFacet() non-null, gives 6 + 2 = 8, matching positions 0 to 7.
      val scrollModifier: Modifier =
          Modifier.horizontalCarouselScroll().cardPadding().rowContainerSemantics(
              // The manage chip and the learn-more button add two more row items.
              itemCount =
                  (listOfNotNull(selector.firstFacet, selector.preferredLocationFacet) +
                      selector.primaryFacets +
                      selector.secondaryFacets)
                      .size + if (selector.findFirstFacet() == null) 0 else 2
          )

      Row(
          verticalAlignment = Alignment.Top,
          modifier = scrollModifier,
          horizontalArrangement = Arrangement.spacedBy(8.dp),
      ) {
        val modifierWithOffsets: Modifier = Modifier
        // One counter runs across every group so positions are contiguous in render order,
        // starting at 0 because of the post-increment.
        var count = 0

        // Every chip receives the same currentSection state, so the chips share one selection.
        selector.firstFacet?.let { facet ->
          FacetChip(
              selectedSectionId = selector.selectedFacetSectionId,
              section = facet,
              currentSection = currentSection,
              modifier = modifierWithOffsets.rowItemSemantics(position = count++),
              miscCallbacks = miscCallbacks,
          )
          // The first facet is always followed by a divider when it is present.
          FacetDivider()
        }

        selector.preferredLocationFacet?.let { facet ->
          FacetChip(
              selectedSectionId = selector.selectedFacetSectionId,
              section = facet,
              currentSection = currentSection,
              modifier = modifierWithOffsets.rowItemSemantics(position = count++),
              miscCallbacks = miscCallbacks,
          )
        }
        selector.primaryFacets.forEach { facet ->
          FacetChip(
              selectedSectionId = selector.selectedFacetSectionId,
              section = facet,
              currentSection = currentSection,
              modifier = modifierWithOffsets.rowItemSemantics(position = count++),
              miscCallbacks = miscCallbacks,
          )
        }

        // The divider between the primary and secondary groups appears only when both sides have
        // chips. With only a first facet before the secondary facets, the divider after the first
        // facet already separates them, so none is added here.
        if (
            selector.preferredLocationFacet != null || selector.primaryFacets.isNotEmpty()
        ) {
          if (selector.secondaryFacets.isNotEmpty()) {
            FacetDivider()
          }
        }
        selector.secondaryFacets.forEach { facet ->
          FacetChip(
              selectedSectionId = selector.selectedFacetSectionId,
              section = facet,
              currentSection = currentSection,
              modifier = modifierWithOffsets.rowItemSemantics(position = count++),
              miscCallbacks = miscCallbacks,
          )
        }

        // Uses the same condition as the +2 in itemCount above; change both together or the
        // semantics count and the positions disagree.
        if (selector.findFirstFacet() != null) {
          FacetDivider()
          ManageChip(
              currentSection = currentSection,
              dialogCallbacks = dialogCallbacks,
              bottomSheetCallbacks = bottomSheetCallbacks,
              modifier = modifierWithOffsets.rowItemSemantics(position = count++),
              accountCallbacks = accountCallbacks,
          )
          FacetDivider()
          LearnMoreIconButton(
              modifier = modifierWithOffsets.rowItemSemantics(position = count++),
              miscCallbacks = miscCallbacks,
          )
        }
      }
    }
  }
}

@Composable
fun RowScope.FacetDivider() {
  VerticalDivider(
      modifier = Modifier.height(24.dp).align(Alignment.CenterVertically),
      color = NewsTheme.colors.facetChipBorder,
  )
}

@Composable
fun FacetChip(
    selectedSectionId: String?,
    section: MutableState<Section>,
    currentSection: MutableState<Section>,
    modifier: Modifier,
    miscCallbacks: MiscCallbacks
) {
  // The visual element is keyed by this chip's section id, so each chip logs under its own
  // section.
  val containerData =
      VisualElementData.sectionVe(
          97529,
          section.value.sectionId,
          Optional.empty(),
      )
  VisualElement(data = containerData) {
    FacetChipContent(
        modifier = modifier,
        selectedSectionId = selectedSectionId,
        section = section,
        currentSection = currentSection,
        miscCallbacks = miscCallbacks,
    )
  }
}

@Composable
fun ManageChip(
    currentSection: MutableState<Section>,
    dialogCallbacks: DialogCallbacks,
    bottomSheetCallbacks: BottomSheetCallbacks,
    modifier: Modifier,
    accountCallbacks: AccountCallbacksImpl
) {
  val containerData =
      VisualElementData.simpleVe(135709, Optional.of(-1068727455), Optional.empty())
  VisualElement(data = containerData) {
    ManageChipContent(
        modifier = modifier,
        accountCallbacks = accountCallbacks,
        dialogCallbacks = dialogCallbacks,
        bottomSheetCallbacks = bottomSheetCallbacks,
        currentSection = currentSection,
    )
  }
}

/**
 * A facet chip's body: a filter chip labelled with the facet's title, selected while it is the
 * selected section, with the themed border while it is not. Clicking it selects the facet.
 */
@Composable
private fun FacetChipContent(
    modifier: Modifier,
    selectedSectionId: String?,
    section: MutableState<Section>,
    currentSection: MutableState<Section>,
    miscCallbacks: MiscCallbacks,
) {
  val isSelected = selectedSectionId == section.value.sectionId
  FilterChip(
      selected = isSelected,
      onClick = onClickWithLogging { miscCallbacks.onFacetSelected(selectedSectionId, section, currentSection) },
      label = { Text(section.value.title, style = NewsTheme.typography.facetChip) },
      modifier = modifier.tabRoleSemantics(),
      border =
          if (isSelected) null
          else BorderStroke(NewsTheme.dimensions.borderWidth, NewsTheme.colors.facetChipBorder),
  )
}

/**
 * The manage chip's body: an icon chip with the themed border that opens the sign-in dialog for a
 * signed-out account, else the manage-locations sheet for the current section ([ManageChipLambda]).
 */
@Suppress("UNCHECKED_CAST")
@Composable
private fun ManageChipContent(
    modifier: Modifier,
    accountCallbacks: AccountCallbacksImpl,
    dialogCallbacks: DialogCallbacks,
    bottomSheetCallbacks: BottomSheetCallbacks,
    currentSection: MutableState<Section>,
) {
  FilterChip(
      selected = false,
      onClick =
          onClickWithLogging(
              ManageChipLambda(
                  accountCallbacks,
                  dialogCallbacks,
                  bottomSheetCallbacks,
                  currentSection as MutableState<Section?>,
              )),
      label = { ManageIcon(Modifier.size(20.dp)) },
      modifier = modifier,
      border = BorderStroke(1.dp, NewsTheme.colors.facetChipBorder),
  )
}
