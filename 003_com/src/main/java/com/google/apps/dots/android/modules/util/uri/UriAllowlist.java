package com.google.apps.dots.android.modules.util.uri;

import com.google.common.util.concurrent.ListenableFuture;

import java.net.URI;

/** Decides whether a URI, given as a string or URI, is on an allowlist. */
public interface UriAllowlist {

  boolean matches(String uri);

  boolean matches(URI uri);

  /** Resolves to the pattern the allowlist's lines make. */
  ListenableFuture getAllowlistPatternFuture();
}
