/*
 * Turns NSClient$ClientRequest objects into HTTP requests and returns futures of
 * NSClient$ClientResponse or parsed protos. Every public request variant goes through the private
 * request method, which can answer signed-out accounts with an empty response before any network
 * work is done. requestInternal runs three futures in parallel: config, auth token and network
 * client. When all are done, it builds a NetworkRequest with buildNetworkRequest on the CPU queue
 * and sends it through the NetworkClient. A successful response received while online clears that
 * URI's entry in lastNetworkErrorByUri. The static upgradeRequired flag is shared by every
 * instance and makes building any backend request throw UpgradeRequiredException.
 */
package com.google.apps.dots.android.modules.store.http;

import android.accounts.Account;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Pair;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncLock;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.auth.AuthHelper;
import com.google.apps.dots.android.modules.auth.signedout.SignedOutUtil;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.config.MarketInfo;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.exceptions.SyncException;
import com.google.apps.dots.android.modules.store.exceptions.UpgradeRequiredException;
import com.google.apps.dots.android.modules.store.io.BytePool;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.system.ClientTimeUtil;
import com.google.apps.dots.android.modules.system.LocationHelper;
import com.google.apps.dots.android.modules.system.MemoryUtil;
import com.google.apps.dots.android.modules.system.NSConnectivityManager;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.storage.FileUtil;
import com.google.apps.dots.android.modules.util.version.VersionUtil;
import com.google.apps.dots.android.modules.widgets.toast.ErrorToasts;
import com.google.apps.dots.proto.DotsShared$ClientConfig;
import com.google.apps.dots.proto.DotsShared$ClientConfig$CacheVersion;
import com.google.apps.dots.proto.DotsSyncV3$Root;
import com.google.common.base.Strings;
import com.google.common.base.Function;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ListMultimap;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Parser;

import googledata.experiments.mobile.newsstand_android.NewsstandAndroid;
import googledata.experiments.mobile.newsstand_android.features.PhenotypeEnrollmentReporting;

import java.io.BufferedInputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import javax.inject.Provider;

import org.apache.http.impl.cookie.DateUtils;

import com.google.apps.dots.android.modules.server.ServerUris$Uris;
public final class NSClientImpl implements NSClient {

  public static final Logd LOGD = Logd.get(NSClientImpl.class);
  public static final GoogleLogger logger =
      GoogleLogger.forInjectedClassName("com/google/apps/dots/android/modules/store/http/NSClientImpl");

  private final Context context;
  public final ServerUris serverUris;
  public final Preferences prefs;
  private final Provider<ConfigUtil> configUtil;
  public final ClientTimeUtil clientTimeUtil;
  private final NetworkConnectionManager networkConnectionManager;
  public final DotsHeaderHelper dotsHeaderHelper;
  public final NSConnectivityManager connectivityManager;
  public final AuthHelper authHelper;
  public final BytePool bytePool;
  public final ErrorToasts errorToasts;
  private final MarketInfo marketInfo;
  public final LocationHelper locationHelper;
  public final Provider urisToTrackLastNetworkErrorOnAllowlistProvider;
  public final AsyncLock lock;
  public final ClientStreamz clientStreamz;

  // Last network error by request URI.
  public final Map<String, Pair> lastNetworkErrorByUri = new HashMap<>();

  public final AtomicInteger authRetry = new AtomicInteger(0);

  /**
   * Static, so one flag covers every instance; while it is true, buildNetworkRequest throws for
   * any backend URI, and requests to other hosts are unaffected.
   */
  public static boolean upgradeRequired = false;

  public NSClientImpl(Context context,
      ServerUris serverUris,
      Preferences prefs,
      Provider<ConfigUtil> configUtil,
      MemoryUtil memoryUtil,
      ClientTimeUtil clientTimeUtil,
      NetworkConnectionManager networkConnectionManager,
      DotsHeaderHelper dotsHeaderHelper,
      NSConnectivityManager connectivityManager,
      AuthHelper authHelper,
      BytePool bytePool,
      ErrorToasts errorToasts,
      MarketInfo marketInfo,
      LocationHelper locationHelper,
      Provider urisToTrackLastNetworkErrorOnAllowlist,
      ClientStreamz clientStreamz) {
    this.context = context;
    this.serverUris = serverUris;
    this.prefs = prefs;
    this.configUtil = configUtil;
    this.clientTimeUtil = clientTimeUtil;
    this.networkConnectionManager = networkConnectionManager;
    this.dotsHeaderHelper = dotsHeaderHelper;
    this.connectivityManager = connectivityManager;
    this.authHelper = authHelper;
    this.bytePool = bytePool;
    this.errorToasts = errorToasts;
    this.marketInfo = marketInfo;
    this.locationHelper = locationHelper;
    this.urisToTrackLastNetworkErrorOnAllowlistProvider = urisToTrackLastNetworkErrorOnAllowlist;
    // Sized as 9 plus whatever MemoryUtil.scaleForMemoryClass(2, 6) returns for this device.
    this.lock = new AsyncLock(memoryUtil.scaleForMemoryClass(2, 6) + 9);
    this.clientStreamz = clientStreamz;
  }

