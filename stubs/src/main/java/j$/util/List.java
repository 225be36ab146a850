// Stand-in for the desugar library's j$.util.List: java.util.List with replaceAll on the desugared
// UnaryOperator.
package j$.util;

public interface List<E> extends java.util.List<E>, Collection<E> {
  default void replaceAll(j$.util.function.UnaryOperator<E> operator) {
    List$$CC.replaceAll$$dflt$$(this, operator);
  }

  @Override
  default Spliterator<E> spliterator_2() {
    return List$$CC.spliterator$$dflt$$(this);
  }
}
