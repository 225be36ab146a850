package com.google.social.graph.autocomplete.client.common;

/** Takes one value, as a result callback does. */
public interface Consumer<T> {
  void accept(T value);
}
