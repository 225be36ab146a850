package com.google.apps.dots.android.modules.auth;

/**
 * Hears the steps of the sign-in flow that AuthFlowHelper runs. Each step does nothing unless a
 * subclass overrides it.
 */
public abstract class AuthFlowListener {
  public void onAuthStarted() {}

  public void onAuthSuccess() {}

  public void onAuthFutureCancelled(boolean accountForbidden) {}

  public void onGooglePlayServicesFailed(int errorCode) {}

  public void onInvalidAccount() {}

  public void onNoGoogleAccountError() {}

  public void onSwitchAccountNeeded() {}

  public void onConfigFutureFailed(Throwable throwable, boolean showedSystemAuthPromptWithoutDialog) {}

  /** The account may not use the app: the forbidden-access dialog is due. */
  public void handleForbiddenAccessAuthError() {}
}
