package com.google.android.libraries.social.populous;

/** Receives the autocompletions of a session's queries. */
public interface AutocompletionListener {
  void onAutocompletionsAvailable(Autocompletion[] autocompletions, AutocompletionCallbackInfo info);
}
