// Stand-in for the desugar library's stream flags under the shrunk name g1: each flag owns one bit
// of a flags int, and m(flags) says whether that bit is set. p is the flag set of an operation
// that does not keep encounter order.
package j$.util.stream;

public enum g1 {
  DISTINCT,
  SORTED,
  ORDERED,
  SIZED,
  SHORT_CIRCUIT,
  NOT_ORDERED;

  /** The flags of a terminal operation that drops encounter order. */
  public static final int p = 1 << NOT_ORDERED.ordinal();

  public int bit() {
    return 1 << ordinal();
  }

  public boolean m(int flags) {
    return (flags & bit()) != 0;
  }
}
