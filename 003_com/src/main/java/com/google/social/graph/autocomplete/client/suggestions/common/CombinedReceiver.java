package com.google.social.graph.autocomplete.client.suggestions.common;

/**
 * Receives two results that arrive separately and hands them on together, once both are
 * present.
 */
public abstract class CombinedReceiver<A, B> {
  private A first;
  private B second;
  private boolean hasFirst;
  private boolean hasSecond;

  protected abstract void accept(A first, B second);

  public final void provideFirst(A first) {
    synchronized (this) {
      this.first = first;
      hasFirst = true;
      if (!hasSecond) {
        return;
      }
    }
    accept(first, second);
  }

  public final void provideSecond(B second) {
    synchronized (this) {
      this.second = second;
      hasSecond = true;
      if (!hasFirst) {
        return;
      }
    }
    accept(first, second);
  }
}
