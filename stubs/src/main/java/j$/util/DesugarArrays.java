// Stand-in for the desugar library's DesugarArrays: Arrays.stream as the desugared Stream.
package j$.util;

import java.util.Arrays;

public final class DesugarArrays {
  private DesugarArrays() {}

  public static <T> j$.util.stream.Stream<T> stream(T[] array) {
    return j$.util.stream.Stream.wrap(Arrays.stream(array));
  }
}
