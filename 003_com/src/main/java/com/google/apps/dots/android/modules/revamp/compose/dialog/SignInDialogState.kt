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
) : DialogState {

  /** The type as the shrinker's enum number (the content lambda's form): 0 for none, else ordinal + 1. */
  val `type$ar$edu$fd4f6314_0`: Int
    get() = type?.let { it.ordinal + 1 } ?: 0

  /**
   * The Java callers' form (DialogCallbacks, DialogCallbacksImpl): the type and the attempted action
   * as the shrinker's enum numbers, 0 for none, else the constant's ordinal + 1 (1 location ... 4
   * for-you; 1 follow).
   */
  constructor(type: Int, appSummary: ApplicationSummary?, attemptedAction: Int, isOpen: Boolean) :
    this(
      if (type == 0) null else SignInDialogType.values()[type - 1],
      appSummary,
      if (attemptedAction == 0) null else SignInDialogAttemptedAction.values()[attemptedAction - 1],
      isOpen,
    )
}
