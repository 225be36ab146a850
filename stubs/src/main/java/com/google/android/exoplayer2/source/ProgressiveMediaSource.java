// Stand-in for ExoPlayer 2's ProgressiveMediaSource: a media file read from one URI (mp4, webm...),
// through data sources of the factory it is made with.
package com.google.android.exoplayer2.source;

import android.net.Uri;

import com.google.android.exoplayer2.upstream.DataSource;

public final class ProgressiveMediaSource implements MediaSource {
  public final Uri uri;
  public final DataSource.Factory dataSourceFactory;

  private ProgressiveMediaSource(Uri uri, DataSource.Factory dataSourceFactory) {
    this.uri = uri;
    this.dataSourceFactory = dataSourceFactory;
  }

  /** Makes progressive media sources reading through the given data sources. */
  public static final class Factory {
    private final DataSource.Factory dataSourceFactory;

    public Factory(DataSource.Factory dataSourceFactory) {
      this.dataSourceFactory = dataSourceFactory;
    }

    public ProgressiveMediaSource createMediaSource(Uri uri) {
      return new ProgressiveMediaSource(uri, dataSourceFactory);
    }
  }
}