  /**
   * Copies ETag, Content-Type and Content-Encoding (first value of each), plus the last-modified
   * and expiration values derived by NetworkHeaderUtil, into a ClientResponse. The input stream is
   * passed through unread, so whoever receives the response must close it.
   */
  public static final NSClient$ClientResponse createClientResponse$ar$ds(NetworkResponse response,
      NetworkResponseInputStream input) {
    ImmutableList<Pair<String, String>> headers = response.headers;
    NSClient$ClientResponse clientResponse = new NSClient$ClientResponse(input,
        NetworkHeaderUtil.getFirstHeaderValue(headers, "ETag"),
        NetworkHeaderUtil.lastModified(headers),
        NetworkHeaderUtil.expiration(headers),
        NetworkHeaderUtil.getFirstHeaderValue(headers, "Content-Type"),
        NetworkHeaderUtil.getFirstHeaderValue(headers, "Content-Encoding"));
    LOGD.i("%s: response %s", response.uri, clientResponse);
    return clientResponse;
  }

  /**
   * The whole body is wrapped so that any Throwable, including the checked SyncException and
   * UpgradeRequiredException, is rethrown unchecked through rethrow without being declared.
   */
  public final NetworkRequest buildNetworkRequest(NSClient$ClientRequest clientRequest,
      DotsShared$ClientConfig clientConfig,
      String authToken,
      ImmutableList<Pair<String, String>> additionalHeaders) {
    try {
      ListMultimap<String, String> headers = ArrayListMultimap.create();
      String requestUri = clientRequest.uri;
      byte[] payload = null;

      boolean isDotsBackend = serverUris.isDotsBackend(requestUri);
      Uri uri = null;
      try {
        // Round-trips the string through java.net.URI, whose single-argument constructor throws on
        // illegal characters such as spaces; that failure leaves uri null and triggers the
        // fallback below.
        uri = Uri.parse(new URI(Uri.parse(requestUri).toString()).toString());
      } catch (URISyntaxException e) {
        LOGD.w(e, "Error parsing URI");
      }

      // Fall back to re-encoding the URI from its parsed components.
      if (uri == null) {
        try {
          Uri u = Uri.parse(clientRequest.uri);
          // The multi-argument URI constructor quotes illegal characters instead of rejecting
          // them, so a path like "/a b" becomes "/a%20b"; if even this fails, a SyncException is
          // thrown.
          uri = Uri.parse(new URI(u.getScheme(), u.getAuthority(), u.getPath(), u.getQuery(),
              u.getFragment()).toString());
        } catch (URISyntaxException e) {
          // We've done all we can to sanitize this URI
          throw new SyncException(e, null);
        }
      }

      Uri.Builder buildUpon = uri.buildUpon();
      // Backend-only query parameters. Most are added only when the caller's URI lacks them, so
      // caller-supplied values win; ceid and sceids are appended without that check.
      if (isDotsBackend) {
        if (prefs.forCurrentAccount().getDesignerMode() &&
            uri.getQueryParameter("designerMode") == null) {
          buildUpon.appendQueryParameter("designerMode", "true");
        }
        if (clientRequest.locale != null && uri.getQueryParameter("hl") == null) {
          // Adds the request locale as a BCP 47 tag, for example "en-US".
          buildUpon.appendQueryParameter("hl", clientRequest.locale.toLanguageTag());
        }
        if (uri.getQueryParameter("country") == null) {
          buildUpon.appendQueryParameter("country", marketInfo.getCountry(clientConfig));
        }
        if (uri.getQueryParameter("physicalCountry") == null) {
          // A country override in the global preferences takes precedence over the config's
          // physical country.
          String physicalCountry = prefs.global().getCountryOverride();
          // An empty or null override falls back to the config's physical country; with no config
          // and no override, the parameter is omitted entirely.
          if (Strings.isNullOrEmpty(physicalCountry)) {
            physicalCountry = clientConfig == null ? null : clientConfig.physicalCountry_;
          }
          if (!TextUtils.isEmpty(physicalCountry)) {
            buildUpon.appendQueryParameter("physicalCountry", physicalCountry);
          }
        }
        if (uri.getQueryParameter("clientVersion") == null) {
          buildUpon.appendQueryParameter("clientVersion", VersionUtil.getVersionName(context));
        }
        if (uri.getQueryParameter("os") == null) {
          buildUpon.appendQueryParameter("os", "Android");
        }
        String primaryCeid = prefs.forCurrentAccount().getPrimaryContentEdition();
        if (!Strings.isNullOrEmpty(primaryCeid)) {
          buildUpon.appendQueryParameter("ceid", primaryCeid);
        }
        // Joins the secondary editions with commas, so ["a", "b"] becomes "a,b"; an empty list
        // joins to "" and is skipped below.
        String secondaryCeids =
            TextUtils.join(",", prefs.forCurrentAccount().getSecondaryContentEditions());
        if (!Strings.isNullOrEmpty(secondaryCeids)) {
          buildUpon.appendQueryParameter("sceids", secondaryCeids);
        }
        // Needs a config; requestBeforeSignIn and non-backend calls pass null, so no "v" is added.
        // A missing cacheVersion uses the default instance's uriVersion_.
        if (clientConfig != null && uri.getQueryParameter("v") == null) {
          DotsShared$ClientConfig$CacheVersion cacheVersion = clientConfig.cacheVersion_;
          if (cacheVersion == null) {
            cacheVersion = DotsShared$ClientConfig$CacheVersion.DEFAULT_INSTANCE;
          }
          buildUpon.appendQueryParameter("v", Integer.toString(cacheVersion.uriVersion_));
        }
      }

      String url = buildUpon.build().toString();
      // Maps the request priority to the network priority: 1 gives 5, 0 or 2 gives 4, and any
      // other value gives 3.
      int priority = clientRequest.priority$ar$edu$50586750_0;
      int nspriority = 4;
      if (priority == 1) {
        nspriority = 5;
      } else if (priority != 0 && priority != 2) {
        nspriority = 3;
      }

      String method = "GET";
      // A payload forces POST even if httpMethod says otherwise. When optPostData is null,
      // httpMethod must be non-null or this line throws.
      if (clientRequest.optPostData != null || clientRequest.httpMethod.equals("POST")) {
        method = "POST";
        payload = clientRequest.optPostData;
        if (payload != null) {
          // Content-Length is set only when there is a body; a POST with a null payload sends
          // none.
          headers.put("Content-Length", Long.toString(payload.length));
        }
        headers.put("X-App-XSRF", "true");
        headers.put("Content-Type", "application/octet-stream");
      } else if (clientRequest.httpMethod.equals("DELETE")) {
        method = "DELETE";
      } else {
        // Conditional headers are only added to GET requests. lastModified is epoch milliseconds,
        // formatted as an RFC 1123 date.
        if (clientRequest.lastModified != null) {
          String rfc1123 = DateUtils.formatDate(new Date(clientRequest.lastModified));
          headers.put("If-Modified-Since", rfc1123);
          LOGD.i("%s: conditional if-modified-since: %s", clientRequest.uri, rfc1123);
        }

        if (clientRequest.eTag != null) {
          headers.put("If-None-Match", clientRequest.eTag);
          LOGD.i("%s: conditional if-none-match: %s", clientRequest.uri, clientRequest.eTag);
        }
      }

      if (authToken != null) {
        // Sent only when requestInternal obtained a token, that is, for Google hosts not matched
        // by a no-auth allowlisted prefix.
        headers.put("Authorization", "GoogleLogin auth=" + authToken);
      }

      if (clientRequest.locale != null) {
        headers.put("Accept-Language", clientRequest.locale.toLanguageTag());
      } else {
        headers.put("Accept-Language", Locale.getDefault().toLanguageTag());
      }

      headers.put("User-Agent", (String) dotsHeaderHelper.userAgentString.get());

      // Both the feature flag and a non-empty flag value are needed before the server token header
      // is sent to the backend.
      if (isDotsBackend && PhenotypeEnrollmentReporting.INSTANCE.get().sendServerTokenHeader()) {
        String serverTokenFlag = NewsstandAndroid.serverTokenFlag.get();
        if (!Strings.isNullOrEmpty(serverTokenFlag)) {
          headers.put("X-Server-Token", serverTokenFlag);
        }
      }

      // Extra headers are added after the defaults. The multimap appends, so a duplicate name such
      // as Accept-Language is sent twice rather than replaced.
      for (Map.Entry<String, String> header : ((Map<String, String>) clientRequest.extraHeaders).entrySet()) {
        headers.put(header.getKey(), header.getValue());
      }

      if (isDotsBackend && upgradeRequired) {
        // Runs after the headers are built, so the upgrade notification and exception come before
        // any request object is returned.
        handleUpgradeRequired();
      }

      // Appended last; requestInternal always passes an empty list.
      for (Pair<String, String> header : additionalHeaders) {
        headers.put(header.first, header.second);
      }

      Preconditions.checkNotNull(url);
      List<Pair<String, String>> mHeaders = new ArrayList<>();
      // Flattens the multimap, so a key with several values becomes one pair per value.
      for (Map.Entry<String, String> entry : headers.entries()) {
        mHeaders.add(Pair.create(entry.getKey(), entry.getValue()));
      }
      return new NetworkRequest(url, method, mHeaders, nspriority, payload);
    } catch (Throwable t) {
      throw rethrow(t);
    }
  }

