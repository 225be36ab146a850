/*
 * Gives listeners one callback's query, number, last flag and error. Cache hits take the plain
 * constructor; controller callbacks take the one built from CallbackInfo.
 */
package com.google.android.libraries.social.populous;

import com.google.android.libraries.social.populous.core.AutocompletionCallbackMetadata;
import com.google.android.libraries.social.populous.core.CallbackError;
import com.google.android.libraries.social.populous.suggestions.CallbackInfo;

/** What a listener learns about one callback: its query, whether it is the last, any error. */
public final class AutocompletionCallbackInfo {
  public final String query;
  public final int callbackNumber;
  public final boolean isLastCallback;
  /** Set when a data source of this callback failed; null otherwise. */
  public final CallbackError callbackError;
  /**
   * Neither constructor leaves this null: a missing metadata becomes an empty built one.
   */
  public final AutocompletionCallbackMetadata autocompletionCallbackMetadata;

  /**
   * Used for cache hits: no error and empty metadata.
   */
  public AutocompletionCallbackInfo(int callbackNumber, boolean isLastCallback, String query) {
    this.query = query;
    this.callbackNumber = callbackNumber;
    this.isLastCallback = isLastCallback;
    this.callbackError = null;
    this.autocompletionCallbackMetadata = AutocompletionCallbackMetadata.builder().build();
  }

  public AutocompletionCallbackInfo(CallbackInfo callbackInfo) {
    // The query comes from the QueryState, so it is the raw text passed to setQuery.
    this.query = callbackInfo.getQueryState().query;
    this.callbackNumber = callbackInfo.getCallbackNumber();
    this.isLastCallback = callbackInfo.getIsLastCallback();
    this.callbackError = callbackInfo.getCallbackError();
    this.autocompletionCallbackMetadata =
        callbackInfo.getMetadata() != null
            ? callbackInfo.getMetadata()
            : AutocompletionCallbackMetadata.builder().build();
  }
}
