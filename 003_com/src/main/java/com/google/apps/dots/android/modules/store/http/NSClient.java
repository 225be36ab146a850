package com.google.apps.dots.android.modules.store.http;

import android.accounts.Account;
import android.util.Pair;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.store.BlobMetadata;
import com.google.apps.dots.android.modules.store.Version;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Parser;

/**
 * The app's HTTP client for its server and other hosts: each request resolves to an
 * NSClient$ClientResponse (body stream and cache headers).
 */
public interface NSClient {

  /** The version a stored response has: its Last-Modified time, else when it was written. */
  static Version getResponseVersion(BlobMetadata metadata) {
    return new Version(metadata.lastModified != null ? metadata.lastModified : metadata.writeTime);
  }

  /** Sends the request, fetching the config first for the app's own server. */
  ListenableFuture request(AsyncToken token, NSClient$ClientRequest request);

  /** Like request, but a signed-out account is not limited to the allowlisted paths. */
  ListenableFuture request$ar$ds(AsyncToken token, NSClient$ClientRequest request);

  /** Sends the request before sign-in: no config is fetched. */
  ListenableFuture requestBeforeSignIn(AsyncToken token, NSClient$ClientRequest request);

  /**
   * request as older callers write it: with fetchConfig false the config is not fetched first
   * (requestBeforeSignIn).
   */
  default ListenableFuture request(AsyncToken token, NSClient$ClientRequest request,
      boolean fetchConfig) {
    return fetchConfig ? request(token, request) : requestBeforeSignIn(token, request);
  }

  /** request as older callers write it: the uri with its body, posted. */
  default ListenableFuture request(AsyncToken token, String uri, byte[] postData) {
    return request(token, new NSClient$ClientRequest(uri, postData, 1, "POST"));
  }

  /** Sends the request and closes the body unread; resolves to null. */
  ListenableFuture requestAndCloseStream(AsyncToken token, NSClient$ClientRequest request);

  /** requestAndCloseStream, its result left unread. */
  default void requestAndCloseStream$ar$ds(AsyncToken token, NSClient$ClientRequest request) {
    requestAndCloseStream(token, request);
  }

  /** Parses the body of a response future with the parser, through a buffer of that size. */
  ListenableFuture clientResponseToProto(ListenableFuture clientResponse, Parser parser, int bufSize);

  /** Parses the body of a response future as a DotsSyncV3$Root. */
  ListenableFuture clientResponseToRootProto$ar$ds(ListenableFuture clientResponse);

  /** The last network error seen for the uri (its time and code), or null. */
  Pair getLastNetworkErrorByUri(String uriKey);

  /** Warms up the network client of the account. */
  void preloadNetworkClient(Account account);
}
