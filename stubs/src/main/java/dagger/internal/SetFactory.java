// Stand-in for Dagger's SetFactory: a Factory of the set joining its individual providers' values
// and its collection providers' values; a null value or element is refused.
package dagger.internal;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class SetFactory<T> implements Factory<Set<T>> {
  @SuppressWarnings("rawtypes")
  public static final Factory EMPTY_FACTORY = InstanceFactory.create(Collections.emptySet());

  private final List<Provider<T>> individualProviders;
  private final List<Provider<Collection<T>>> collectionProviders;

  public SetFactory(List<Provider<T>> individualProviders,
      List<Provider<Collection<T>>> collectionProviders) {
    this.individualProviders = individualProviders;
    this.collectionProviders = collectionProviders;
  }

  @Override
  public Set<T> get() {
    Set<T> set = new LinkedHashSet<>();
    for (Provider<T> provider : individualProviders) {
      set.add(Preconditions.checkNotNull(provider.get()));
    }
    for (Provider<Collection<T>> provider : collectionProviders) {
      for (T element : provider.get()) {
        set.add(Preconditions.checkNotNull(element));
      }
    }
    return Collections.unmodifiableSet(set);
  }
}
