package com.google.social.graph.autocomplete.client;

/** Listener for the autocompletions of a session's queries. */
public interface AutocompletionListener {

  /**
   * Called (possibly several times per query) with the autocompletions available so far and what
   * the callback is about.
   */
  void onAutocompletionsAvailable(
      Autocompletion[] autocompletions, AutocompletionCallbackInfo autocompletionCallbackInfo);
}
