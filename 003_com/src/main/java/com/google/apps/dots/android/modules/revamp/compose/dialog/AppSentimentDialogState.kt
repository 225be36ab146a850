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
   * The Java callers' form (DialogCallbacks, DialogCallbacksImpl): the type as the shrinker's enum
   * number, 0 for none, else the constant's ordinal + 1 (the rating card's buttons pass 1 for
   * POSITIVE and 2 for NEGATIVE).
   */
  constructor(type: Int, isOpen: Boolean) : this(if (type == 0) null else Type.values()[type - 1], isOpen)

  /**
   * A default-constructed state is closed and has a null type.
   */
  enum class Type {
    POSITIVE,
    NEGATIVE
  }
}
