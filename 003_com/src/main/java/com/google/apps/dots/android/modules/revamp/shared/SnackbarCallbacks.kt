package com.google.apps.dots.android.modules.revamp.shared

import androidx.compose.material3.SnackbarDuration
import com.google.apps.dots.android.modules.revamp.compose.snackbar.SnackbarCallbacksImpl

/**
 * Kotlin form of SnackbarCallbacks$_CC.java (the defaults form of showSnackbar): no label by default;
 * the duration defaults after the label, Short without one and Indefinite with one; no action by
 * default. The state carries the duration as the Java form's number (Short 1, Long 2, Indefinite 3).
 */
fun SnackbarCallbacksImpl.showSnackbar(
  text: String,
  actionLabel: String? = null,
  duration: SnackbarDuration = if (actionLabel == null) SnackbarDuration.Short else SnackbarDuration.Indefinite,
  onAction: (() -> Unit)? = null,
) {
  showSnackbar(SnackbarState(text, actionLabel, duration.ordinal + 1, onAction))
}
