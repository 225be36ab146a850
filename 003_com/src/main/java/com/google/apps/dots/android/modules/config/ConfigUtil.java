package com.google.apps.dots.android.modules.config;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Callable;

/** The client config the server sends: cached per account, refreshed when it expires. */
public interface ConfigUtil {
  DotsShared$ClientConfig getCachedConfig(Account account);

  boolean hasCachedConfig(Account account);

  /** The cached config of the token's account, or a freshly fetched one when none is cached. */
  ListenableFuture getCachedOrFreshConfigFuture$ar$ds(AsyncToken asyncToken);

  ListenableFuture getFreshConfig(AsyncToken asyncToken, int flags, int parseSuccess);

  /**
   * The older registration task's form: a fresh config fetch with the given flags (1 also asks the
   * server to update the push registration), sharing an unfinished fetch like getFreshConfig(.., 0).
   */
  default ListenableFuture updateGCMAndGetFreshConfig(AsyncToken asyncToken, int flags) {
    return getFreshConfig(asyncToken, flags, 0);
  }

  /**
   * Tells the server the user finished the onboarding quiz. The config request carries the
   * account's state, so the report is a fresh config fetch for the token's account; the future
   * gives that config.
   */
  default ListenableFuture reportOnboardQuizCompleted(
      com.google.apps.dots.android.newsstand.async.AsyncToken asyncToken) {
    return getFreshConfig(
        com.google.apps.dots.android.modules.async.scope.NSAsyncScope.userWriteToken(
            asyncToken.account), 0, 0);
  }

  /** Fetches a fresh config when the cached one has expired; else completes with null. */
  ListenableFuture refreshAndGetClientConfigIfNeeded();

  void refreshClientConfigIfNeeded();

  /** Runs the callable once a config (cached or fresh) is available. */
  ListenableFuture withCachedConfig(AsyncToken asyncToken, Callable callable);

  /**
   * Sends the account's named client setting (as the preferences hold it) to the server. No file
   * names the endpoint that takes client settings, so the future fails and callers that record a
   * successful report keep the setting unreported, to retry later.
   */
  default ListenableFuture sendClientSettingsToServer(Account account, String settingName) {
    return Futures.immediateFailedFuture(
        new UnsupportedOperationException("No client settings endpoint for " + settingName));
  }

  /** A Gservices-style boolean: "true"/"1"/"yes"/"y"/"on" and "false"/"0"/"no"/"n"/"off"; else null. */
  static Boolean convertToBoolean(String value) {
    String v = value.trim().toLowerCase(java.util.Locale.US);
    switch (v) {
      case "true": case "1": case "yes": case "y": case "on":
        return Boolean.TRUE;
      case "false": case "0": case "no": case "n": case "off":
        return Boolean.FALSE;
      default:
        return null;
    }
  }
}
