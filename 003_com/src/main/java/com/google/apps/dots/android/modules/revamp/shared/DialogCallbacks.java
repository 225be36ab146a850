/*
 * Declares dialog callbacks and helpers that open dialogs by replacing state held in
 * DialogCallbacksImpl's MutableStateFlows. Each helper casts the interface to DialogCallbacksImpl,
 * builds a new state with its visible flag true and swaps it in with a compareAndSet loop, so any
 * other implementer gets a ClassCastException. Closing goes back through onDialogDismissed with
 * the state being dismissed.
 */
package com.google.apps.dots.android.modules.revamp.shared;

import com.google.apps.dots.android.modules.revamp.carddata.CardAction;
import com.google.apps.dots.android.modules.revamp.compose.dialog.AppSentimentDialogState;
import com.google.apps.dots.android.modules.revamp.compose.dialog.DialogCallbacksImpl;
import com.google.apps.dots.android.modules.revamp.compose.dialog.DialogState;
import com.google.apps.dots.android.modules.revamp.compose.dialog.DogfoodFeedbackState;
import com.google.apps.dots.android.modules.revamp.compose.dialog.SignInDialogState;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

import kotlinx.coroutines.flow.MutableStateFlow;

public interface DialogCallbacks {

  void onDialogDismissed(DialogState dialogState);

  /** Why the sign-in dialog opens from a link (the feed's server message names the upsell). */
  enum SignInReason {
    SIGN_IN_UPSELL,
  }

  /** Opens the sign-in dialog for a reason; the upsell shows the for-you sign-in content (type 4). */
  default void openSignInDialog(SignInReason reason) {
    // Mask 12 sets bits 4 and 8, so the state argument is replaced by 0 and the app summary by
    // null.
    openSignInDialog$default$ar$edu$ar$ds$ar$edu(this, 4, 0, null, 12);
  }

  /**
   * The new state depends only on surveyId, so the loop retries only when another writer changes
   * the flow between the read and the write.
   */
  static void openAppSentimentDialog$default$ar$ds$ar$edu(DialogCallbacks $this, int surveyId) {
    MutableStateFlow stateFlow;
    Object current;
    do {
      stateFlow = ((DialogCallbacksImpl) $this)._appSentimentDialogState;
      current = stateFlow.getValue();
    } while (!stateFlow.compareAndSet(current, new AppSentimentDialogState(surveyId, true)));
  }

  static void openDogfoodFeedbackDialog$default$ar$ds(DialogCallbacks $this, CardAction.DogfoodFeedback cardAction) {
    MutableStateFlow stateFlow;
    Object current;
    do {
      stateFlow = ((DialogCallbacksImpl) $this)._dogfoodFeedbackState;
      current = stateFlow.getValue();
    } while (!stateFlow.compareAndSet(current, new DogfoodFeedbackState(cardAction, true, null)));
  }

  static void openSignInDialog$default$ar$edu$ar$ds$ar$edu(DialogCallbacks $this, int source, int state, DotsShared$ApplicationSummary appSummary, int defaultsMask) {
    MutableStateFlow _signInDialogState;
    int resolvedState;
    DotsShared$ApplicationSummary resolvedSummary;
    Object current;
    // Bits in defaultsMask mark arguments that fall back to their defaults.
    do {
      _signInDialogState = ((DialogCallbacksImpl) $this)._signInDialogState;
      // Bit 4 clears the state to 0, otherwise it is masked to its low bit; bit 8 drops the
      // summary. Example: mask 2 with state 1 keeps state 1 and the given summary.
      resolvedState = ((defaultsMask & 4) != 0 ? 0 : 1) & state;
      resolvedSummary = (defaultsMask & 8) != 0 ? null : appSummary;
      current = _signInDialogState.getValue();
    } while (!_signInDialogState.compareAndSet(current, new SignInDialogState(source, resolvedSummary, resolvedState, true)));
  }
}
