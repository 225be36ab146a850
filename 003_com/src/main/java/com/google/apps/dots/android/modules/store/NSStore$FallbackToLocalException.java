package com.google.apps.dots.android.modules.store;

/** A download took too long and the store answers with the cached copy instead. */
public final class NSStore$FallbackToLocalException extends Exception {

  public NSStore$FallbackToLocalException() {
    super("Download timed out; falling back to the cached copy");
  }
}
