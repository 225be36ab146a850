// Stand-in for androidx's ArraySet: a set (on a LinkedHashSet) with index access.
package androidx.collection;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;

public final class ArraySet<E> extends AbstractSet<E> {
  private final LinkedHashSet<E> set;

  public ArraySet() {
    set = new LinkedHashSet<>();
  }

  public ArraySet(int capacity) {
    set = new LinkedHashSet<>(Math.max(capacity, 1));
  }

  public ArraySet(Collection<? extends E> set) {
    this.set = new LinkedHashSet<>(set);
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

  @Override
  public void clear() {
    set.clear();
  }

  /**
   * Indices follow insertion order in this stub, unlike androidx's ArraySet, which orders elements
   * by hash code; each call here also copies the whole set.
   */
  public E valueAt(int index) {
    return new ArrayList<>(set).get(index);
  }

  public E removeAt(int index) {
    E value = valueAt(index);
    set.remove(value);
    return value;
  }

  public int indexOf(Object key) {
    int i = 0;
    for (E e : set) {
      if (java.util.Objects.equals(e, key)) {
        return i;
      }
      i++;
    }
    return -1;
  }
}
