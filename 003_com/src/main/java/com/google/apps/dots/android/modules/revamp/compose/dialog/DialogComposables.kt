package com.google.apps.dots.android.modules.revamp.compose.dialog

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import com.google.apps.dots.android.modules.revamp.shared.DialogCallbacks

/*
 * Kotlin form of DialogsKt.java (the decompiled composer form, beside it): the dialogs the sectioned feed page
 * composes. Each dialog follows its state flow on DialogCallbacksImpl (any other DialogCallbacks implementation
 * throws ClassCastException, as in the Java form) and is shown only while its state is open.
 */

/** Composes all three dialogs. */
@Composable
fun Dialogs(dialogCallbacks: DialogCallbacks) {
  DogfoodFeedbackDialog(dialogCallbacks)
  SignInDialog(dialogCallbacks)
  AppSentimentDialog(dialogCallbacks)
}

/** The dogfood dialog also needs a non-null action; an open state without one shows nothing. */
@Composable
fun DogfoodFeedbackDialog(dialogCallbacks: DialogCallbacks) {
  val state = (dialogCallbacks as DialogCallbacksImpl).dogfoodFeedbackState.collectAsState()
  val dialogState = state.value as DogfoodFeedbackState
  if (dialogState.isOpen && dialogState.action != null) {
    DogfoodFeedback(dialogState, dialogCallbacks)
  }
}

@Composable
fun SignInDialog(dialogCallbacks: DialogCallbacks) {
  val state = (dialogCallbacks as DialogCallbacksImpl).signInDialogState.collectAsState()
  val dialogState = state.value as SignInDialogState
  if (dialogState.isOpen) {
    SignInDialog(dialogState, dialogCallbacks)
  }
}

@Composable
fun AppSentimentDialog(dialogCallbacks: DialogCallbacks) {
  val state = (dialogCallbacks as DialogCallbacksImpl).appSentimentDialogState.collectAsState()
  val dialogState = state.value as AppSentimentDialogState
  if (dialogState.isOpen) {
    AppSentimentDialog(dialogState, dialogCallbacks)
  }
}
