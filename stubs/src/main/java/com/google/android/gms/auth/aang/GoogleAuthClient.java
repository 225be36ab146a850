// Stand-in for Play services' account auth client interface (auth.aang). This machine has no Play services; the
// client is only built and handed on (its callers run their calls through GoogleApi.doRead, which fails as the
// API is unavailable).
package com.google.android.gms.auth.aang;

/** A client of Play services' Google account auth API. */
public interface GoogleAuthClient {
}
