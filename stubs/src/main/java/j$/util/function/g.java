// Stand-in for the desugar library's companion of LongConsumer's default methods, under its
// shrunk name g: b is andThen.
package j$.util.function;

import java.util.function.LongConsumer;

public final class g {
  private g() {}

  public static LongConsumer b(LongConsumer first, LongConsumer after) {
    java.util.Objects.requireNonNull(after);
    return t -> {
      first.accept(t);
      after.accept(t);
    };
  }
}
