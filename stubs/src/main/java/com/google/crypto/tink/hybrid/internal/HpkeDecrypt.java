// Stand-in for Tink's HPKE decryption. Tink's cryptography is not in this program and no served package does
// it here, so making one refuses.
package com.google.crypto.tink.hybrid.internal;

import com.google.crypto.tink.HybridDecrypt;
import com.google.crypto.tink.hybrid.HpkePrivateKey;
import java.security.GeneralSecurityException;

public final class HpkeDecrypt {
  private HpkeDecrypt() {}

  public static HybridDecrypt create(HpkePrivateKey key) throws GeneralSecurityException {
    throw new GeneralSecurityException("HPKE decryption is not available in this program");
  }
}
