// Stand-in for media3's CronetDataSource: media bytes over HTTP through Cronet.
package androidx.media3.datasource.cronet;

import androidx.media3.datasource.DataSource;

import java.util.concurrent.Executor;

/**
 * Unlike media3's CronetDataSource, this keeps its engine and executor but has no open or read, so
 * it fetches nothing.
 */
public final class CronetDataSource implements DataSource {
  final CronetEngineWrapper engine;
  final Executor executor;

  CronetDataSource(CronetEngineWrapper engine, Executor executor) {
    this.engine = engine;
    this.executor = executor;
  }

  /** Makes Cronet data sources. */
  public static final class Factory implements DataSource.Factory {
    private final CronetEngineWrapper engine;
    private final Executor executor;

    public Factory(CronetEngineWrapper cronetEngineWrapper, Executor executor) {
      this.engine = cronetEngineWrapper;
      this.executor = executor;
    }

    @Override
    public CronetDataSource createDataSource() {
      return new CronetDataSource(engine, executor);
    }
  }
}
