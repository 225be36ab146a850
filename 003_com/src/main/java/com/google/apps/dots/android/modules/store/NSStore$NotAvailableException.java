package com.google.apps.dots.android.modules.store;

import com.google.apps.dots.android.modules.store.request.StoreRequest;

/** A request that may not download (AVAILABLE) found no usable cached copy. */
public final class NSStore$NotAvailableException extends Exception {

  public NSStore$NotAvailableException(StoreRequest request) {
    super("Not available: " + request);
  }
}
