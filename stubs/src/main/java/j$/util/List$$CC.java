// Stand-in for the desugar library's companion of List's default methods: the JDK defaults run on
// any list.
package j$.util;

import java.util.Comparator;
import java.util.List;
import java.util.ListIterator;
import java.util.function.UnaryOperator;

public final class List$$CC {
  private List$$CC() {}

  public static <E> void replaceAll$$dflt$$(List<E> list, UnaryOperator<E> operator) {
    java.util.Objects.requireNonNull(operator);
    ListIterator<E> li = list.listIterator();
    while (li.hasNext()) {
      li.set(operator.apply(li.next()));
    }
  }

  @SuppressWarnings({"unchecked", "rawtypes"})
  public static <E> void sort$$dflt$$(List<E> list, Comparator<? super E> c) {
    Object[] a = list.toArray();
    java.util.Arrays.sort(a, (Comparator) c);
    ListIterator<E> i = list.listIterator();
    for (Object e : a) {
      i.next();
      i.set((E) e);
    }
  }

  /**
   * Random-access lists get the iterator-based spliterator too, unlike the JDK default, which
   * gives them an index-based one.
   */
  public static <E> Spliterator<E> spliterator$$dflt$$(List<E> list) {
    return Spliterators.of(java.util.Spliterators.spliterator(list, java.util.Spliterator.ORDERED));
  }
}
