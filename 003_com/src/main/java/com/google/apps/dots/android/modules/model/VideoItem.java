package com.google.apps.dots.android.modules.model;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$Item$Value;

/**
 * A media item holding a video or streaming video value.
 */
public class VideoItem extends MediaItem {

  public VideoItem(String postId, int offset, String fieldId, DotsShared$Item$Value value) {
    super(postId, offset, fieldId, value);
    // A value needs video (512) or streaming video (4096) set, the same bits MediaItem.CREATOR
    // uses to pick VideoItem.
    Preconditions.checkArgument((value.bitField0_ & 512) != 0 ||
        (value.bitField0_ & 4096) != 0);
  }
}
