// Carrier of the nested names of the ImmutableSet stand-in: ImmutableSet.Builder reaches callers
// by inheritance, so the flattened ImmutableSet$Builder can be a class of its own.
package com.google.common.collect;

import java.util.Iterator;

public interface ImmutableSetNames {
  /** The nested name callers use: the flattened builder with covariant returns. */
  class Builder<E> extends ImmutableSet$Builder<E> {
    public Builder() {}

    @Override
    public Builder<E> add(E element) {
      super.add(element);
      return this;
    }

    @Override
    public Builder<E> addAll(Iterable<? extends E> elements) {
      super.addAll(elements);
      return this;
    }

    @Override
    public Builder<E> addAll(Iterator<? extends E> elements) {
      super.addAll(elements);
      return this;
    }
  }
}
