// Stand-in for the social GUNS (push notifications) library's GunsApi: the library's client of the
// push server, taken from the library's binder. The push server is not rebuilt here; this names only
// the call the app makes.
package com.google.android.libraries.social.notifications;

public interface GunsApi {
  /** Sets the read state of the notifications with the given keys for the GUNS account. */
  void setReadStates(int accountId, String[] keys, int readState);
}
