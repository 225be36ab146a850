/*
 * Builds the bottom-sheet UI for giving feedback on one article: a preview with title, publisher
 * and image, a set of toggleable chips for feedback entities, and Cancel/Submit buttons.
 * GranularFeedback shows a modal sheet whose chips read and write the active-entity set held in
 * GranularFeedbackBottomSheetState, then submits that set through DenylistCallbacks before
 * animating the sheet away and calling onAfterClose. TopicBlocking lists only the entities already
 * active in that state and keeps its own separate selection, which it passes to
 * submitTopicFeedback. In both, each Chip keeps its own checked flag beside the caller's set, and
 * every click toggles both.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowColumn
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateSetOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.google.android.apps.magazines.R
import com.google.android.libraries.material.compose.Button
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.attachment.AttachmentImageModel
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ui.images.NewsImage
import com.google.apps.dots.android.modules.revamp.compose.ui.images.dpToPx
import com.google.apps.dots.android.modules.revamp.compose.ui.material.FilterChip
import com.google.apps.dots.android.modules.revamp.compose.ui.material.ModalBottomSheet
import com.google.apps.dots.android.modules.revamp.compose.ui.material.OutlinedButton
import com.google.apps.dots.android.modules.revamp.shared.DenylistCallbacks
import com.google.apps.dots.proto.`DotsShared$SourceBlacklistItem$GranularFeedback$GranularFeedbackEntity` as GranularFeedbackEntity

import java.util.Objects

import kotlinx.coroutines.launch
import com.google.apps.dots.proto.`DotsShared$WebPageSummary` as WebPageSummary

@Composable
internal fun RowScope.ArticleImage(
    summary: WebPageSummary,
) {
    val primaryImage = summary.primaryImage
    // The image is requested at the pixel size of its 72dp slot, so the decoded bitmap matches
    // what is drawn; at density 2.0 that is 144 by 144 px.
    val imageSize = dpToPx(72.dp).toInt()
    // Keyed on primaryImage, so the model is rebuilt only when the image changes.
    // Objects.requireNonNull throws a NullPointerException if the summary's image has no
    // attachment id.
    val model = remember(primaryImage) {
        AttachmentImageModel(
            Objects.requireNonNull(primaryImage.attachmentId),
            imageSize,
            imageSize,
        )
    }
    NewsImage(
        model = model,
        modifier = Modifier
            .size(72.dp)
            .clip(NewsTheme.shapes.imageExtraSmall)
    )
}

@Composable
internal fun ArticlePreview(
    summary: WebPageSummary,
) {
    Row(
        modifier = Modifier
            .padding(NewsTheme.dimensions.bottomSheet.padding),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Weight 1f gives the text column all width left after the fixed 72dp image and the 12dp
        // gap, so long titles and publishers ellipsize instead of pushing the image off the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = summary.title,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
                style = NewsTheme.typography.headlineMedium,
                color = NewsTheme.colors.bottomSheet.primaryText,
            )
            Text(
                text = summary.publisher,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                style = NewsTheme.typography.headlineSmall,
                color = NewsTheme.colors.bottomSheet.secondaryText,
            )
        }
        ArticleImage(summary)
    }
}

/**
 * Cancel is always clickable; Submit is disabled while canSubmit is false, so an empty selection
 * cannot be submitted.
 */
@Composable
internal fun Buttons(
    canSubmit: Boolean,
    onPositiveClick: () -> Unit,
    onNegativeClick: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.End,
    ) {
        OutlinedButton(
            onClick = onNegativeClick,
        ) {
            Text(text = stringResource(R.string.cancel))
        }
        Spacer(
            modifier = Modifier.width(12.dp)
        )
        Button(
            onClick = onPositiveClick,
            enabled = canSubmit,
        ) {
            Text(text = stringResource(R.string.submit))
        }
    }
}

