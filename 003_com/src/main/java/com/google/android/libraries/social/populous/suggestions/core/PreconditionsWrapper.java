package com.google.android.libraries.social.populous.suggestions.core;

/**
 * Checks preconditions about the calling thread.
 */
public interface PreconditionsWrapper {
  void checkNotOnUiThread();
}
