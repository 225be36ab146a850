package com.google.social.graph.autocomplete.client.logging;

/** The events a session reports; UNKNOWN is no event a session can report. */
public enum EventType {
  UNKNOWN,
  SHOW,
  CLICK,
  SUBMIT,
  DISMISS,
  SAVE_DRAFT,
  PROCEED
}
