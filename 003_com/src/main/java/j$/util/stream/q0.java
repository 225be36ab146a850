// Stand-in for the desugar library's reducing terminal operation under its shrunk name q0:
// evaluation feeds every element of the spliterator to a fresh sink (A()) and gives the sink's
// result. a() is the sequential form, b() the parallel one (run sequentially here).
package j$.util.stream;

import j$.util.Spliterator;

public abstract class q0 {
  protected q0() {}

  /** A fresh sink of this operation. */
  public abstract y0 A();

  /** The flags this operation sets on the pipeline. */
  public abstract int f();

  public Object a(a helper, Spliterator spliterator) {
    y0 sink = A();
    sink.c(spliterator.getExactSizeIfKnown());
    spliterator.forEachRemaining(sink);
    sink.end();
    return sink.get();
  }

  public Object b(a helper, Spliterator spliterator) {
    return a(helper, spliterator);
  }

  /** A double was given to a sink that takes none. */
  public static void c() {
    throw new IllegalStateException("called wrong accept method");
  }

  /** An int or long was given to a sink that takes none. */
  public static void i() {
    throw new IllegalStateException("called wrong accept method");
  }
}
