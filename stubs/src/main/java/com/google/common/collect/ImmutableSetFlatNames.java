// Carrier of the flattened names of the ImmutableSet stand-in for code compiled against Guava
// itself (Robolectric's sandboxed classes): their builder() returns ImmutableSet$Builder.
// ImmutableSet.builder() hides this one with the nested Builder, which extends that class.
package com.google.common.collect;

public abstract class ImmutableSetFlatNames<E> extends ImmutableCollection<E> {
  ImmutableSetFlatNames() {}

  public static <E> ImmutableSet$Builder<E> builder() {
    return ImmutableSet.builder();
  }
}
