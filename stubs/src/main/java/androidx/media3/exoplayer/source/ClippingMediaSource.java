// Stand-in for media3's ClippingMediaSource: a part of another source, from a start to an end
// position (in microseconds); its length is that of the part.
package androidx.media3.exoplayer.source;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;

public final class ClippingMediaSource implements MediaSource {
  private final MediaSource mediaSource;
  private final long startPositionUs;
  private final long endPositionUs;

  public ClippingMediaSource(MediaSource mediaSource, long startPositionUs, long endPositionUs) {
    this.mediaSource = mediaSource;
    this.startPositionUs = startPositionUs;
    this.endPositionUs = endPositionUs;
  }

  @Override
  public MediaItem getMediaItem() {
    return mediaSource.getMediaItem();
  }

  @Override
  public long getDurationUs() {
    long inner = mediaSource.getDurationUs();
    long end = endPositionUs == C.TIME_END_OF_SOURCE ? inner : endPositionUs;
    if (end == C.TIME_UNSET) {
      return C.TIME_UNSET;
    }
    if (inner != C.TIME_UNSET) {
      end = Math.min(end, inner);
    }
    return Math.max(0, end - startPositionUs);
  }
}
