// Stand-in for media3's DefaultMediaSourceFactory: progressive sources of media items read through
// its data source factory (a default data source unless one is set).
package androidx.media3.exoplayer.source;

import android.content.Context;

import androidx.media3.common.MediaItem;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;

public final class DefaultMediaSourceFactory implements MediaSource.Factory {
  /** Hands the data source factory on to the factories of each media type (progressive here). */
  public static final class DelegateFactoryLoader {
    DataSource.Factory dataSourceFactory;

    public void setDataSourceFactory(DataSource.Factory dataSourceFactory) {
      this.dataSourceFactory = dataSourceFactory;
    }
  }

  public DataSource.Factory dataSourceFactory;
  public final DelegateFactoryLoader delegateFactoryLoader = new DelegateFactoryLoader();

  public DefaultMediaSourceFactory(Context context) {
    dataSourceFactory = new DefaultDataSource.Factory(context);
    delegateFactoryLoader.setDataSourceFactory(dataSourceFactory);
  }

  @Override
  public MediaSource createMediaSource(MediaItem mediaItem) {
    return new ProgressiveMediaSource(mediaItem, delegateFactoryLoader.dataSourceFactory);
  }
}
