// Stand-in for media3's CacheDataSource: reads through a cache, filling it from an upstream source.
package androidx.media3.datasource.cache;

import androidx.media3.datasource.DataSource;

public final class CacheDataSource implements DataSource {
  final SimpleCache cache;
  final DataSource upstream;

  CacheDataSource(SimpleCache cache, DataSource upstream) {
    this.cache = cache;
    this.upstream = upstream;
  }

  /** Makes caching sources; cache and upstream factory are set directly by the program. */
  public static final class Factory implements DataSource.Factory {
    public SimpleCache cache;
    public DataSource.Factory upstreamDataSourceFactory;
    /** FLAG_BLOCK_ON_CACHE 1, FLAG_IGNORE_CACHE_ON_ERROR 2, FLAG_IGNORE_CACHE_FOR_UNSET_LENGTH_REQUESTS 4. */
    public int flags;

    public Factory() {}

    public Factory setCache(SimpleCache cache) {
      this.cache = cache;
      return this;
    }

    public Factory setUpstreamDataSourceFactory(DataSource.Factory factory) {
      upstreamDataSourceFactory = factory;
      return this;
    }

    @Override
    public CacheDataSource createDataSource() {
      return new CacheDataSource(
          cache, upstreamDataSourceFactory == null ? null : upstreamDataSourceFactory.createDataSource());
    }
  }
}
