// Stand-in for ExoPlayer 2's ExoPlayerFactory: makes the players, which tell their listeners on the
// looper of the thread that makes them (the main looper when that thread has none).
package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Looper;

import com.google.android.exoplayer2.trackselection.TrackSelector;

public final class ExoPlayerFactory {
  private ExoPlayerFactory() {}

  public static SimpleExoPlayer newSimpleInstance(Context context) {
    Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
    return new SimpleExoPlayer(looper) {};
  }

  /** A player of those renderers, track selector and load control (kept by nothing here). */
  public static SimpleExoPlayer newSimpleInstance(Context context,
      RenderersFactory renderersFactory, TrackSelector trackSelector, LoadControl loadControl) {
    return newSimpleInstance(context);
  }
}
