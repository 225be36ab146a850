// Stand-in for the anonymous class of Guava's Joiner.skipNulls under the flattened name the
// program uses: the joiner's separator, skipping null parts.
package com.google.common.base;

public final class Joiner$2 extends Joiner {
  public Joiner$2(Joiner joiner, Joiner prototype) {
    super(prototype, true);
  }
}
