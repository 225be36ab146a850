/*
 * Builds the HTTP headers for one request and passes them, with the request, the client config and
 * a string value, to the next async step. The string and config come from two captured futures,
 * and the function's own input is ignored. Requests to the Dots backend get a list built from
 * default headers plus several conditional ones, joined with a location header list that may
 * arrive later; the two lists are flattened into one on the CPU queue. Requests to any other URI
 * get an empty header list. The returned future is the one produced by the next step, so header
 * failures reach the caller.
 */
package com.google.apps.dots.android.modules.store.http;

import android.util.Pair;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.model.ProtoEnum$ServerEnvironment;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.system.LocationHelper$CoordinateStrings;
import com.google.apps.dots.android.newsstand.GNewsUserStateOuterClass$GNewsUserState;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.common.base.Function;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.google.common.util.concurrent.AbstractTransformFuture;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Timestamp;
import com.google.protobuf.util.Timestamps;

import googledata.experiments.mobile.newsstand_android.features.LocationFlags;

import java.util.ArrayList;
import java.util.Collection;

public final /* synthetic */ class NSClientImpl$$ExternalSyntheticLambda1
    implements AsyncFunction {
  /**
   * The five captured values below are fixed at construction and only read inside apply.
   */
  public final /* synthetic */ NSClientImpl impl;
  public final /* synthetic */ ListenableFuture stringFuture;
  public final /* synthetic */ ListenableFuture configFuture;
  public final /* synthetic */ AsyncToken token;
  public final /* synthetic */ NSClient$ClientRequest request;

  public NSClientImpl$$ExternalSyntheticLambda1(
      NSClientImpl nsClientImpl,
      ListenableFuture listenableFuture,
      ListenableFuture listenableFuture2,
      AsyncToken asyncToken,
      NSClient$ClientRequest clientRequest) {
    impl = nsClientImpl;
    stringFuture = listenableFuture;
    configFuture = listenableFuture2;
    token = asyncToken;
    request = clientRequest;
  }

  @Override
  public final ListenableFuture apply(Object input) {
    ListenableFuture headersFuture;
    // getUnchecked blocks until stringFuture is done and rethrows a failure as an unchecked
    // exception; configFuture is read the same way on the next line.
    String stringValue = (String) Futures.getUnchecked(stringFuture);
    DotsShared$ClientConfig clientConfig = (DotsShared$ClientConfig) Futures.getUnchecked(configFuture);
    NSClientImpl clientImpl = impl;
    NSClient$ClientRequest clientRequest = request;
    // Only backend URIs get the account and device headers built below; the else branch sends
    // none.
    if (clientImpl.serverUris.isDotsBackend(clientRequest.uri)) {
      DotsHeaderHelper dotsHeaderHelper = clientImpl.dotsHeaderHelper;
      int priority = clientRequest.priority$ar$edu$50586750_0;
      boolean includeConsistencyToken = clientRequest.includeConsistencyTokenInHeader;
      AsyncToken asyncToken = token;
      // The defaults are copied into a new list so the adds below never change the shared default
      // list.
      ArrayList headers =
          new ArrayList((Collection) dotsHeaderHelper.defaultDotsHeaders.get());
      // The consistency token is sent only when the request asks for it and a non-empty token was
      // stored, usually from an earlier response header.
      if (includeConsistencyToken) {
        String consistencyToken = dotsHeaderHelper.prefs.global().getConsistencyToken();
        if (!Platform.stringIsNullOrEmpty(consistencyToken)) {
          headers.add(
              new Pair("X-Dots-User-Data-Consistency-Token", consistencyToken));
        }
      }
      // Only priority value 3 adds the background-sync header; every other priority leaves it out.
      if (priority == 3) {
        headers.add(new Pair("X-Dots-Background-Sync", "true"));
      }
      Preferences preferences = dotsHeaderHelper.prefs;
      String obscuraNonce = preferences.global().getObscuraNonce();
      // All three conditions must hold: the nonce feature is on, a nonce is stored, and the server
      // type is CUSTOM.
      if (preferences.global().getObscuraEnabled() && !Platform.stringIsNullOrEmpty(obscuraNonce) && ProtoEnum$ServerEnvironment.CUSTOM.equals(preferences.global().getServerType())) {
        headers.add(new Pair("X-Obscura-Nonce", obscuraNonce));
      }
      // This header is added on every backend request, as the decimal string of the last known
      // network type number.
      headers.add(new Pair("X-Dots-Network-Type", Integer.toString(
              dotsHeaderHelper.connectivityManager.lastKnownNetworkType)));
      String deviceTag = preferences.forCurrentAccount().getDeviceTag();
      if (!Platform.stringIsNullOrEmpty(deviceTag)) {
        headers.add(new Pair("X-Dots-Device-Tag", deviceTag));
      }
      // The id is sent only if its future has already finished; the code never waits, so an early
      // request may go out without this header.
      if (SignedOutUtil.isZwiebackAccount(asyncToken.account)) {
        ListenableFuture zwiebackIdFuture = dotsHeaderHelper.zwiebackIdHelper.getZwiebackIdFuture();
        if (AsyncUtil.isFutureCompleted(zwiebackIdFuture)) {
          String zwiebackId = (String) AsyncUtil.nullingGet(zwiebackIdFuture);
          if (zwiebackId != null) {
            headers.add(new Pair("X-News-Zwb-User-Id", zwiebackId));
          }
        }
      }
      ConfigUtil configUtil = dotsHeaderHelper.configUtil;
      DotsShared$ClientConfig cachedConfig = configUtil.getCachedConfig(asyncToken.account);
      if (cachedConfig != null) {
        GNewsUserStateOuterClass$GNewsUserState latestUserState = cachedConfig.gNewsUserState_;
        // The header is added only when bit mask 2 of the user state is set; a missing message or
        // timestamp falls back to the default instance.
        if (((latestUserState == null ? GNewsUserStateOuterClass$GNewsUserState.DEFAULT_INSTANCE : latestUserState).bitField0_ & 2) != 0) {
          GNewsUserStateOuterClass$GNewsUserState latestUserState2 = configUtil.getCachedConfig(asyncToken.account).gNewsUserState_;
          Timestamp accountCreated = (latestUserState2 == null ? GNewsUserStateOuterClass$GNewsUserState.DEFAULT_INSTANCE : latestUserState2).accountCreated_;
          headers.add(new Pair("X-Dots-AccountCreationTime",
                  Timestamps.toString(accountCreated == null ? Timestamp.DEFAULT_INSTANCE : accountCreated)));
        }
      }
      int noOp = ImmutableList.ImmutableList$ar$NoOp;
      // The location list starts empty, so with no override and no location helper, no location
      // header is sent.
      ListenableFuture locationHeadersFuture = Futures.immediateFuture(RegularImmutableList.EMPTY);
      // A stored lat/long override takes precedence over real device location and is sent exactly
      // as stored.
      if (!Platform.stringIsNullOrEmpty(dotsHeaderHelper.prefs.global().getLatLongOverride())) {
        locationHeadersFuture = Futures.immediateFuture(ImmutableList.of(
                new Pair(
                        "X-Dots-LocationLatLon",
                        dotsHeaderHelper.prefs.global().getLatLongOverride())));
      } else if (dotsHeaderHelper.locationHelper != null) {
        // With this flag on, the last known coordinates are read at once; otherwise the code waits
        // on a future, bounded by maxAsyncLocationHeaderWaitMs.
        if (LocationFlags.useAsyncLocationForHeaders()) {
          locationHeadersFuture = Futures.immediateFuture(dotsHeaderHelper.coordsToHeader(dotsHeaderHelper.locationHelper.getLastCoordStrings()));
        } else {
          ListenableFuture lastCoordStringsFuture = dotsHeaderHelper.locationHelper.getLastCoordStringsFuture();
          locationHeadersFuture = Async.makeExpiringFuture(AbstractTransformFuture.create(
                  lastCoordStringsFuture,
                  (Function<LocationHelper$CoordinateStrings, ImmutableList>) coords -> dotsHeaderHelper.coordsToHeader(coords),
                  Queues.cpu()),
          false,
          LocationFlags.INSTANCE.get().maxAsyncLocationHeaderWaitMs(),
          Queues.cpu());
          Async.addCallback(locationHeadersFuture, new DotsHeaderHelper$LocationCallback());
        }
      }
      // Static headers come first and location headers second, and FlattenHeaderLists keeps that
      // order in the merged list.
      ImmutableList futures = ImmutableList.copyOf(new ListenableFuture[]{Futures.immediateFuture(ImmutableList.copyOf(headers)), locationHeadersFuture});
      // allAsList fails if either part fails, so a failed location future fails the whole header
      // future.
      headersFuture = AbstractTransformFuture.create(
              Futures.allAsList(futures),
              new DotsHeaderHelper$FlattenHeaderLists(),
              Queues.cpu());
      // The analytics callback is attached only when a location helper exists and location
      // permission is granted.
      if (clientImpl.locationHelper != null && clientImpl.locationHelper.hasLocationPermission()) {
        Futures.addCallback(headersFuture, new NSClientImpl$3(clientImpl), Queues.analytics());
      }
    } else {
      int noOp = ImmutableList.ImmutableList$ar$NoOp;
      headersFuture = Futures.immediateFuture(RegularImmutableList.EMPTY);
    }
    return AbstractTransformFuture.createAsync(
            headersFuture,
            new NSClientImpl$$ExternalSyntheticLambda0(
                    clientImpl,
                    clientRequest,
                    clientConfig,
                    stringValue),
            Queues.cpu());
  }
}
