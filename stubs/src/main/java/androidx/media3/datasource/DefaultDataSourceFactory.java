// Stand-in for media3's DefaultDataSourceFactory: data sources for local files and content, with
// network reads handed to an HTTP source.
package androidx.media3.datasource;

import android.content.Context;

public final class DefaultDataSourceFactory implements DataSource.Factory {
  private final DataSource.Factory baseFactory;

  public DefaultDataSourceFactory(Context context, String userAgent) {
    this(context, new DefaultHttpDataSource.Factory().setUserAgent(userAgent));
  }

  public DefaultDataSourceFactory(Context context, DataSource.Factory baseDataSourceFactory) {
    baseFactory = baseDataSourceFactory;
  }

  @Override
  public DataSource createDataSource() {
    return baseFactory.createDataSource();
  }
}
