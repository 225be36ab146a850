/*
 * The contract of the sign-in flow. Callers register listeners, get the flow's future for an
 * account, hand activity results to it, and ask whether it has failed, was forbidden or is still
 * pending.
 */
package com.google.apps.dots.android.modules.auth;

import android.content.Intent;

import com.google.apps.dots.android.modules.async.NSSettableFuture;

/** Runs the sign-in flow and tells its listeners how it goes; the app side implements it. */
public interface AuthFlowHelper {
  void addListener(AuthFlowListener listener);

  void removeListener(AuthFlowListener listener);

  /**
   * Returns an NSSettableFuture, so whoever holds it can set the outcome as well as wait for it.
   */
  NSSettableFuture getAuthFlowFuture(boolean forceNew, String accountName, String accountType);

  boolean handleActivityResult(int requestCode, int resultCode, Intent data);

  boolean hasFailed();

  boolean hasFailedAccountForbidden();

  boolean hasPendingAuthFlow();

  void logAuthResultIfUserInitiatedRetry();

  void onAuthSuccess();

  void retryAuthFlowInitializedByUser();

  void setLastRequestCode(int lastRequestCode);

  void setShowedSystemAuthPromptWithoutDialog(boolean showedSystemAuthPromptWithoutDialog);
}
