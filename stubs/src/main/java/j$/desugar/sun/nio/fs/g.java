// Stand-in for the desugar library's companion of Spliterator's default methods, under its shrunk
// name g: k is getExactSizeIfKnown, m is hasCharacteristics.
package j$.desugar.sun.nio.fs;

import java.util.Spliterator;

public final class g {
  private g() {}

  public static long k(Spliterator<?> spliterator) {
    return (spliterator.characteristics() & Spliterator.SIZED) == 0 ? -1L : spliterator.estimateSize();
  }

  public static boolean m(Spliterator<?> spliterator, int characteristics) {
    return (spliterator.characteristics() & characteristics) == characteristics;
  }
}
