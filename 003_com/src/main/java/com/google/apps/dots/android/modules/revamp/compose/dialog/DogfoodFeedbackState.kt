package com.google.apps.dots.android.modules.revamp.compose.dialog

import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.apps.dots.android.modules.revamp.carddata.CardAction.DogfoodFeedback

/** Data class used to hold information required to show the dogfood feedback dialog. */
data class DogfoodFeedbackState(
  val action: DogfoodFeedback? = null,
  override val isOpen: Boolean = false,
  override val parentCve: ClientVisualElement? = null,
) : DialogState
