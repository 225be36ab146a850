/*
 * Draws a button whose click starts the grid's suggested-refresh step in the held coroutine scope,
 * passing along the refresh callback and the recently-refreshed flag. The class keeps these four
 * values so its composable can build the click handler from them.
 */
package com.google.apps.dots.android.modules.revamp.compose.ui.buttons

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import com.google.android.apps.magazines.R
import com.google.android.libraries.material.compose.Button
import com.google.android.libraries.material.compose.ButtonDefaults
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SuggestedRefreshButtonContent(
  private val coroutineScope: CoroutineScope,
  private val recentlyRefreshed: MutableState<Boolean>,
  private val gridState: LazyGridState,
  private val refreshCallback: () -> Unit,
) {
  /**
   * As an extension on AnimatedVisibilityScope it can only be called inside an animated-visibility
   * content block; the scope itself is not used in the body.
   */
  @Composable
  operator fun AnimatedVisibilityScope.invoke() {
    val buttonColors =
      ButtonDefaults.buttonColors(
        NewsTheme.colors.colorScheme.secondary,
        NewsTheme.colors.colorScheme.onSecondary,
      )
    // Keyed on all four held values, so the lambda is rebuilt only when one of them changes.
    val onClick: () -> Unit =
      remember(coroutineScope, recentlyRefreshed, gridState, refreshCallback) {
        {
          // The click handler is not a coroutine, so each click starts a new coroutine in the held
          // scope.
          coroutineScope.launch {
            gridState.refreshSuggestedButton(refreshCallback, recentlyRefreshed)
          }
        }
      }
    Button(
      onClick = onClick,
      colors = buttonColors,
    ) {
      Text(text = suggestedRefreshButtonLabel)
    }
  }
}

/** The button's label: the suggested-refresh string, as the Java form's SuggestedRefreshTextContent reads it. */
private val suggestedRefreshButtonLabel: String
  @Composable get() = stringResource(R.string.suggested_refresh_button_text_v2)
