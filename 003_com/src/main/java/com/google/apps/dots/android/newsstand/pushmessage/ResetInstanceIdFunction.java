/*
 * Decides whether to delete the Firebase instance ID before registering. If so, it deletes it on
 * the network queue and then invalidates the synced-token flag. Its result serves only as a
 * completion signal, because RegistrationFunction ignores it.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class ResetInstanceIdFunction
    implements AsyncFunction {
  public final NSGcmInteractor interactor;
  public final AsyncToken asyncToken;
  public final boolean resetOnAppVersionChange;
  public final boolean forceReset;

  public ResetInstanceIdFunction(NSGcmInteractor interactor, AsyncToken asyncToken, boolean resetOnAppVersionChange,
      boolean forceReset) {
    this.interactor = interactor;
    this.asyncToken = asyncToken;
    this.resetOnAppVersionChange = resetOnAppVersionChange;
    this.forceReset = forceReset;
  }

  @Override
  public final ListenableFuture apply(Object gcmSenderId) {
    // Defaults to 0 when nothing was stored. Because && binds tighter than ||, forceReset alone
    // triggers a reset. Otherwise, with the flag set, a stored 118 and a current 120 cause a
    // reset, while equal versions do not.
    int registeredAppVersion = interactor.prefs.getInt("gcmRegIdAppVersion2", 0);
    // Reset when the app version changed since the last registration, or when forced.
    if (resetOnAppVersionChange && interactor.appVersion != registeredAppVersion || forceReset) {
      NSGcmInteractor.LOGD.d("Resetting Instance ID");
      // The invalidation callback runs under the user write token instead of this registration's
      // token.
      return Async.addSynchronousCallback(asyncToken.submit(Queues.networkApi(), DeleteInstanceIdCallable.INSTANCE),
          new InvalidateTokenCallback(), NSAsyncScope.userWriteToken());
    } else {
      NSGcmInteractor.LOGD.d("Not resetting Instance ID during registration");
      return Futures.immediateFuture(false);
    }
  }
}