  @Override
  public ListenableFuture clientResponseToProto(ListenableFuture clientResponse, Parser parser,
      int bufSize) {
    Preconditions.checkNotNull(parser);
    // try-with-resources closes the response stream once parsing finishes or fails; bufSize sets
    // the BufferedInputStream buffer size.
    return Async.transform(clientResponse, (AsyncFunction<Object, Object>) (c) -> {
      try (NetworkResponseInputStream ins = ((NSClient$ClientResponse) c).data) {
        return Futures.immediateFuture(parser.parseFrom(new BufferedInputStream(ins, bufSize)));
      }
    });
  }

  @Override
  public ListenableFuture clientResponseToRootProto$ar$ds(ListenableFuture clientResponse) {
    // Parses a DotsSyncV3$Root through a 4096-byte buffer.
    return clientResponseToProto(clientResponse,
        DotsSyncV3$Root.DEFAULT_INSTANCE.getParserForType(), 4096);
  }

  /**
   * Returns the last network error recorded for the given URI, or null if there is none.
   */
  @Override
  public Pair getLastNetworkErrorByUri(String uriKey) {
    // Rejects a null or empty key before the lookup; a URI with nothing recorded returns null.
    Preconditions.checkArgument(!Strings.isNullOrEmpty(uriKey));
    return lastNetworkErrorByUri.get(uriKey);
  }

