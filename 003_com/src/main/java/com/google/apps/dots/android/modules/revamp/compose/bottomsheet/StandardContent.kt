package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme

/**
 * A bottom sheet's standard top content: its title. Written from its one caller, the granular
 * feedback sheet (named without an import, so in this package; no file declares it); the title is
 * drawn as the more-options sheet's header draws its title (bottom sheet title style, primary
 * text color).
 */
@Composable
fun StandardContent(modifier: Modifier = Modifier, sheetTitle: String) {
  Text(
    text = sheetTitle,
    modifier = modifier,
    style = NewsTheme.typography.bottomSheetTitle,
    color = NewsTheme.colors.bottomSheet.primaryText,
  )
}
