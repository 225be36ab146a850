// Stand-in for Tink's wrapper of hybrid decryption primitives (the one the configuration registers).
package com.google.crypto.tink.hybrid;

import com.google.crypto.tink.internal.PrimitiveWrapper;

public final class HybridDecryptWrapper implements PrimitiveWrapper {
  public static final HybridDecryptWrapper WRAPPER = new HybridDecryptWrapper();

  private HybridDecryptWrapper() {}
}
