// Stand-in for media3's DataSource: where media bytes are read from.
package androidx.media3.datasource;

public interface DataSource {
  /** Makes data sources. */
  interface Factory {
    DataSource createDataSource();
  }
}
