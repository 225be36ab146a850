/*
 * Starts the token stage once the settings are fetched and any instance-ID reset is done. It
 * fetches an FCM token on the network queue and chains GcmRegistrationFunction to register that
 * token with the server.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.ExecutionException;

public final class RegistrationFunction
    implements AsyncFunction {
  public final NSGcmInteractor interactor;
  public final ListenableFuture gcmSenderIdFuture;
  public final AsyncToken asyncToken;

  public RegistrationFunction(NSGcmInteractor interactor, ListenableFuture gcmSenderIdFuture, AsyncToken asyncToken) {
    this.interactor = interactor;
    this.gcmSenderIdFuture = gcmSenderIdFuture;
    this.asyncToken = asyncToken;
  }

  @Override
  public final ListenableFuture apply(Object input) throws InterruptedException, ExecutionException {
    // The input is ignored because it may be the reset stage's boolean. The sender-ID future has
    // already completed, since this stage follows it, so get() returns at once.
    String gcmSenderId = (String) gcmSenderIdFuture.get();
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(gcmSenderId));
    Account account = asyncToken.account;
    Preconditions.checkArgument(!Platform.stringIsNullOrEmpty(gcmSenderId));
    // Registration goes ahead only if gcmUtil allows it; otherwise apply throws and the chain
    // fails.
    Preconditions.checkState(NSDepend.gcmUtil().isGcmRegistrationAllowed());
    return Async.transform(asyncToken.submit(Queues.networkApi(), new FcmTokenCallable(gcmSenderId)),
        new GcmRegistrationFunction(interactor, account, gcmSenderId, asyncToken), asyncToken);
  }
}
