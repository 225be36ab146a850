// Stand-in for Play Core's InstallStateUpdatedListener: told as an in-app update progresses.
package com.google.android.play.core.install;

public interface InstallStateUpdatedListener {
  void onStateUpdate(InstallState state);
}
