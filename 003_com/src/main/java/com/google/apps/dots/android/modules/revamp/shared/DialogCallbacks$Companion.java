/*
 * Singleton holder for a sign-in guard: it opens the sign-in dialog only for signed-out accounts
 * and reports whether it did, so callers can stop their own action.
 */
package com.google.apps.dots.android.modules.revamp.shared;

import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.proto.DotsShared$ApplicationSummary;

public final class DialogCallbacks$Companion {
  static final DialogCallbacks$Companion $$INSTANCE = new DialogCallbacks$Companion();

  private DialogCallbacks$Companion() {
  }

  public static final boolean maybeOpenSignInDialog$ar$edu$ar$ds$ar$edu(DialogCallbacks dialogCallbacks, Preferences prefs, int signInSource, int signInState, DotsShared$ApplicationSummary appSummary) {
    // Only signed-out (Zwieback) accounts are asked to sign in.
    if (!SignedOutUtil.isZwiebackAccount(prefs.global().getCurrentAccount())) {
      return false;
    }
    DialogCallbacks.openSignInDialog$default$ar$edu$ar$ds$ar$edu(dialogCallbacks, signInSource, signInState, appSummary, 2);
    return true;
  }

  public static boolean maybeOpenSignInDialog$default$ar$edu$ar$ds$35ac0b4_0(DialogCallbacks dialogCallbacks, Preferences prefs, int signInSource, int signInState, int flag) {
    // Bit 8 of flag zeroes the state; otherwise the state is masked to its low bit, so state 1
    // stays 1 and state 2 becomes 0. The app summary passed on is always null.
    int isOptional = (flag & 8) != 0 ? 0 : 1;
    return maybeOpenSignInDialog$ar$edu$ar$ds$ar$edu(dialogCallbacks, prefs, signInSource, signInState & isOptional, null);
  }
}
