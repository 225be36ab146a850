package com.google.social.graph.autocomplete.client.common;

/** What an autocompletion stands for. */
public enum AutocompletionType {
  UNSPECIFIED,
  PERSON,
  GOOGLE_GROUP
}
