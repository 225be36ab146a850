// Stand-in for Dagger's DoubleCheck: a scoped provider that calls its delegate at most once.
package dagger.internal;

import dagger.Lazy;

public final class DoubleCheck<T> implements Provider<T>, Lazy<T> {
  private static final Object UNINITIALIZED = new Object();

  private volatile javax.inject.Provider<T> provider;
  private volatile Object instance = UNINITIALIZED;

  private DoubleCheck(javax.inject.Provider<T> provider) {
    this.provider = provider;
  }

  @Override
  @SuppressWarnings("unchecked")
  public T get() {
    Object result = instance;
    if (result == UNINITIALIZED) {
      synchronized (this) {
        result = instance;
        if (result == UNINITIALIZED) {
          result = provider.get();
          Object current = instance;
          if (current != UNINITIALIZED && current != result) {
            throw new IllegalStateException("Scoped provider was invoked recursively returning "
                + "different results: " + current + " & " + result + ". This is likely due to a "
                + "circular dependency.");
          }
          instance = result;
          provider = null;
        }
      }
    }
    return (T) result;
  }

  @SuppressWarnings("unchecked")
  public static <T> Provider<T> provider(Provider<T> delegate) {
    Preconditions.checkNotNull(delegate);
    if (delegate instanceof DoubleCheck) {
      return delegate;
    }
    return new DoubleCheck<>(delegate);
  }

  @SuppressWarnings("unchecked")
  public static <T> Lazy<T> lazy(javax.inject.Provider<T> provider) {
    if (provider instanceof Lazy) {
      return (Lazy<T>) provider;
    }
    return new DoubleCheck<>(Preconditions.checkNotNull(provider));
  }
}
