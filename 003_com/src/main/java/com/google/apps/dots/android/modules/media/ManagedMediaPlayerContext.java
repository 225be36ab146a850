/*
 * Declares one method that hands out a ManagedMediaPlayer, given a release listener.
 */
package com.google.apps.dots.android.modules.media;

public interface ManagedMediaPlayerContext {
  ManagedMediaPlayer getManagedMediaPlayer(ManagedMediaPlayer$OnReleaseListener onReleaseListener);
}
