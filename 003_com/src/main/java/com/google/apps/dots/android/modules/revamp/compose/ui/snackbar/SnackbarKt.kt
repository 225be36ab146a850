/*
 * Shows app snackbars in Compose. SnackbarListener collects SnackbarState values from
 * SnackbarCallbacksImpl and passes each to the shared SnackbarHostState. NewsSnackbar draws a
 * given SnackbarData. showSnackbar suspends until the snackbar ends, and then the listener clears
 * the state.
 */
@file:JvmName("SnackbarKt")

package com.google.apps.dots.android.modules.revamp.compose.ui.snackbar

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.fromHtml
import androidx.compose.ui.unit.dp
import com.google.android.libraries.material.compose.Snackbar
import com.google.android.libraries.material.compose.Text
import com.google.apps.dots.android.modules.revamp.compose.snackbar.SnackbarCallbacksImpl
import com.google.apps.dots.android.modules.revamp.compose.theme.NewsTheme
import com.google.apps.dots.android.modules.revamp.compose.ui.material.TextButton
import com.google.apps.dots.android.modules.revamp.shared.LocalSnackbarHostStateProvider
import com.google.apps.dots.android.modules.revamp.shared.SnackbarState

@Composable
fun NewsSnackbar(snackbarData: SnackbarData) {
  // The button exists only when an action label is set. Otherwise Snackbar gets null and shows no
  // action. A click calls performAction, so showSnackbar returns ActionPerformed.
  val actionComposable: (@Composable () -> Unit)? = snackbarData.visuals.actionLabel?.let {
    { TextButton(onClick = { snackbarData.performAction() }, text = it, color = NewsTheme.colors.snackbarTextButton) }
  }
  val spacingMedium = NewsTheme.dimensions.spacingMedium
  Snackbar(
    modifier = Modifier.padding(12.dp),
    action = actionComposable,
  ) {
    // The message may contain HTML markup.
    Text(
      text = AnnotatedString.fromHtml(snackbarData.visuals.message)
    )
  }
}

/**
 * Composable listener function that shows the snackbar every time
 * a new [SnackbarState] is received from [SnackbarCallbacksImpl]
 */
@Composable
fun SnackbarListener(callbacks: SnackbarCallbacksImpl) {

  val hostState = LocalSnackbarHostStateProvider.current

  val snackbarState by callbacks.snackbarState.collectAsState()

  // [snackbarState] might be null at first,
  // so let's do nothing in that case.
  snackbarState?.let {
    // The effect is keyed on the state. A new value cancels the running showSnackbar and starts
    // another, while an equal value does not restart it.
    LaunchedEffect(it) {
      val actionLabel = it.actionLabel
      // duration is one-based over Short, Long, Indefinite, so 1 gives Short and 3 gives
      // Indefinite. Values outside 1..3, such as 0, become Indefinite with an action label or Long
      // without one.
      when (hostState.showSnackbar(
        message = it.message,
        actionLabel = actionLabel,
        withDismissAction = actionLabel != null,
        duration = SnackbarDuration.values().getOrNull(it.duration - 1) ?: if (actionLabel != null) SnackbarDuration.Indefinite else SnackbarDuration.Long
      )) {
        // The action callback runs before clearing, and both outcomes clear the state.
        SnackbarResult.ActionPerformed -> { it.onActionPerformed?.invoke(); callbacks.clearSnackbar() }
        SnackbarResult.Dismissed -> callbacks.clearSnackbar()
      }
    }
  }
}
