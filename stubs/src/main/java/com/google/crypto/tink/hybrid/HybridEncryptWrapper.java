// Stand-in for Tink's wrapper of hybrid encryption primitives (the one the configuration registers).
package com.google.crypto.tink.hybrid;

import com.google.crypto.tink.internal.PrimitiveWrapper;

public final class HybridEncryptWrapper implements PrimitiveWrapper {
  public static final HybridEncryptWrapper WRAPPER = new HybridEncryptWrapper();

  private HybridEncryptWrapper() {}
}
