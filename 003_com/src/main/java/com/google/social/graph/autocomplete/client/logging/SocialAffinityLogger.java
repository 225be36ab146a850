/*
 * Receives LogEvent objects; each implementation decides where logged events go.
 */
package com.google.social.graph.autocomplete.client.logging;

public interface SocialAffinityLogger {
  void logEvent(LogEvent event);
}
