package com.google.apps.dots.android.modules.store;

import java.util.concurrent.TimeoutException;

/**
 * A download took too long and the store answers with the cached copy instead. A timeout, as the
 * older NSStoreImpl's message says ("Timing out so that local transform can proceed"): callers such
 * as AttachmentStoreImpl$4 take the client-side transform on timeouts.
 */
public final class NSStore$FallbackToLocalException extends TimeoutException {

  public NSStore$FallbackToLocalException() {
    super("Download timed out; falling back to the cached copy");
  }
}
