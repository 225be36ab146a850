/*
 * Wraps the Google HTTP client so that it applies the given connection and socket timeouts,
 * follows 301, 302 and 307 redirects itself, and replaces the User-Agent header on each outgoing
 * connection. `execute` sends the request and resolves any `Location` header against the current
 * URI. It then retries on a cloned request, tracking the URIs it has seen so that a loop or a long
 * chain fails with an `IOException`.
 */
package com.google.apps.dots.android.modules.store.http.impl;

import android.content.Context;

import com.google.android.gms.http.GoogleHttpClient;
import com.google.apps.dots.android.modules.store.http.DotsHeaderHelper;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashSet;
import java.util.Set;

import org.apache.http.Header;
import org.apache.http.HttpHost;
import org.apache.http.HttpRequest;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.methods.HttpRequestBase;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.params.HttpParams;
import org.apache.http.protocol.HttpContext;

/**
 * Wrapper around GoogleHttpClient that follows redirects itself and sends its own User-Agent.
 */
public final class NSGoogleHttpClient extends GoogleHttpClient {

  private final DotsHeaderHelper dotsHeaderHelper;
  
  private final int maxRedirects;

  public NSGoogleHttpClient(Context context,  DotsHeaderHelper dotsHeaderHelper,
      int connectionTimeout, int socketTimeout, int maxRedirects) {
    super(context, "", true, true);
    this.dotsHeaderHelper = dotsHeaderHelper;
    this.maxRedirects = 6;
    HttpParams params = getParams();
    // Apache HttpClient reads these keys as timeouts in milliseconds.
    params.setIntParameter("http.connection.timeout", connectionTimeout);
    params.setIntParameter("http.socket.timeout", socketTimeout);
  }

  @Override
  public final HttpResponse execute(HttpHost target, HttpRequest request, HttpContext context)
      throws IOException {
    // Holds each URI already requested, including the first, so a redirect back to any of them is
    // caught.
    Set<URI> visitedURIs = new HashSet<>();
    Object currentRequest = request;
    visitedURIs.add(((HttpUriRequest) currentRequest).getURI());
    // The set starts with one URI and grows by one per redirect. With the limit of 6, at most five
    // requests run, so the fifth redirect response ends the loop and throws.
    while (visitedURIs.size() < maxRedirects) {
      if (!(currentRequest instanceof HttpUriRequest)) {
        throw new UnsupportedOperationException();
      }
      HttpResponse response = super.execute((HttpUriRequest) currentRequest, context);
      StatusLine statusLine = response.getStatusLine();
      // A missing status line counts as not a redirect. Codes such as 303 or 308 are returned to
      // the caller unchanged.
      boolean isRedirect = statusLine == null ? false :
          statusLine.getStatusCode() == 301
          || statusLine.getStatusCode() == 302
          || statusLine.getStatusCode() == 307;
      if (!isRedirect) {
        return response;
      }
      // Consumes the body of the redirect response so its connection is released before the next
      // request is sent.
      if (response.getEntity() != null) {
        response.getEntity().consumeContent();
      }
      URI redirectURI = null;
      Header locationHeader = response.getFirstHeader("Location");
      if (locationHeader != null) {
        try {
          redirectURI = ((HttpUriRequest) currentRequest).getURI()
              .resolve(new URI(locationHeader.getValue()));
        } catch (URISyntaxException e) {
          // Treated as an invalid redirect below.
        }
      }
      // A missing or unparsable `Location` header ends up here.
      if (redirectURI == null) {
        throw new IOException("Invalid redirect URI");
      }
      if (visitedURIs.contains(redirectURI)) {
        throw new IOException("Redirect loop");
      }
      Preconditions.checkArgument(currentRequest instanceof HttpRequestBase);
      try {
        // Clones the request so the caller's request object keeps its URI; only the clone is
        // retargeted.
        currentRequest = (HttpRequestBase) ((HttpRequestBase) currentRequest).clone();
      } catch (CloneNotSupportedException e) {
        throw new UnsupportedOperationException(e);
      }
      ((HttpRequestBase) currentRequest).setURI(redirectURI);
      visitedURIs.add(redirectURI);
    }
    throw new IOException("Stuck in a long redirect chain");
  }

  @Override
  protected final void beforeSend(HttpURLConnection connection) {
    // Runs after the parent's setup so that this User-Agent overwrites whatever value the parent
    // set.
    super.beforeSend(connection);

    // Replace the default User-Agent with our own.
    connection.setRequestProperty("User-Agent",
        dotsHeaderHelper.getUserAgent());
  }
}
