package com.google.apps.dots.android.modules.datasource.cache;

import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.common.base.Objects;

import java.util.Arrays;

/** The cache key of a DataSource: its class and, for per-instance lists, what it is made for. */
public final class DataSourcesCache$Key {
  private final Object innerKey;
  public final Class dataSourceClass;

  /** A null inner key makes the key of the class's one shared instance. */
  public DataSourcesCache$Key(Class dataSourceClass, Object innerKey) {
    Preconditions.checkNotNull(dataSourceClass);
    this.dataSourceClass = dataSourceClass;
    this.innerKey = innerKey;
  }

  public static DataSourcesCache$Key forInstance(Class dataSourceClass, Object innerKey) {
    Preconditions.checkNotNull(innerKey);
    return new DataSourcesCache$Key(dataSourceClass, innerKey);
  }

  public static DataSourcesCache$Key forSingleton(Class dataSourceClass) {
    return new DataSourcesCache$Key(dataSourceClass, null);
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof DataSourcesCache$Key)) {
      return false;
    }
    DataSourcesCache$Key other = (DataSourcesCache$Key) obj;
    return Objects.equal(dataSourceClass, other.dataSourceClass)
        && Objects.equal(innerKey, other.innerKey);
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[] {dataSourceClass, innerKey});
  }

  @Override
  public final String toString() {
    return dataSourceClass.getSimpleName() + (innerKey == null ? "" : "(" + innerKey + ")");
  }
}
