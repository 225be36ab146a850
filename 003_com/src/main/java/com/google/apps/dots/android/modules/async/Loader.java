/*
 * Declares one asynchronous load operation driven by an AsyncToken.
 */
package com.google.apps.dots.android.modules.async;

import com.google.common.util.concurrent.ListenableFuture;

public interface Loader {

  /**
   * Asynchronously loads an object.
   */
  ListenableFuture load(AsyncToken token);
}
