package com.google.apps.dots.android.modules.revamp.compose.dialog

/**
 * The action the user attempted when the sign-in dialog opened (held by [SignInDialogState]). The
 * Java callers pass it as the shrinker's enum number (0 for none, else the ordinal + 1); the only
 * number they give is 1, from the follow callbacks.
 */
enum class SignInDialogAttemptedAction {
  FOLLOW,
}
