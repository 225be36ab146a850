package com.google.android.exoplayer2.upstream.cache;

/** Stand-in for ExoPlayer's ContentMetadata: values stored with a cached content item. */
public interface ContentMetadata {
  long get(String name, long defaultValue);
}
