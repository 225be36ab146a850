// Carrier of the nested names of the ImmutableList stand-in: ImmutableList.Builder reaches
// callers by inheritance, so the flattened ImmutableList$Builder can be a class of its own.
package com.google.common.collect;

import java.util.Iterator;

public interface ImmutableListNames {
  /** The nested name callers use: the flattened builder with covariant returns. */
  class Builder<E> extends ImmutableList$Builder<E> {
    public Builder() {}

    Builder(int expectedSize) {
      super(expectedSize);
    }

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
