// Stand-in for Guava's Lists: the members this program calls, on java.util.
package com.google.common.collect;

import com.google.common.base.Function;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.RandomAccess;

public final class Lists {
  private Lists() {}

  public static <E> ArrayList<E> newArrayList() {
    return new ArrayList<>();
  }

  @SafeVarargs
  public static <E> ArrayList<E> newArrayList(E... elements) {
    ArrayList<E> list = new ArrayList<>(elements.length);
    Collections.addAll(list, elements);
    return list;
  }

  public static <E> ArrayList<E> newArrayList(Iterable<? extends E> elements) {
    if (elements instanceof Collection) {
      return new ArrayList<>((Collection<? extends E>) elements);
    }
    return newArrayList(elements.iterator());
  }

  public static <E> ArrayList<E> newArrayList(Iterator<? extends E> elements) {
    ArrayList<E> list = new ArrayList<>();
    elements.forEachRemaining(list::add);
    return list;
  }

  public static <E> ArrayList<E> newArrayListWithCapacity(int initialArraySize) {
    return new ArrayList<>(initialArraySize);
  }

  public static <E> ArrayList<E> newArrayListWithExpectedSize(int estimatedSize) {
    return new ArrayList<>(estimatedSize);
  }

  public static <E> LinkedList<E> newLinkedList() {
    return new LinkedList<>();
  }

  public static <E> LinkedList<E> newLinkedList(Iterable<? extends E> elements) {
    LinkedList<E> list = new LinkedList<>();
    elements.forEach(list::add);
    return list;
  }

  /** A live view: each get applies the function to the element of the backing list. */
  public static <F, T> List<T> transform(
      List<F> fromList, Function<? super F, ? extends T> function) {
    // The view always claims RandomAccess, even over a LinkedList; Guava returns a sequential view
    // when the backing list is not RandomAccess.
    class Transformed extends AbstractList<T> implements RandomAccess {
      @Override
      public T get(int index) {
        return function.apply(fromList.get(index));
      }

      @Override
      public int size() {
        return fromList.size();
      }

      @Override
      public T remove(int index) {
        return function.apply(fromList.remove(index));
      }
    }
    return new Transformed();
  }

  /** A live view of the list in reverse order. */
  public static <T> List<T> reverse(List<T> list) {
    // This view is read-only, so set, add and remove throw UnsupportedOperationException; Guava's
    // reversed view writes those changes through to the backing list.
    return new AbstractList<T>() {
      @Override
      public T get(int index) {
        return list.get(list.size() - 1 - index);
      }

      @Override
      public int size() {
        return list.size();
      }
    };
  }

  public static <T> List<List<T>> partition(List<T> list, int size) {
    if (size <= 0) {
      throw new IllegalArgumentException();
    }
    return new AbstractList<List<T>>() {
      @Override
      public List<T> get(int index) {
        int start = index * size;
        return list.subList(start, Math.min(start + size, list.size()));
      }

      @Override
      public int size() {
        return (list.size() + size - 1) / size;
      }
    };
  }

  public static boolean equalsImpl(List<?> thisList, Object other) {
    if (other == thisList) {
      return true;
    }
    if (!(other instanceof List)) {
      return false;
    }
    List<?> that = (List<?>) other;
    if (thisList.size() != that.size()) {
      return false;
    }
    Iterator<?> a = thisList.iterator();
    Iterator<?> b = that.iterator();
    while (a.hasNext()) {
      if (!java.util.Objects.equals(a.next(), b.next())) {
        return false;
      }
    }
    return true;
  }
}
