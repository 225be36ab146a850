// Stand-in for Coil's MemoryCache.Builder, in the shrunk static form the app's code calls.
package coil.memory;

import android.content.Context;

public final class MemoryCache$Builder {
  private MemoryCache$Builder() {}

  /** A cache bounded to the given share of the memory the app may use. */
  public static MemoryCache build$ar$class_merging$23a7e077_0$ar$objectUnboxing$ar$ds(
      Context context, double percent) {
    return new MemoryCache((long) (percent * Runtime.getRuntime().maxMemory()));
  }
}
