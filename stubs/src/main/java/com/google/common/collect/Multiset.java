// Stand-in for Guava's Multiset: a collection that counts equal elements.
package com.google.common.collect;

import java.util.Collection;
import java.util.Set;

public interface Multiset<E> extends Collection<E> {
  int count(Object element);

  int add(E element, int occurrences);

  int remove(Object element, int occurrences);

  int setCount(E element, int count);

  Set<E> elementSet();
}
