/*
 * Runs network requests through an Apache HttpClient on a supplied executor and returns each
 * result as a future of NetworkResponse. request wraps requestInternal in a future task and hands
 * it to the executor. requestInternal builds the HTTP method, copies the headers, executes the
 * call, classifies failures and converts the Apache response into a NetworkResponse. Unknown hosts
 * and socket failures become OfflineSyncException, while a null response, or a missing body on a
 * non-204 status, becomes HttpSyncException.
 */
package com.google.apps.dots.android.modules.store.http;

import android.util.Pair;

import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.store.exceptions.HttpSyncException;
import com.google.apps.dots.android.modules.store.exceptions.OfflineSyncException;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.apps.dots.android.modules.util.trace.TraceCompat;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.ListenableFutureTask;

import java.io.IOException;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import org.apache.http.Header;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpDelete;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.protocol.BasicHttpContext;

/** Executes HTTP network requests using the Apache HTTP client. */
public class HttpNetworkClient implements NetworkClient {
  private static final Logd LOGD = Logd.get(HttpNetworkClient.class);
  private static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  private final HttpClient apacheHttpClient;
  /**
   * When true, failures other than going offline are logged at severe level before they fail the
   * future.
   */
  private final boolean enableExtraNetworkClientLogging;

  private Executor executor;

  public HttpNetworkClient(HttpClient apacheHttpClient, Executor executor,
      boolean enableExtraNetworkClientLogging) {
    this.apacheHttpClient = apacheHttpClient;
    this.executor = executor;
    this.enableExtraNetworkClientLogging = enableExtraNetworkClientLogging;
  }

  /**
   * Asynchronously pass the given request to the HTTP client and return a future providing the
   * HTTP response.
   */
  @Override
  public ListenableFuture<NetworkResponse> request(final NetworkRequest networkRequest)
      throws IOException, HttpSyncException, OfflineSyncException {
    // Any exception from requestInternal is rethrown inside the task. It therefore reaches the
    // caller as the future's failure rather than being thrown from request itself.
    ListenableFutureTask<NetworkResponse> requestResponseFuture =
        ListenableFutureTask.create(
            () -> {
              try {
                return requestInternal(networkRequest);
              } catch (Exception e) {
                if (enableExtraNetworkClientLogging && !(e instanceof OfflineSyncException)) {
                  logger.atSevere().withCause(e).log();
                }
                throw e;
              }
            });
    // requestInternal refuses to run on the main thread, so the executor must run tasks on another
    // thread.
    executor.execute(requestResponseFuture);
    return requestResponseFuture;
  }

  /**
   * Constructs an appropriate HttpRequestBase, through which the supported types of HTTP requests
   * can be made (GET, DELETE, POST).
   */
  private NetworkResponse requestInternal(NetworkRequest networkRequest)
      throws IOException, OfflineSyncException, HttpSyncException {

    AsyncUtil.checkNotMainThread();
    final HttpRequestBase httpRequest;
    // Java matches strings case-sensitively here, so "get" or "post" in lowercase falls to the
    // default branch. POST carries a body only when optPostData is non-null.
    switch (networkRequest.method) {
      case "GET":
        httpRequest = new HttpGet(networkRequest.uri);
        break;
      case "DELETE":
        httpRequest = new HttpDelete(networkRequest.uri);
        break;
      case "POST":
        HttpPost httpPost = new HttpPost(networkRequest.uri);
        if (networkRequest.optPostData != null) {
          httpPost.setEntity(new ByteArrayEntity(networkRequest.optPostData));
        }

        httpRequest = httpPost;
        break;
      default:
        // Treat like a get for the sake of compatibility.
        httpRequest = new HttpGet(networkRequest.uri);
    }

    for (Pair<String, String> header : networkRequest.headers) {
      httpRequest.addHeader(header.first, header.second);
    }

    LOGD.d("Executing request: %s", httpRequest.getURI());

    boolean offline = false;

    HttpResponse httpResponse = null;
    // The trace section is closed in finally, so it also ends when execute throws an IOException
    // outside the offline cases and that exception propagates.
    TraceCompat.beginSection("HTTP", "%s:%s", networkRequest.method, networkRequest.uri);
    try {
      httpResponse = apacheHttpClient.execute(null, httpRequest, new BasicHttpContext());
    } catch (UnknownHostException | SocketException e) {
      // Unresolvable hosts and socket errors are treated as no connectivity. The offline exception
      // is thrown only after the trace section has closed.
      offline = true;
    } finally {
      TraceCompat.endSection();
    }

    if (offline) {
      throw new OfflineSyncException(networkRequest.uri);
    }
    if (httpResponse == null) {
      throw new HttpSyncException("Response was null", null);
    }

    // A missing entity is accepted only with status 204 No Content; for example, a 200 with no
    // entity fails here and carries its status code.
    if (httpResponse.getEntity() == null
        && HttpStatus.SC_NO_CONTENT != httpResponse.getStatusLine().getStatusCode()) {
      throw new HttpSyncException("Entity was null", httpResponse.getStatusLine().getStatusCode());
    }

    String uri = networkRequest.uri;
    List<Pair<String, String>> convertedHeaders = new ArrayList<>();
    for (Header header : httpResponse.getAllHeaders()) {
      convertedHeaders.add(new Pair<>(header.getName(), header.getValue()));
    }

    Long contentLength = null;
    // The entity's own length is used only when it is positive. An unknown length of -1, or 0,
    // falls back to what NetworkHeaderUtil derives from the copied response headers.
    if (httpResponse.getEntity() != null && httpResponse.getEntity().getContentLength() > 0) {
      contentLength = httpResponse.getEntity().getContentLength();
    }
    else {
      contentLength = NetworkHeaderUtil.getContentLength(convertedHeaders);
    }

    // The body stream is wrapped but not read here. The status line text and the status code are
    // null when the response has no status line.
    NetworkResponse networkResponse = new NetworkResponse(
        uri,
        convertedHeaders,
        httpResponse.getStatusLine() == null ? null : httpResponse.getStatusLine().toString(),
        httpResponse.getEntity() == null ? null :
            new NetworkResponseInputStream(httpResponse.getEntity().getContent()),
        httpResponse.getStatusLine() != null ? httpResponse.getStatusLine().getStatusCode() : null,
        contentLength);
    return networkResponse;
  }
}
