// Stand-in for the desugar library's stream sink interface under its shrunk name M0, as the
// program's j$.util.stream pieces (003_com/.../j) call it: c(size) begins, e() asks whether to
// stop early, end() ends; the primitive accepts are for sinks of that kind only.
package j$.util.stream;

import java.util.function.Consumer;

public interface M0 extends Consumer<Object> {
  default void c(long size) {}

  default boolean e() {
    return false;
  }

  default void end() {}

  default void accept(int value) {
    q0.i();
  }

  default void accept(long value) {
    q0.i();
  }

  default void accept(double value) {
    q0.c();
  }
}
