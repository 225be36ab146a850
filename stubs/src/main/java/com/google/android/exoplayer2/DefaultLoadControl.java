// Stand-in for ExoPlayer 2's DefaultLoadControl: buffering between the minimum and maximum buffer
// durations, starting playback once the given durations are buffered (after a rebuffer, the second
// one), in memory from the allocator. The stand-in player buffers nothing, so it only keeps them.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.upstream.DefaultAllocator;

public class DefaultLoadControl implements LoadControl {
  public final DefaultAllocator allocator;
  public final int minBufferMs;
  public final int maxBufferMs;
  public final int bufferForPlaybackMs;
  public final int bufferForPlaybackAfterRebufferMs;
  public final int targetBufferBytes;

  public DefaultLoadControl(DefaultAllocator allocator, int minBufferMs, int maxBufferMs,
      int bufferForPlaybackMs, int bufferForPlaybackAfterRebufferMs, int targetBufferBytes) {
    this.allocator = allocator;
    this.minBufferMs = minBufferMs;
    this.maxBufferMs = maxBufferMs;
    this.bufferForPlaybackMs = bufferForPlaybackMs;
    this.bufferForPlaybackAfterRebufferMs = bufferForPlaybackAfterRebufferMs;
    this.targetBufferBytes = targetBufferBytes;
  }
}
