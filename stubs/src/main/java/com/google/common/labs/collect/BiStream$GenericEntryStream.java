// Stand-in for Guava labs' BiStream.GenericEntryStream under the flattened name the program uses:
// a stream of elements with the functions that give each one's key and value.
package com.google.common.labs.collect;

import java.util.function.Function;

public final class BiStream$GenericEntryStream {
  public final j$.util.stream.Stream underlying;
  public final Function toKey;
  public final Function toValue;

  public BiStream$GenericEntryStream(j$.util.stream.Stream underlying, Function toKey, Function toValue) {
    this.underlying = underlying;
    this.toKey = toKey;
    this.toValue = toValue;
  }
}
