// Stand-in for the support library's Pair: the platform's android.util.Pair under the support
// name.
package android.support.v4.util;

public class Pair<F, S> extends android.util.Pair<F, S> {
  public Pair(F first, S second) {
    super(first, second);
  }

  public static <A, B> Pair<A, B> create(A a, B b) {
    return new Pair<>(a, b);
  }
}
