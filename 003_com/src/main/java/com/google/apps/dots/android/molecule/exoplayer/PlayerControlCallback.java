/*
 * Declares two no-argument hooks, onPlay and onPause, for implementers to receive.
 */
package com.google.apps.dots.android.molecule.exoplayer;

public interface PlayerControlCallback {
  void onPlay();
  void onPause();
}
