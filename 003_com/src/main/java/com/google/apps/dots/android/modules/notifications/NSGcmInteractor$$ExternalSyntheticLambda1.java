package com.google.apps.dots.android.modules.notifications;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

/**
 * The GCM settings fetch's final step (GcmSettingsFetchTask): runs after the optional reset and
 * ignores that step's result. The sender ID is read from the settings future (already complete,
 * since the previous step depends on it); the FCM token is fetched on the network queue
 * (NSGcmInteractor$4) and handed to the registration step (NSGcmInteractor$3) for the token's
 * account. The same step as newsstand/pushmessage's RegistrationFunction.
 */
public final class NSGcmInteractor$$ExternalSyntheticLambda1 implements AsyncFunction {
  public final NSGcmInteractor f$0;
  public final ListenableFuture f$1;
  public final AsyncToken f$2;

  public NSGcmInteractor$$ExternalSyntheticLambda1(
      NSGcmInteractor interactor, ListenableFuture gcmSenderIdFuture, AsyncToken asyncToken) {
    this.f$0 = interactor;
    this.f$1 = gcmSenderIdFuture;
    this.f$2 = asyncToken;
  }

  @Override
  public final ListenableFuture apply(Object input) throws InterruptedException, ExecutionException {
    NSGcmInteractor interactor = this.f$0;
    AsyncToken asyncToken = this.f$2;
    String gcmSenderId = (String) this.f$1.get();
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(gcmSenderId));
    Account account = asyncToken.account;
    // Fails the chain before any token request when registration is not allowed.
    Preconditions.checkState(interactor.gcmUtil.isGcmRegistrationAllowed());
    return Async.transform(asyncToken.submit(Queues.networkApi(), new NSGcmInteractor$4(gcmSenderId)),
        new NSGcmInteractor$3(interactor, account, gcmSenderId, asyncToken), asyncToken);
  }
}
