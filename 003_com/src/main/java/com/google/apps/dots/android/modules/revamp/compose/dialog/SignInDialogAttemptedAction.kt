package com.google.apps.dots.android.modules.revamp.compose.dialog

/** The action the user attempted when the sign-in dialog opened (held by [SignInDialogState]). */
interface SignInDialogAttemptedAction
