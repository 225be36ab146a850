// Stand-in for the desugar library's companion of Comparator's static methods.
package j$.util;

import java.util.Comparator;
import java.util.function.ToDoubleFunction;

public final class Comparator$_CC {
  private Comparator$_CC() {}

  public static <T> Comparator<T> comparingDouble(ToDoubleFunction<? super T> keyExtractor) {
    return Comparator.comparingDouble(keyExtractor);
  }
}
