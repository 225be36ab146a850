@file:JvmName("IconButtonComposables")

package com.google.apps.dots.android.modules.revamp.compose.ui.buttons

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.google.android.apps.magazines.R
import com.google.android.libraries.material.compose.IconButton
import com.google.android.libraries.material.compose.IconButtonDefaults
import com.google.apps.dots.android.modules.revamp.compose.ui.icons.LearnMoreIcon
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

/*
 * The Kotlin form of IconButtonsKt.java and its content LearnMoreIconContent.java (their decompiled forms); the facade
 * is named apart so it does not clash with the Java form while both are in the source path.
 */

/**
 * Learn-more icon button. A click opens the help URI string resource in a custom tab through [miscCallbacks].
 */
@Composable
fun LearnMoreIconButton(modifier: Modifier = Modifier, miscCallbacks: MiscCallbacks) {
  val uri = stringResource(R.string.help_local_news_locations_uri)
  IconButton(
    onClick = remember(miscCallbacks, uri) { { miscCallbacks.openUrlInCustomTab(uri) } },
    modifier = modifier,
    colors = IconButtonDefaults.iconButtonColors(containerColor = Color.Transparent),
  ) {
    // The icon is a fixed 24dp square labelled with the help-center string.
    LearnMoreIcon(
      Modifier.size(24.dp),
      stringResource(R.string.manage_locations_overflow_menu_help_center_item_title),
    )
  }
}
