// Stand-in for Coil's ComponentRegistry.Builder, in the shrunk static forms the app's code calls.
package coil;

import java.util.List;
import kotlin.Pair;

/** Adds components to the registry's lists and builds the registry from them. */
public final class ComponentRegistry$Builder {
  private ComponentRegistry$Builder() {}

  /** Adds a fetcher factory for the given data type (a factory-to-type pair). */
  public static void add$ar$ds$5b5e4850_0(Object factory, Class type, List fetcherFactories) {
    fetcherFactories.add(new Pair(factory, type));
  }

  public static ComponentRegistry build$ar$objectUnboxing$ca67f384_0(List interceptors,
      List mappers, List keyers, List fetcherFactories, List decoderFactories) {
    return new ComponentRegistry(interceptors, mappers, keyers, fetcherFactories, decoderFactories);
  }
}
