package com.google.apps.dots.android.modules.gcm.configutil;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.ListenableFuture;

/**
 * Sends the config request once the last coordinates are known, so the HTTP client's location
 * header carries them (the client adds that header itself).
 */
final class ConfigUtilImpl$2 implements AsyncFunction {
  private final AsyncToken asyncToken;
  private final NSClient$ClientRequest clientRequest;

  ConfigUtilImpl$2(AsyncToken asyncToken, NSClient$ClientRequest clientRequest) {
    this.asyncToken = asyncToken;
    this.clientRequest = clientRequest;
  }

  @Override
  public final ListenableFuture apply(Object coordinateStrings) {
    return NSInject.get(NSClient.class).requestBeforeSignIn(asyncToken, clientRequest);
  }
}
