// Stand-in for the anonymous active chain of Guava's ComparisonChain under the flattened name the
// program calls: classify turns a comparison result into the chain that carries it on.
package com.google.common.collect;

public final class ComparisonChain$1 {
  private ComparisonChain$1() {}

  public static ComparisonChain classify$ar$ds(int result) {
    return result < 0 ? ComparisonChain.LESS : result > 0 ? ComparisonChain.GREATER : ComparisonChain.ACTIVE;
  }
}
