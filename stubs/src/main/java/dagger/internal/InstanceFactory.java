// Stand-in for Dagger's InstanceFactory: a Factory that always returns one instance.
package dagger.internal;

import dagger.Lazy;

public final class InstanceFactory<T> implements Factory<T>, Lazy<T> {
  private static final InstanceFactory<Object> NULL_INSTANCE_FACTORY = new InstanceFactory<>(null);

  public final T instance;

  private InstanceFactory(T instance) {
    this.instance = instance;
  }

  public static <T> Factory<T> create(T instance) {
    return new InstanceFactory<>(Preconditions.checkNotNull(instance, "instance cannot be null"));
  }

  @SuppressWarnings("unchecked")
  public static <T> Factory<T> createNullable(T instance) {
    return instance == null
        ? (InstanceFactory<T>) NULL_INSTANCE_FACTORY
        : new InstanceFactory<>(instance);
  }

  @Override
  public T get() {
    return instance;
  }
}
