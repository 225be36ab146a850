/*
 * Media item for audio values; the constructor throws unless the lowest bit of value.bitField0_ is
 * set.
 */
package com.google.apps.dots.android.modules.model;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$Item$Value;

public class AudioItem extends MediaItem {

  public AudioItem(String id, int sourceType, String fieldId, DotsShared$Item$Value value) {
    super(id, sourceType, fieldId, value);
    Preconditions.checkArgument(1 == (value.bitField0_ & 1));
  }
}
