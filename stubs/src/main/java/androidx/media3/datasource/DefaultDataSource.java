// Stand-in for media3's DefaultDataSource: reads local files and content, and hands network reads
// to an HTTP source.
package androidx.media3.datasource;

import android.content.Context;

public final class DefaultDataSource implements DataSource {
  final DataSource httpSource;

  DefaultDataSource(DataSource httpSource) {
    this.httpSource = httpSource;
  }

  /** Makes default data sources over an HTTP source factory (the default HTTP one). */
  public static final class Factory implements DataSource.Factory {
    private final DataSource.Factory httpFactory = new DefaultHttpDataSource.Factory();

    public Factory(Context context) {}

    @Override
    public DefaultDataSource createDataSource() {
      return new DefaultDataSource(httpFactory.createDataSource());
    }
  }
}
