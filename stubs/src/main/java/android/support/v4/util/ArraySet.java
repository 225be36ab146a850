// Stand-in for the support library's ArraySet: a set (on a LinkedHashSet) under the support name.
package android.support.v4.util;

import java.util.AbstractSet;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ArraySet<E> extends AbstractSet<E> {
  /**
   * Iterates in insertion order. The support library's ArraySet iterates in hash-code order.
   */
  private final LinkedHashSet<E> set = new LinkedHashSet<>();

  public ArraySet() {}

  public ArraySet(int capacity) {}

  public ArraySet(Collection<? extends E> values) {
    set.addAll(values);
  }

  @Override
  public boolean add(E e) {
    return set.add(e);
  }

  @Override
  public boolean remove(Object o) {
    return set.remove(o);
  }

  @Override
  public boolean contains(Object o) {
    return set.contains(o);
  }

  @Override
  public Iterator<E> iterator() {
    return set.iterator();
  }

  @Override
  public int size() {
    return set.size();
  }
}
