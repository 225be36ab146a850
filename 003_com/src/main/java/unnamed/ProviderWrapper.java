package unnamed;

import com.google.common.base.Supplier;

/** Hands an account component the factory of an object it does not keep yet. */
public final class ProviderWrapper implements Supplier<Object> {
  private final Supplier<?> factory;

  public ProviderWrapper(Supplier<?> factory) {
    this.factory = factory;
  }

  @Override
  public Object get() {
    return factory.get();
  }
}
