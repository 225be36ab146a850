/*
 * Renders the localized done label for the granular feedback bottom sheet, callable only inside a
 * Row because it extends RowScope.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.google.android.apps.magazines.R
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme

/** Bottom sheet button text. */
@Composable
fun RowScope.GranularFeedbackDoneButton() {
    // No color is set here, unlike the undo label.
    Text(
        text = stringResource(R.string.done),
        style = NewsTheme.typography.bottomSheetDoneButton,
    )
}
