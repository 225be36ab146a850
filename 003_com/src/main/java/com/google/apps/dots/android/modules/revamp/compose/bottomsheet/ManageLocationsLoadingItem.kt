/*
 * Fills a lazy grid item with the shared loading spinner, as the manage-locations list's loading
 * state.
 */
package com.google.apps.dots.android.modules.revamp.compose.bottomsheet

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.google.apps.dots.android.modules.revamp.compose.ui.placeholders.LoadingSpinnerComposable

@Composable
fun LazyGridItemScope.ManageLocationsLoadingItem() {
    LoadingSpinnerComposable()
}
