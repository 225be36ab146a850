package com.google.apps.dots.android.modules.revamp.compose.dialog

/**
 * The kind of sign-in dialog: what the user tried that needs an account. Constants in the order
 * the dialog's content lambda numbers them (1 location ... 4 for-you; 0 is no type).
 */
enum class SignInDialogType {
  LOCATION,
  BOOKMARK,
  FOLLOW,
  FOR_YOU,
}
