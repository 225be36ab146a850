// Stand-in for media3's ConcatenatingMediaSource2: sources played one after another as one item;
// its length is the sum of their placeholder lengths, unknown when one is unknown.
package androidx.media3.exoplayer.source;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;

import java.util.List;

public final class ConcatenatingMediaSource2 implements MediaSource {
  /** One source of the concatenation, at its index, with its length until it is known. */
  public static final class MediaSourceHolder {
    public final MediaSource mediaSource;
    public final int index;
    public final long initialPlaceholderDurationUs;

    public MediaSourceHolder(MediaSource mediaSource, int index, long initialPlaceholderDurationUs) {
      this.mediaSource = mediaSource;
      this.index = index;
      this.initialPlaceholderDurationUs = initialPlaceholderDurationUs;
    }
  }

  private final MediaItem mediaItem;
  public final List<MediaSourceHolder> mediaSourceHolders;

  public ConcatenatingMediaSource2(MediaItem mediaItem, List<MediaSourceHolder> mediaSourceHolders) {
    this.mediaItem = mediaItem;
    this.mediaSourceHolders = mediaSourceHolders;
  }

  @Override
  public MediaItem getMediaItem() {
    return mediaItem;
  }

  @Override
  public long getDurationUs() {
    long durationUs = 0;
    for (MediaSourceHolder holder : mediaSourceHolders) {
      long sourceUs = holder.mediaSource.getDurationUs();
      long us = sourceUs != C.TIME_UNSET ? sourceUs : holder.initialPlaceholderDurationUs;
      if (us == C.TIME_UNSET) {
        return C.TIME_UNSET;
      }
      durationUs += us;
    }
    return durationUs;
  }
}
