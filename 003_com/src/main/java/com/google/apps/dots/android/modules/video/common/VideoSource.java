package com.google.apps.dots.android.modules.video.common;

import android.content.Context;
import android.os.Parcelable;

import com.google.apps.dots.android.modules.video.streaming.VideoPlayerView;

/** Represents a source for a video. */
public interface VideoSource extends Parcelable {
  /** Returns an opaque ID for this VideoSource. This ID must be unique. */
  String getId();

  /** Creates the typical video player the user should see. */
  VideoPlayerView createDefaultVideoPlayer(Context context);
}
