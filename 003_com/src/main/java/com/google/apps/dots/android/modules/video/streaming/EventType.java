package com.google.apps.dots.android.modules.video.streaming;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * The kinds of EmbedVideoTreeEvent: playback started (the only kind that carries a playback
 * policy, read by EmbedVideoView as 0), paused, ended, or scrubbed to a percentage.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface EventType {
  int PLAY = 0;
  int PAUSE = 1;
  int END = 2;
  int SCRUB = 3;
}