  public void handleUpgradeRequired()
      throws UpgradeRequiredException {
    // Shows the user the upgrade notice, then throws so the pending request fails.
    errorToasts.notifyUserOfRequiredUpgrade();
    throw new UpgradeRequiredException();
  }

  @Override
  public void preloadNetworkClient(Account account) {
    // Warms the per-account network client; the returned future is ignored.
    networkConnectionManager.getNetworkClient(account);
  }

  @Override
  public ListenableFuture request(AsyncToken token, NSClient$ClientRequest request) {
    // Standard path: fetches config for backend URIs and applies the signed-out gate.
    return request(token, request, true /* fetchConfig */, false /* skipSignedOutCheck */);
  }

  @Override
  public ListenableFuture request$ar$ds(AsyncToken token, NSClient$ClientRequest request) {
    // Same as request, but bypasses the signed-out gate.
    return request(token, request, true /* fetchConfig */, true /* skipSignedOutCheck */);
  }

  @Override
  public ListenableFuture requestAndCloseStream(AsyncToken token,
      NSClient$ClientRequest request) {
    // Closes the response stream at once on the private client queue and yields null, for callers
    // that only need the request to complete.
    return Async.transform(request(token, request), (Function<Object, Object>) value -> {
      FileUtil.closeQuietly(((NSClient$ClientResponse) value).data);
      return null;
    }, Queues.nsClientPrivate());
  }

  @Override
  public ListenableFuture requestBeforeSignIn(
      AsyncToken token, NSClient$ClientRequest request) {
    // Skips the config fetch, so the built request has no "v" parameter and takes its physical
    // country only from the override preference.
    return request(token, request, false /* fetchConfig */,
        false /* skipSignedOutCheck */);
  }

