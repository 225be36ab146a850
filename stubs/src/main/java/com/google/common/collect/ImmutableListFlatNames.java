// Carrier of the flattened names of the ImmutableList stand-in for code compiled against Guava
// itself (Robolectric's sandboxed classes): their builder() returns ImmutableList$Builder.
// ImmutableList.builder() hides this one with the nested Builder, which extends that class.
package com.google.common.collect;

public abstract class ImmutableListFlatNames<E> extends ImmutableCollection<E> {
  ImmutableListFlatNames() {}

  public static <E> ImmutableList$Builder<E> builder() {
    return ImmutableList.builder();
  }
}
