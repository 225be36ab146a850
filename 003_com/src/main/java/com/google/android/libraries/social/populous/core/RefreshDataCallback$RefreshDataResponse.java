/*
 * Status-only response passed to refresh callbacks; the factory wraps the status in an immutable
 * value.
 */
package com.google.android.libraries.social.populous.core;

public abstract class RefreshDataCallback$RefreshDataResponse {
  public abstract int getStatus$ar$edu();

  public static RefreshDataCallback$RefreshDataResponse create$ar$edu$a900f979_0(int status) {
    return new AutoValue_RefreshDataCallback_RefreshDataResponse(status);
  }
}