  public ListenableFuture requestInternal(AsyncToken token,
      NSClient$ClientRequest request, boolean fetchConfig) {
    String requestUri = request.uri;
    Uri uri = Uri.parse(requestUri);
    boolean isDotsBackend = serverUris.isDotsBackend(uri);
    Account account = token.account;

    // Google hosts need an auth token unless the URI matches a no-auth allowlisted prefix.
    boolean needsAuthToken = false;
    // Google hosts need a token unless the URI matches one of the account's allowlisted no-auth
    // prefixes.
    if (serverUris.isGoogleHost(uri)) {
      needsAuthToken = true;
      for (Object prefix : serverUris.getUris(account).allowlistedPrefixesForNoAuthTokenRequests) {
        if (serverUris.allowUriForAllowlistedPrefix(uri.toString(), (String) prefix)) {
          needsAuthToken = false;
          break;
        }
      }
    }

    // Config is only fetched for backend URIs when fetchConfig is set; otherwise
    // buildNetworkRequest receives a null config.
    ListenableFuture configFuture = fetchConfig && isDotsBackend
        ? configUtil.get().getCachedOrFreshConfigFuture$ar$ds(token)
        : Futures.immediateFuture(null);

    ListenableFuture authFuture = needsAuthToken
        ? token.submit(Queues.nsClientPrivate(), new NSClientImpl$$ExternalSyntheticLambda5(this, token))
        : Futures.immediateFuture(null);

    ListenableFuture networkClientFuture = networkConnectionManager.getNetworkClient(account);

    // whenAllDone waits for all three futures, including the network client, so the getDone calls
    // here and below do not block. If one of them failed, getDone throws and the built request
    // future fails with it.
    ListenableFuture networkRequestFuture = Futures.transformAsync(
        Async.whenAllDone(configFuture, authFuture, networkClientFuture),
        (done) -> Futures.immediateFuture(buildNetworkRequest(request,
            (DotsShared$ClientConfig) Futures.getDone(configFuture),
            (String) Futures.getDone(authFuture),
            ImmutableList.of())),
        Queues.cpu());

    // Sends the built request through the account's network client and maps the network response
    // with a lambda bound to the original request.
    return Futures.transformAsync(
        networkRequestFuture,
        (networkRequest) -> Async.transform(
            ((NetworkClient) Futures.getDone(networkClientFuture))
                .request((NetworkRequest) networkRequest),
            new NSClientImpl$$ExternalSyntheticLambda3(this, request)),
        Queues.cpu());
  }

  private ListenableFuture request(AsyncToken token, NSClient$ClientRequest request,
                                   boolean fetchConfig, boolean skipSignedOutCheck) {
    // Avoid querying the backend for a signed-out user unless the URI matches an allowlisted
    // prefix. Return an empty response instead.
    if (!skipSignedOutCheck) {
      Account account = token.account;
      String requestUri = request.uri;
      // Only signed-out (Zwieback) accounts are gated, and only for URIs under the account's base
      // URI; other hosts pass through.
      if (SignedOutUtil.isZwiebackAccount(account)) {
        ServerUris$Uris uris = serverUris.getUris(account);
        if (requestUri.startsWith(uris.baseUri.toString())) {
          boolean allowed = false;
          for (Object allowedPrefix : uris.allowlistedPrefixesForSignedOutAccount) {
            if (serverUris.allowUriForAllowlistedPrefix(requestUri, (String) allowedPrefix)) {
              allowed = true;
              break;
            }
          }
          if (!allowed) {
            LOGD.v("Force returning empty response for uri: %s", requestUri);
            // Returns a response with an empty stream and no ETag, dates, content type or
            // encoding, so callers see empty content without any network call.
            return Futures.immediateFuture(
                new NSClient$ClientResponse(new NetworkResponseInputStream(new byte[] {}),
                    null, null, null, null, null));
          }
        }
      }
    }
    return Async.transform(requestInternal(token, request, fetchConfig), (Function<Object, Object>) (c) -> {
      // Logs elapsed time by converting both nanosecond values to milliseconds before subtracting.
      LOGD.v("%s: got clientResponse in: %sms", request.uri,
          System.nanoTime() / 1000000L - request.nanoTimestamp / 1000000L);
      // The error entry is removed only when the device is online; offline successes leave it as
      // it is.
      if (connectivityManager.isOnline()) {
        // Make sure there is no stale value in the map, if the network connection is there,
        // and this NSRequest is successful.
        lastNetworkErrorByUri.remove(request.uri);
      }
      return c;
    });
  }

  /**
   * Generic erasure makes the cast to T unchecked, so a checked exception is thrown without being
   * declared. The RuntimeException return type only lets callers write "throw rethrow(t)", because
   * the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
    throw (T) e;
  }
}
