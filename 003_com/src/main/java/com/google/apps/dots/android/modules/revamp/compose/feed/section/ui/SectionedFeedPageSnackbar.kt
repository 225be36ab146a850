/*
 * Hosts the page's snackbars from the given SnackbarHostState and draws each one as a default
 * Snackbar.
 */
package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.apps.dots.android.modules.revamp.compose.theme.modifiers.bottomInsetPadding

internal class SectionedFeedPageSnackbar(private val snackbarHostState: SnackbarHostState) {

  @Composable
  fun Content() {
    // The bottom inset padding is applied first and 64dp more is added after it, so snackbars sit
    // above the system inset plus that extra space.
    val bottomPadding = Modifier.bottomInsetPadding().padding(bottom = 64.dp)
    SnackbarHost(snackbarHostState, bottomPadding) { Snackbar(it) }
  }
}
