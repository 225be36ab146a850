/*
 * Holds the user's demographics record in memory and fetches it from the demographics URL when
 * nothing is held yet. update() starts a request only when the device is connected, no record is
 * held and an account is set. The reply arrives on this object's onSuccess or onFailure callback
 * on the NSCLIENT_PRIVATE queue. A failed fetch leaves the record unset, so the next update() call
 * or connectivityIsBack() event tries again. getData and setData are synchronized because that
 * callback thread writes the field other threads read.
 */
package com.google.apps.dots.android.newsstand.account;

import android.accounts.Account;

import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.android.newsstand.async.AsyncScope;
import com.google.android.libraries.bind.async.Queue;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.newsstand.http.NSClient.ClientResponse;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.common.io.ByteStreams;
import com.google.common.io.Closeables;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.micro.InvalidProtocolBufferMicroException;
import com.google.protos.dots.NSClient.UserDemographics;

import java.io.IOException;

import com.google.apps.dots.android.modules.store.http.NSClient$ClientResponse;
/**
 * Tracks user demographic content supplied as part of their user profile.
 */
public class NSDemographics implements NSConnectivityManager.EventHandler, FutureCallback<NSClient$ClientResponse> {
  private static final Logd LOGD = Logd.get(NSDemographics.class);

  private final NSClient nsClient;
  private final ServerUris serverUris;
  private final NSConnectivityManager connectivity;

  private UserDemographics demographics;

  public NSDemographics(NSClient nsClient, ServerUris serverUris, NSConnectivityManager connectivity) {
    this.nsClient = nsClient;
    this.serverUris = serverUris;
    this.connectivity = connectivity;

    setData(null);

    // Listen for connectivity
    connectivity.registerEventHandler(this);
  }

  /**
   * Clear all cached data.
   */
  public void clear() {
    setData(null);
  }

  public void update() {
    LOGD.d("update()");

    // A held record short-circuits the fetch, so clear() is needed before update() will request
    // fresh data.
    if (!connectivity.isConnected() || getData() != null) {
      return;
    }

    Account account = NSDepend.prefs().getAccount();
    // Without an account there is no user token to request with, so nothing is fetched.
    if (account == null) {
      return;
    }

    LOGD.d("fetching demographic data");
    ListenableFuture<ClientResponse> input = nsClient.request(
        AsyncScope.userWriteToken(account), serverUris.getDemographicsUrl(), null);
    Futures.addCallback(input, this, Queue.NSCLIENT_PRIVATE);
  }

  public synchronized UserDemographics getData() {
    return demographics;
  }

  private synchronized void setData(UserDemographics demographics) {
    this.demographics = demographics;
  }

  @Override
  public boolean lostConnectivity() {
    return false;
  }

  @Override
  public boolean connectivityIsBack() {
    // When nothing is held, this starts a fetch and reports false; once data is present it reports
    // true.
    if (getData() == null) {
      update();
      return false;
    } else {
      return true;
    }
  }

  @Override
  public void onSuccess(NSClient$ClientResponse result) {
    try {
      // The whole body is read into memory before parsing; read and parse errors are only logged,
      // leaving the record unset.
      setData(UserDemographics.parseFrom(ByteStreams.toByteArray(result.data)));
    } catch (InvalidProtocolBufferMicroException e) {
      LOGD.e(e, "Failed to parse user profile result");
    } catch (IOException e) {
      LOGD.e(e, "Failed to fetch user profile information");
    } finally {
      // This runs on every path through onSuccess, so the response stream is closed even when
      // reading or parsing fails.
      Closeables.closeQuietly(result.data);
    }
  }

  @Override
  public void onFailure(Throwable t) {
    LOGD.e(t, "Failed to fetch user profile information");
  }
}