@Composable
internal fun Chip(
    entity: GranularFeedbackEntity,
    checked: Boolean,
    onChecked: (GranularFeedbackEntity) -> Unit,
) {
    // The checked argument only seeds this flag on first composition; because remember has no key,
    // later changes to checked do not reach the chip. A click flips the local flag and reports the
    // entity, leaving it to the caller to update its own set.
    var chipChecked by remember { mutableStateOf(checked) }
    val outline = NewsTheme.colors.border
    FilterChip(
        selected = chipChecked,
        onClick = {
            chipChecked = !chipChecked
            onChecked(entity)
        },
        label = {
            Text(text = entity.displayText)
        },
        // Selected chips drop their outline.
        border = BorderStroke(
            width = if (chipChecked) 0.dp else 1.dp,
            color = if (chipChecked) {
                Color.Transparent
            } else {
                outline
            },
        ),
    )
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun GranularFeedback(
    state: GranularFeedbackBottomSheetState,
    callbacks: DenylistCallbacks,
    onAfterClose: () -> Unit,
) {
    // This scope runs the sheet's suspending hide animation from the non-suspending button click
    // handlers.
    val scope = rememberCoroutineScope()
    // With partial expansion skipped, the sheet opens fully and hide goes straight from expanded
    // to hidden.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Swipe or scrim dismissal calls onAfterClose directly, without the hide coroutine the buttons
    // use.
    ModalBottomSheet(
        modifier = Modifier.windowInsetsPadding(
            WindowInsets.safeDrawing.only(
                WindowInsetsSides.Horizontal + WindowInsetsSides.Top
            )
        ),
        sheetState = sheetState,
        onDismissRequest = onAfterClose,
    ) {
        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(bottom = NewsTheme.dimensions.spacingLarge),
            verticalArrangement = Arrangement.spacedBy(NewsTheme.dimensions.spacingLarge),
        ) {
            StandardContent(
                modifier = Modifier
                    .padding(
                            NewsTheme.dimensions.bottomSheet.padding,
                    ),
                sheetTitle = stringResource(R.string.know_more),
            )
            ArticlePreview(
                summary = state.summary,
            )
            FlowColumn(
                modifier = Modifier.padding(
                    NewsTheme.dimensions.bottomSheet.padding
                ),
                verticalArrangement = Arrangement.spacedBy(NewsTheme.dimensions.spacingMedium),
                horizontalArrangement = Arrangement.spacedBy(
                    space = NewsTheme.dimensions.spacingLarge / 2f,
                ),
            ) {
                // A chip starts checked if its entity is in activeEntities. On click, the new
                // state is the opposite of current membership: an entity already in the set is
                // passed to updateEntityState with false, and one not in it with true.
                state.entities.forEach {
                    Chip(
                        entity = it,
                        checked = it in state.activeEntities,
                        onChecked = { entity ->
                            state.updateEntityState(entity, entity !in state.activeEntities)
                        }
                    )
                }
            }
            // Submit is enabled only while at least one entity is active, re-read on each
            // recomposition of this content.
            Buttons(
                canSubmit = state.activeEntities.isNotEmpty(),
                onNegativeClick = {
                    scope.launch {
                        sheetState.hide()
                    }.invokeOnCompletion {
                        onAfterClose()
                    }
                },
                onPositiveClick = {
                    state.submitFeedback(callbacks)
                    scope.launch {
                        sheetState.hide()
                    }.invokeOnCompletion {
                        onAfterClose()
                    }
                },
            )
        }
    }
}

@Composable
internal fun TopicBlocking(
    state: GranularFeedbackBottomSheetState,
    callbacks: DenylistCallbacks,
    onAfterClose: () -> Unit,
) {
    // Selection starts empty and lives only as long as this composable stays in composition; it is
    // separate from the state's activeEntities and is never written back to them.
    val selectedEntities = remember { mutableStateSetOf<GranularFeedbackEntity>() }

    Column(
        modifier = Modifier
            .padding(NewsTheme.dimensions.bottomSheet.padding),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.see_less_of),
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
            style = NewsTheme.typography.headlineMedium,
            color = NewsTheme.colors.bottomSheet.primaryText,
        )

        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Only entities already active in the shared state are offered here, each starting
            // unchecked because selectedEntities begins empty.
            state.activeEntities.forEach {
                Chip(
                    entity = it,
                    checked = it in selectedEntities,
                    onChecked = { entity ->
                        if (entity !in selectedEntities) {
                            selectedEntities.add(entity)
                        } else {
                            selectedEntities.remove(entity)
                        }
                    },
                )
            }
        }

        // The weighted spacer takes the leftover height of the column, pushing the buttons to its
        // bottom when the column has a bounded height.
        Spacer(Modifier.weight(1f))

        // Unlike GranularFeedback, both buttons call onAfterClose right away, with no sheet-hide
        // animation. Submit passes the current local selection, which holds at least one entity
        // because Submit is disabled while it is empty.
        Buttons(
            canSubmit = selectedEntities.isNotEmpty(),
            onPositiveClick = {
                state.submitTopicFeedback(
                    callbacks = callbacks,
                    selectedEntities = selectedEntities,
                )
                onAfterClose()
            },
            onNegativeClick = {
                onAfterClose()
            },
        )
    }
}
