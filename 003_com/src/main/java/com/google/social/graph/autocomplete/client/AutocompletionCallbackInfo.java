package com.google.social.graph.autocomplete.client;

import com.google.social.graph.autocomplete.client.common.AutocompletionCallbackMetadata;
import com.google.social.graph.autocomplete.client.common.CallbackError;
import com.google.social.graph.autocomplete.client.suggestions.CallbackInfo;

/** Class to encapsulate the information given to clients when an autocompletion callback occurs. */
public final class AutocompletionCallbackInfo {

  /** The query string that the user just issued. */
  public final String query;
  /** Error for this callback, if any; otherwise null. */
  public final CallbackError callbackError;
  /** True if this is the last callback for the query. */
  public final boolean isLastCallback;
  /** Metadata field for this query. */
  public final AutocompletionCallbackMetadata autocompletionCallbackMetadata;

  /**
   * Create a new AutocompletionCallbackInfo with the given parameters.
   */
  @SuppressWarnings("unused")
  AutocompletionCallbackInfo(CallbackInfo callbackInfo, long callbackTimeTimestamp) {
    // Reads the query through the callback's query state, so neither callbackInfo nor its query
    // state may be null.
    this.query = callbackInfo.getQueryState().query;
    this.callbackError = callbackInfo.getCallbackError();
    callbackInfo.getCallbackNumber();
    // Only the last callback for a query sets this, so clients can stop waiting after it.
    this.isLastCallback = callbackInfo.getIsLastCallback();
    this.autocompletionCallbackMetadata = callbackInfo.getMetadata();
    callbackInfo.getContainsPartialResults();
  }
}
