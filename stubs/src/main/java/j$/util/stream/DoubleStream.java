// Stand-in for the desugar library's j$.util.stream.DoubleStream: the operations the program
// calls, on a JDK DoubleStream.
package j$.util.stream;

import java.util.function.DoubleConsumer;
import java.util.function.DoublePredicate;

/**
 * A final class forwarding only six of the JDK DoubleStream's operations to one.
 */
public final class DoubleStream {
  private final java.util.stream.DoubleStream jdk;

  DoubleStream(java.util.stream.DoubleStream jdk) {
    this.jdk = jdk;
  }

  public double sum() {
    return jdk.sum();
  }

  public double[] toArray() {
    return jdk.toArray();
  }

  public long count() {
    return jdk.count();
  }

  public DoubleStream filter(DoublePredicate predicate) {
    return new DoubleStream(jdk.filter(predicate));
  }

  public void forEach(DoubleConsumer action) {
    jdk.forEach(action);
  }

  public Stream<Double> boxed() {
    return Stream.wrap(jdk.boxed());
  }
}
