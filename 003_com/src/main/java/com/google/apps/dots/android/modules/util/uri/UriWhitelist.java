/*
 * Checks URIs, given as strings or java.net.URI, against a whitelist pattern that is exposed as a
 * future.
 */
package com.google.apps.dots.android.modules.util.uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.net.URI;

public interface UriWhitelist {

  boolean matches(String uri);

  boolean matches(URI uri);

  ListenableFuture getWhitelistPatternFuture();
}
