/*
 * Renders interest-picker cards as rows of toggle chips whose clicks change the item's followed
 * state. The card-only entry point gets the view model from Hilt and picks a layout from the
 * card's subtype. A plain picker shows only the chips in an unbounded flow row. The in-feed
 * variant adds a title and an HTML subtitle with its bold spans kept, and allows at most four
 * chips per row. Each chip keeps its own checked flag; a toggle rewrites the view model's selected
 * list, then follows the item or hands an edition-summary future to a callback. The model must be
 * an InterestPickerViewModelImpl, because the chip code casts to it.
 */
package com.google.apps.dots.android.modules.revamp.compose.interestpicker.ui

import android.graphics.Typeface
import android.text.style.StyleSpan
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.core.text.HtmlCompat
import androidx.hilt.navigation.compose.hiltViewModel
import com.google.android.libraries.material.compose.FilterChip
import com.google.android.libraries.material.compose.FilterChipDefaults
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.carddata.Card
import com.google.apps.dots.android.modules.revamp.carddata.InterestPicker
import com.google.apps.dots.android.modules.revamp.carddata.InterestPickerInFeed
import com.google.apps.dots.android.modules.revamp.carddata.SuggestItem
import com.google.apps.dots.android.modules.revamp.compose.interestpicker.model.InterestPickerState
import com.google.apps.dots.android.modules.revamp.compose.interestpicker.model.InterestPickerViewModel
import com.google.apps.dots.android.modules.revamp.compose.interestpicker.model.impl.InterestPickerViewModelImpl
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.cardPadding
import com.google.apps.dots.android.modules.async.AsyncToken
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope
import com.google.apps.dots.android.modules.revamp.compose.following.FollowingCallbacksImpl
import com.google.common.util.concurrent.Futures
import com.google.apps.dots.android.modules.revamp.compose.following.`FollowingCallbacksImpl$EditionSummaryCallback` as EditionSummaryCallback

@Composable
fun InterestPickerComposable(
    card: Card
) {
    // hiltViewModel returns one shared instance for the nearest ViewModelStoreOwner, so every card
    // composed under that owner shares one selection state.
    InterestPickerComposable(card, hiltViewModel<InterestPickerViewModelImpl>())
}

@Composable
fun SuggestItemChip(
    text: String,
    isSelected: Boolean,
    setIsChecked: (Boolean) -> Unit
) {
    // Keyed on nothing, so the flag takes isSelected only on first composition; later changes to
    // isSelected are ignored while the chip stays composed.
    val selected = remember { mutableStateOf(isSelected) }
    FilterChip(
        selected = selected.value,
        onClick = remember(setIsChecked) {
            {
                // The flip happens before the callback, so the callback gets the new state:
                // clicking an unchecked chip passes true.
                selected.value = !selected.value
                setIsChecked(selected.value)
            }
        },
        label = {
            Text(
                text,
                modifier = Modifier.padding(NewsTheme.dimensions.interestPickerChipPadding)
            )
        },
        border = FilterChipDefaults.filterChipBorder(
            selected = selected.value,
            borderColor = NewsTheme.colors.border
        )
    )
}

