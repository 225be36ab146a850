// Stand-in for Dagger's ProviderOfLazy: a Provider of a new Lazy over the given provider.
package dagger.internal;

import dagger.Lazy;

public final class ProviderOfLazy<T> implements Provider<Lazy<T>> {
  private final Provider<T> provider;

  private ProviderOfLazy(Provider<T> provider) {
    this.provider = provider;
  }

  @Override
  public Lazy<T> get() {
    return DoubleCheck.lazy(provider);
  }

  public static <T> Provider<Lazy<T>> create(Provider<T> provider) {
    return new ProviderOfLazy<>(Preconditions.checkNotNull(provider));
  }
}
