/*
 * Uploads a daily usage list to the account's personal server endpoint and records success in
 * preferences. transmitWithRetries posts the serialized list, and on failure calls itself with one
 * fewer retry until the count drops below zero. The caller's SettableFuture is completed with true
 * once a post succeeds, or with false when retries are used up.
 */
package com.google.apps.dots.android.modules.system.datausagespecialtransmitter;

import android.accounts.Account;
import android.content.Context;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.request.RequestPriority;
import com.google.apps.dots.proto.DotsClientDataUsage;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.SettableFuture;

import java.util.Locale;

import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
/**
 * Sends the past daily data usage to the server once, retrying on failure, and records in the
 * preferences that it has been sent.
 */

public final class DataUsageSpecialTransmitter {
  private final ServerUris serverUris;
  private final NSClient nsClient;
  public final Context context;
  public final Preferences prefs;

  public DataUsageSpecialTransmitter(Context context, Preferences prefs, NSClient nsClient,
      ServerUris serverUris) {
    this.context = context;
    this.prefs = prefs;
    this.nsClient = nsClient;
    this.serverUris = serverUris;
  }


  final void transmitWithRetries(
      final DotsClientDataUsage.DailyUsageList usageList, final SettableFuture<Boolean> future,
      final int numRetriesLeft) {
    // A starting count of 2 gives attempts at 2, 1 and 0, so at most three posts before the future
    // is set to false.
    if (numRetriesLeft < 0) {
      future.set(false);
      return;
    }
    // Build NSRequest and run it.
    Account account = prefs.getAccount();
    // The account is read again on every attempt, so a retry posts to the URI of whichever account
    // is current at that time.
    String url =
        serverUris.getUris(account).personalUri.buildUpon()
            .appendEncodedPath("client-data-usage").toString();
    NSClient$ClientRequest request = new NSClient$ClientRequest(url, usageList.toByteArray(),
        null, null, RequestPriority.FOREGROUND,
        Locale.getDefault());
    Futures.addCallback(
        nsClient.requestAndCloseStream(NSAsyncScope.userWriteToken(account), request, false),
        new FutureCallback<Object>() {
      @Override
      public void onSuccess(Object result) {
        // The sent flag is written before the future completes, so listeners see it already set.
        prefs.setOneTimeDataUsageSent(true);
        future.set(true);
      }

      @Override
      public void onFailure(Throwable t) {
        // Retries run from the main-thread executor with no delay between attempts.
        transmitWithRetries(usageList, future, numRetriesLeft - 1);
      }
    }, AsyncUtil.mainThreadExecutor);
  }

}
