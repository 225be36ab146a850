package com.google.apps.dots.android.modules.store.http;

import android.webkit.WebResourceResponse;

import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;

/** Fetches webview resources itself: a resource's response, or where its url redirects. */
public interface NSWebviewHttpClient {
  URI getRedirectUri(URL originalUrl, String referer) throws URISyntaxException;

  WebResourceResponse getResource(URL originalUrl, String referer);
}
