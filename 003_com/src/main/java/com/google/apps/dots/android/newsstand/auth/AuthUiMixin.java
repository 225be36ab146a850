/*
 * Ties one activity's lifecycle to an injected AuthFlowHelper. The constructor registers this
 * object as a lifecycle observer and attaches the given listener to the helper. The auth flow
 * future and activity results are handed to that helper. Activity results are first stored in the
 * public fields and later replayed by onActivityResultInternal. Lifecycle callbacks schedule a
 * retry on stop when the current account has no cached config, report a forbidden account on
 * resume, and detach the listener on destroy.
 */
package com.google.apps.dots.android.newsstand.auth;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.auth.AuthFlowHelper;
import com.google.apps.dots.android.modules.auth.AuthFlowListener;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

/** To manage auth flow and the corresponding auth activity states. */
public final class AuthUiMixin implements DefaultLifecycleObserver {

  /**
   * getAuthFlowFuture uses only half of this value, so the debug wait is 2500 ms.
   */
  private static final long STATIC_ONBOARDING_DEBUG_DELAY_MS = TimeUnit.SECONDS.toMillis(5);

  /**
   * These three fields hold an activity result that is stored here and then replayed by
   * onActivityResultInternal, which nulls them afterwards.
   */
  public Integer activityResultRequestCode;
  public Integer activityResultCode;
  public Intent activityResultData;
  /**
   * This is true only while onActivityResultInternal is replaying a stored result.
   */
  public boolean processingActivityResult;
  private final FragmentActivity activity;

  private final AuthFlowListener authFlowListener;
  public boolean isStarted;
  public final AuthFlowHelper authFlowHelper;

  public AuthUiMixin(
      FragmentActivity activity, Lifecycle lifecycle, AuthFlowListener authFlowListener) {
    Preconditions.checkNotNull$ar$ds$ca384cd1_6(activity);
    // The activity must also implement AuthActivityResultHandler, otherwise construction fails.
    Preconditions.checkArgument(activity instanceof AuthActivityResultHandler);
    this.activity = activity;
    lifecycle.addObserver(this);
    authFlowHelper = NSInject.get(AuthFlowHelper.class);
    this.authFlowListener = authFlowListener;
    // onDestroy removes the same listener, so the helper keeps it only for this lifecycle.
    authFlowHelper.addListener(authFlowListener);
  }

  public ListenableFuture getAuthFlowFuture() {
    // getStringExtra yields null for a missing extra, and that null is passed on unchanged.
    String authAccount = activity.getIntent().getStringExtra("authAccount");
    String accountType = activity.getIntent().getStringExtra("accountType");
    if (NSInject.get(Preferences.class).global().staticOnboardingDelay()) {
      // With the debug preference set, the returned future completes only after both the auth
      // future and a 2500 ms timer are done.
      return Async.whenAllDone(
          authFlowHelper.getAuthFlowFuture(false, authAccount, accountType),
          Async.makeTimerFuture(
              STATIC_ONBOARDING_DEBUG_DELAY_MS / 2, new NSAsyncScope().token()));
    } else {
      return authFlowHelper.getAuthFlowFuture(false, authAccount, accountType);
    }
  }

  public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
    if (activity == null) {
      return false;
    }
    return authFlowHelper.handleActivityResult(requestCode, resultCode, data);
  }

  public boolean hasFailed() {
    return authFlowHelper.hasFailed();
  }

  public void onActivityResultInternal() {
    processingActivityResult = true;
    // The request and result codes are unboxed to int here, so they must be set before this call.
    handleActivityResult(activityResultRequestCode, activityResultCode, activityResultData);
    processingActivityResult = false;
    // Clearing the fields afterwards keeps a later call from replaying the same result.
    activityResultRequestCode = null;
    activityResultCode = null;
    activityResultData = null;
  }

  @Override
  public void onStart(LifecycleOwner owner) {
    isStarted = true;
  }

  @Override
  public void onStop$ar$ds() {
    // When the current account still has no cached config, an auth retry is scheduled with the app
    // context, because the activity is stopping.
    if (!NSInject.get(ConfigUtil.class)
        .hasCachedConfig(NSInject.get(Preferences.class).global().getCurrentAccount())) {
      AuthRetryService.scheduleAuthRetry(NSDepend.appContext());
    }
    isStarted = false;
  }

  @Override
  public void onResume$ar$ds() {
    // This check runs on every resume, so the forbidden-access dialog comes back each time the
    // user returns.
    if (authFlowHelper != null && authFlowHelper.hasFailedAccountForbidden()) {
      authFlowListener.handleForbiddenAccessAuthError();
    }
  }

  @Override
  public void onDestroy$ar$ds() {
    if (authFlowHelper != null) {
      // The auth result is logged before the listener is removed.
      authFlowHelper.logAuthResultIfUserInitiatedRetry();
      authFlowHelper.removeListener(authFlowListener);
    }
  }

  @Override
  public void onPause$ar$ds() {
  }
}
