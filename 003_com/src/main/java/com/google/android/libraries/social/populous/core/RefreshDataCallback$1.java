/*
 * Callback that ignores every response; it backs RefreshDataCallback.DEFAULT.
 */
package com.google.android.libraries.social.populous.core;

final class RefreshDataCallback$1 extends RefreshDataCallback {
  public RefreshDataCallback$1() {}

  @Override
  public final void onResponseReady(RefreshDataCallback$RefreshDataResponse response) {}
}
