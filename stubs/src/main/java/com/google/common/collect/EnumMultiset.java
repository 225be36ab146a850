// Stand-in for Guava's EnumMultiset: counts of enum constants.
package com.google.common.collect;

import java.util.EnumMap;

public final class EnumMultiset<E extends Enum<E>> extends AbstractMapBasedMultiset<E> {
  private EnumMultiset(Class<E> type) {
    super(new EnumMap<>(type));
  }

  public static <E extends Enum<E>> EnumMultiset<E> create(Class<E> type) {
    return new EnumMultiset<>(type);
  }
}
