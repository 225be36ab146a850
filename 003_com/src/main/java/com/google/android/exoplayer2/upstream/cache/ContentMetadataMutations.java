package com.google.android.exoplayer2.upstream.cache;

import java.util.HashMap;
import java.util.Map;

/** Stand-in for ExoPlayer's ContentMetadataMutations: values to set on a cached content item. */
public class ContentMetadataMutations {
  private final Map<String, Object> editedValues = new HashMap<>();

  public ContentMetadataMutations checkAndSet(String name, long value) {
    editedValues.put(name, value);
    return this;
  }
}
