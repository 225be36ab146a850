/*
 * Abstract builder; the one setter shown returns nothing, so its calls do not chain.
 */
package com.google.android.libraries.performance.primes.debug.storage;

import logs.proto.wireless.performance.mobile.SystemHealthProto$SystemHealthMetric;

/** Builder of a {@link DatabaseEntry}. */
public abstract class DatabaseEntry$Builder {
  public abstract void setSystemHealthMetric$ar$ds(SystemHealthProto$SystemHealthMetric systemHealthMetric);
}
