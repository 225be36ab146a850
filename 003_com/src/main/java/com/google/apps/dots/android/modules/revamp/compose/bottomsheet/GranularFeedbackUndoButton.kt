/*
 * Renders the localized undo label for the granular feedback bottom sheet inside a Row, styled
 * like the done label but tinted as a text button.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.google.android.apps.magazines.R
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme

/** Bottom sheet undo button text. */
@Composable
fun RowScope.GranularFeedbackUndoButton() {
    // The explicit text-button color sets it apart from the done label, which shares its
    // typography.
    Text(
        text = stringResource(R.string.undo),
        color = NewsTheme.colors.textButton,
        style = NewsTheme.typography.bottomSheetDoneButton,
    )
}
