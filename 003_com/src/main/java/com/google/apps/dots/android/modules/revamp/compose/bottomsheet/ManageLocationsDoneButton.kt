/*
 * Renders the localized done label for the manage-locations bottom sheet within a Row, with
 * default Text styling.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.google.android.apps.magazines.R
import com.google.android.libraries.material.compose.Text

@Composable
fun RowScope.ManageLocationsDoneButton() {
    Text(stringResource(R.string.done))
}
