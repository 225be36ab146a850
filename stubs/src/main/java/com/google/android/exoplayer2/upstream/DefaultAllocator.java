// Stand-in for ExoPlayer 2's DefaultAllocator: the memory a player buffers media in (trimmed when
// the player resets, if asked to).
package com.google.android.exoplayer2.upstream;

public final class DefaultAllocator {
  public final boolean trimOnReset;

  public DefaultAllocator(boolean trimOnReset) {
    this.trimOnReset = trimOnReset;
  }
}
