/*
 * Answers a push message by starting a library sync for the given account; the message contents
 * are not read.
 */
package com.google.apps.dots.android.newsstand.pushmessage.handler;

import android.accounts.Account;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.navigation.SyncerIntentBuilder;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

public final class LibraryRefreshPushMessageHandler implements PushMessageHandler {
  @Override
  public ListenableFuture<Boolean> handleMessage(DotsPushMessage$PushMessage pushMessage, Account currentAccount) {
    SyncerIntentBuilder builder = new SyncerIntentBuilder(NSDepend.appContext());
    builder.account = currentAccount;
    builder.action = "syncLibraries";
    builder.start();
    // Completes at once with true after start() returns, so the result does not reflect whether
    // the sync succeeded.
    return Futures.immediateFuture(true);
  }
}
