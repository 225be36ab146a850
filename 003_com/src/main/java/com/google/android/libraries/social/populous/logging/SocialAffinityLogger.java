package com.google.android.libraries.social.populous.logging;

/** Logs the social affinity events of autocomplete sessions. */
public interface SocialAffinityLogger {
  /** Logs the event; isPerson tells a person-level event from a field-level one. */
  void logEvent(LogEvent logEvent, boolean isPerson);
}
