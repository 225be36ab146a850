// Stand-in for Coil's ComponentRegistry: the five component lists an image loader uses.
package coil;

import java.util.List;

/** The interceptors, mappers, keyers, fetcher factories and decoder factories of a loader. */
public final class ComponentRegistry {
  public final List interceptors;
  public final List mappers;
  public final List keyers;
  public final List fetcherFactories;
  public final List decoderFactories;

  public ComponentRegistry(List interceptors, List mappers, List keyers, List fetcherFactories,
      List decoderFactories) {
    this.interceptors = interceptors;
    this.mappers = mappers;
    this.keyers = keyers;
    this.fetcherFactories = fetcherFactories;
    this.decoderFactories = decoderFactories;
  }
}
