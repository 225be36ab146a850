// Stand-in for media3's MediaSource: where a player's media comes from, and how long it plays
// (C.TIME_UNSET while unknown).
package androidx.media3.exoplayer.source;

import androidx.media3.common.MediaItem;

public interface MediaSource {
  MediaItem getMediaItem();

  /** The playing time in microseconds, or C.TIME_UNSET when unknown. */
  long getDurationUs();

  /** Makes media sources of media items. */
  interface Factory {
    MediaSource createMediaSource(MediaItem mediaItem);
  }
}
