package com.google.apps.dots.android.modules.revamp.compose.dialog

import com.google.android.libraries.logging.ve.ClientVisualElement
import com.google.apps.dots.proto.`DotsShared$ApplicationSummary` as ApplicationSummary

/** Data class used to hold information required to show the sign in dialog. */
data class SignInDialogState(
  val type: SignInDialogType? = null,
  val appSummary: ApplicationSummary? = null,
  val attemptedAction: SignInDialogAttemptedAction? = null,
  override val isOpen: Boolean = false,
  override val parentCve: ClientVisualElement? = null,
  val signedIn: Boolean? = null,
  val showExpandedDialog: Boolean = false,
) : DialogState
