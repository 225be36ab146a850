/*
 * Renders the localized submit label for a report bottom sheet; as a RowScope extension it can
 * only be placed inside a Row.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.google.android.apps.magazines.R
import com.google.android.libraries.material.compose.Text

/** Bottom sheet button text. */
@Composable
fun RowScope.BadContentReportSubmitButton() {
    // Default typography and color; no theme style is applied.
    Text(text = stringResource(R.string.submit_button))
}
