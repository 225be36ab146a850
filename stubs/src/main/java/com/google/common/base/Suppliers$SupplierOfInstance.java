// Stand-in for Guava's Suppliers.SupplierOfInstance under the flattened name the program uses.
package com.google.common.base;

public final class Suppliers$SupplierOfInstance<T> implements Supplier<T> {
  /**
   * Public here; Guava's field is private.
   */
  public final T instance;

  public Suppliers$SupplierOfInstance(T instance) {
    this.instance = instance;
  }

  @Override
  public T get() {
    return instance;
  }

  @Override
  public boolean equals(Object obj) {
    return obj instanceof Suppliers$SupplierOfInstance
        && java.util.Objects.equals(instance, ((Suppliers$SupplierOfInstance<?>) obj).instance);
  }

  @Override
  public int hashCode() {
    return java.util.Objects.hashCode(instance);
  }
}
