package com.google.apps.dots.android.newsstand.datasource.fastonboarding;

import com.google.apps.dots.android.modules.auth.AuthFlowListener;

/**
 * Re-runs the auth loading card filter whenever the auth flow's status changes (started, failed,
 * cancelled, succeeded), so the header's error flag follows AuthFlowHelper.hasFailed().
 */
final class AuthLoadingCardFilter$1 extends AuthFlowListener {
  private final AuthLoadingCardFilter filter;

  AuthLoadingCardFilter$1(AuthLoadingCardFilter filter) {
    this.filter = filter;
  }

  @Override
  public void onAuthStarted() {
    filter.invalidate();
  }

  @Override
  public void onAuthSuccess() {
    filter.invalidate();
  }

  @Override
  public void onAuthFutureCancelled(boolean accountForbidden) {
    filter.invalidate();
  }

  @Override
  public void onConfigFutureFailed(Throwable throwable, boolean showedSystemAuthPromptWithoutDialog) {
    filter.invalidate();
  }
}
