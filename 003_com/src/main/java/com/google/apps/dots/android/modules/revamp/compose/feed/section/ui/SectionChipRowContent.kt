package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import com.google.apps.dots.android.modules.revamp.compose.feed.section.model.impl.SectionedFeedMiscCallbacks
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.analytics.ve.VisualElementData
import com.google.apps.dots.android.modules.revamp.carddata.Section
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.rowItemSemantics
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.tabRoleSemantics
import com.google.apps.dots.android.modules.revamp.compose.ui.material.FilterChip
import com.google.apps.dots.android.modules.revamp.compose.ve.VisualElement
import com.google.apps.dots.android.modules.revamp.compose.ve.onClickWithLogging
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

import `j$`.util.Optional

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Draws one filter chip for each section with a non-empty title.
 */
internal class SectionChipRowContent(
  private val sectionList: List<MutableState<Section>>,
  private val pagerState: PagerState,
  private val coroutineScope: CoroutineScope,
  private val callbacks: MiscCallbacks,
) : @Composable () -> Unit {
  @Composable
  override fun invoke() {
    sectionList.forEachIndexed { i, section ->
      if (section.value.title.isNotEmpty()) {
        // i is the position in the full list, counting skipped untitled sections, so it matches
        // the pager page used below.
        VisualElement(
          data = VisualElementData.sectionVe(89268, section.value.sectionId, Optional.of(i))
        ) { modifier ->
          Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = modifier.rowItemSemantics(i),
          ) {
            // The chip follows targetPage, so the highlight jumps to the destination while the
            // pager is still animating.
            FilterChip(
              modifier = Modifier.wrapContentHeight().tabRoleSemantics(),
              selected = pagerState.targetPage == i,
              onClick =
                onClickWithLogging(
                  onClick = {
                    coroutineScope.launch {
                      // Tapping the chip already targeted scrolls the active grid instead of
                      // changing page. If uiActions is null, the tap does nothing.
                      if (pagerState.targetPage == i) {
                        (callbacks as SectionedFeedMiscCallbacks).viewModel.uiActions?.scrollActiveGridTo()
                      } else {
                        pagerState.animateScrollToPage(i)
                      }
                    }
                  }
                ),
              label = {
                Text(
                  text = section.value.title,
                  style = NewsTheme.typography.homeTabChip,
                )
              },
            )
            // No spacer after the last entry. The check uses the full list size, not the count of
            // titled sections.
            if (i < sectionList.size - 1) {
              val homeTabChipSpacing = NewsTheme.dimensions.homeTabChipSpacing
              Spacer(
                Modifier.fillMaxHeight()
                  .width(10.dp)
              )
            }
          }
        }
      }
    }
  }
}
