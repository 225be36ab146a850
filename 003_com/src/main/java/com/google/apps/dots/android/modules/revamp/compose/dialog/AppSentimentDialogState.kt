package com.google.apps.dots.android.modules.revamp.compose.dialog

import com.google.android.libraries.logging.ve.ClientVisualElement

/**
 * Different States of the App Sentiment Dialog
 *
 * POSITIVE indicates that users give positive feedback
 *
 * NEGATIVE indicates that users give negative feedback
 */
data class AppSentimentDialogState(
  val type: Type? = null,
  override val isOpen: Boolean = false,
  override val parentCve: ClientVisualElement? = null
) : DialogState {

  /**
   * A default-constructed state is closed and has a null type.
   */
  enum class Type {
    POSITIVE,
    NEGATIVE
  }
}