/**
 * This function will wrap the suggested items from a specific card.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SuggestItemChips(
    suggestItems: List<SuggestItem>,
    model: InterestPickerViewModel,
    maxItemsInEachRow: Int
) {
    // Chips wrap to a new line when the width runs out or when maxItemsInEachRow chips already sit
    // on the line.
    FlowRow(
        horizontalArrangement = Arrangement.spacedBy(
            NewsTheme.dimensions.spacingExtraSmall
        ),
        maxItemsInEachRow = maxItemsInEachRow
    ) {
        // isFollowed is read once per composition and only seeds the chip's own flag.
        suggestItems.forEach { suggestItem: SuggestItem ->
            val isFollowed = (model as InterestPickerViewModelImpl)._uiState.value.selectedItems.contains(suggestItem)

            // Keyed on model and suggestItem, so the lambda stays the same across recompositions
            // and the chip's remembered onClick is not rebuilt.
            SuggestItemChip(suggestItem.label, isFollowed, remember(model, suggestItem) {
                { setIsChecked: Boolean ->
                    val viewModel = model as InterestPickerViewModelImpl
                    // The code copies the list instead of changing it in place, so the old state
                    // object is left as it was.
                    val selectedItems = viewModel.uiState.value.selectedItems.toMutableList()
                    if (setIsChecked) {
                        // add does not skip duplicates, and remove below drops only the first
                        // equal entry.
                        selectedItems.add(suggestItem)
                    } else {
                        selectedItems.remove(suggestItem)
                    }
                    // A new InterestPickerState object is written, so observers of the state see a
                    // changed value.
                    viewModel._uiState.value = InterestPickerState(selectedItems)
                    if (setIsChecked) {
                        // The selection has already been updated by this point, so a null
                        // clientLink throws IllegalArgumentException after the state change.
                        viewModel.followingCallbacks.follow(
                            requireNotNull(suggestItem.clientLink) {
                                "A client link must be provided to follow an item."
                            }
                        )
                    } else {
                        val clientLink = requireNotNull(suggestItem.clientLink) {
                            "A client link must be provided to unfollow an item."
                        }
                        // The cast gives access to the link bridge, preferences and executor,
                        // which the interface does not expose.
                        val followingCallbacks = viewModel.followingCallbacks as FollowingCallbacksImpl
                        val edition = followingCallbacks.clientLinkUtilBridge.getEditionFromClientLink(clientLink)
                        NSAsyncScope.user()
                        // The edition summary is loaded under an AsyncToken for the current global
                        // account.
                        val currentAccount = followingCallbacks.preferences.global().currentAccount
                        // When the summary future completes, EditionSummaryCallback runs with
                        // false on the callbacks' executor, not on the UI thread.
                        Futures.addCallback(
                            edition.editionSummaryFuture(AsyncToken(currentAccount)),
                            EditionSummaryCallback(followingCallbacks, false),
                            followingCallbacks.executor
                        )
                    }
                }
            })
        }
    }
}

/**
 * Lays out the suggested items of a card.
 */
@Composable
fun SuggestItems(
    suggestItems: List<SuggestItem>,
    model: InterestPickerViewModel,
    maxItemsInEachRow: Int = Int.MAX_VALUE
) {
    // The default Int.MAX_VALUE means rows are limited only by width.
    SuggestItemChips(suggestItems, model, maxItemsInEachRow)
}

@Composable
fun InterestPickerComposable(
    card: Card,
    model: InterestPickerViewModel,
) {
    // Any other Card subtype renders nothing.
    when (card) {
        is InterestPicker -> InterestPickerComposable(card, model)
        is InterestPickerInFeed -> InterestPickerComposable(card, model)
    }
}

@Composable
fun InterestPickerComposable(
    card: InterestPicker,
    model: InterestPickerViewModel
) {
    // No background, padding or header is added here, so the caller's container controls the
    // layout.
    SuggestItems(card.suggestItems, model)
}

@Composable
fun InterestPickerComposable(
    card: InterestPickerInFeed,
    model: InterestPickerViewModel
) {
    Column(
        modifier = Modifier
            .background(NewsTheme.colors.card)
            .cardPadding(),
        verticalArrangement = Arrangement.spacedBy(NewsTheme.dimensions.spacingExtraSmall),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            card.title,
            style = NewsTheme.typography.gotItCardTitle,
            color = MaterialTheme.colorScheme.onBackground
        )
        // Compact mode separates block elements with a single newline.
        val spanned = HtmlCompat.fromHtml(
            card.subtitle,
            HtmlCompat.FROM_HTML_MODE_COMPACT
        )
        Text(
            // Only bold style spans of the HTML subtitle are carried over.
            buildAnnotatedString {
                // The builder's text equals the spanned text, so span offsets carry over as they
                // are; for example, "<b>Pick</b> topics" gives "Pick topics" with bold on 0..4.
                append(spanned.toString())
                // length here is the builder's length, which equals spanned's length because only
                // that text was appended.
                spanned.getSpans(0, length, Any::class.java).forEach { span ->
                    val start = spanned.getSpanStart(span)
                    val end = spanned.getSpanEnd(span)
                    // The check needs an exact BOLD match, so BOLD_ITALIC and italic spans are
                    // dropped.
                    if (span is StyleSpan && span.style == Typeface.BOLD) {
                        addStyle(
                            SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal),
                            start,
                            end
                        )
                    }
                }
            },
            style = NewsTheme.typography.gotItCardBody,
            color = MaterialTheme.colorScheme.onSurfaceVariant
        )
        // Four chips at most per row in the feed card.
        SuggestItems(
            card.suggestItems,
            model,
            4
        )
    }
}
