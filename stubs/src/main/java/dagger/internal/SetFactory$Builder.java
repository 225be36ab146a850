// Stand-in for Dagger's SetFactory.Builder under the flattened name the program uses; the
// shrinker turned its adders into static methods on the provider lists.
package dagger.internal;

import java.util.List;

public final class SetFactory$Builder {
  private SetFactory$Builder() {}

  @SuppressWarnings({"rawtypes", "unchecked"})
  public static void addProvider$ar$ds$5b96c13f_0(Provider individualProvider, List providers) {
    providers.add(Preconditions.checkNotNull(individualProvider));
  }

  @SuppressWarnings({"rawtypes", "unchecked"})
  public static void addCollectionProvider$ar$ds$af7edcc6_0(Provider collectionProvider, List providers) {
    providers.add(Preconditions.checkNotNull(collectionProvider));
  }
}
