package com.google.social.graph.autocomplete.client.suggestions.common;

/** A cancel flag for one query, checked by the matcher and the result builders. */
public final class Cancellable {
  private boolean cancelled;

  public synchronized void cancel() {
    cancelled = true;
  }

  public synchronized boolean isCancelled() {
    return cancelled;
  }
}
