/*
 * Holds the server URIs, HTTP client and preferences used for bad-content reporting; the
 * constructor only stores them.
 */
package com.google.apps.dots.android.modules.feedback;

import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.http.NSClient;

public final class BadContentReporter {
  public final Preferences preferences;
  public final NSClient nsClient;
  public final ServerUris serverUris;

  public BadContentReporter(ServerUris serverUris, NSClient nsClient, Preferences preferences) {
    // getClass() throws NullPointerException on a null argument, so each stored dependency is
    // non-null after construction.
    serverUris.getClass();
    this.serverUris = serverUris;
    nsClient.getClass();
    this.nsClient = nsClient;
    preferences.getClass();
    this.preferences = preferences;
  }
}
