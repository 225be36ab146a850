// Stand-in for media3's ProgressiveMediaSource: a media file read from start to end through a data
// source; its length is known only to a real decoder, so it is unknown here.
package androidx.media3.exoplayer.source;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.extractor.DefaultExtractorsFactory;

public final class ProgressiveMediaSource implements MediaSource {
  private final MediaItem mediaItem;
  final DataSource.Factory dataSourceFactory;

  ProgressiveMediaSource(MediaItem mediaItem, DataSource.Factory dataSourceFactory) {
    this.mediaItem = mediaItem;
    this.dataSourceFactory = dataSourceFactory;
  }

  @Override
  public MediaItem getMediaItem() {
    return mediaItem;
  }

  @Override
  public long getDurationUs() {
    return C.TIME_UNSET;
  }

  /** Makes progressive sources reading through a data source. */
  public static final class Factory implements MediaSource.Factory {
    private final DataSource.Factory dataSourceFactory;

    public Factory(DataSource.Factory dataSourceFactory) {
      this.dataSourceFactory = dataSourceFactory;
    }

    public Factory(DataSource.Factory dataSourceFactory, DefaultExtractorsFactory extractorsFactory) {
      this.dataSourceFactory = dataSourceFactory;
    }

    @Override
    public ProgressiveMediaSource createMediaSource(MediaItem mediaItem) {
      return new ProgressiveMediaSource(mediaItem, dataSourceFactory);
    }
  }
}
