package com.google.apps.dots.android.modules.revamp.compose.feed.section.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.android.libraries.material.compose.IconButton
import com.google.apps.dots.android.modules.revamp.shared.MiscCallbacks

/**
 * The news app bar's navigation icon, as its decompiled form (SectionedFeedNewsAppBarContent) draws it: the search
 * icon button, its click handler remembered per callbacks; the start padding is fixed at 4 dp.
 */
@Composable
internal fun NewsAppBarNavigationIcon(callbacks: MiscCallbacks) {
  val onClick = remember(callbacks) { SectionedFeedSearchIconClick(callbacks) }
  IconButton(onClick = onClick, modifier = Modifier.padding(start = 4.dp)) {
    searchIconLambda()
  }
}
