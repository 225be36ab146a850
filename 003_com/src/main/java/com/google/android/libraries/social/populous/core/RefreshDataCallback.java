/*
 * Receiver of refresh results; DEFAULT is a shared instance that does nothing with them.
 */
package com.google.android.libraries.social.populous.core;

public abstract class RefreshDataCallback {
  @Deprecated
  public static final RefreshDataCallback DEFAULT = new RefreshDataCallback$1();

  public abstract void onResponseReady(RefreshDataCallback$RefreshDataResponse response);
}
