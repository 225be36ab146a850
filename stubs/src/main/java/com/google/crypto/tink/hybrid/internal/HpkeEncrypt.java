// Stand-in for Tink's HPKE encryption. Tink's cryptography is not in this program and no served package does
// it here, so making one refuses.
package com.google.crypto.tink.hybrid.internal;

import com.google.crypto.tink.HybridEncrypt;
import com.google.crypto.tink.hybrid.HpkePublicKey;
import java.security.GeneralSecurityException;

public final class HpkeEncrypt {
  private HpkeEncrypt() {}

  public static HybridEncrypt create(HpkePublicKey key) throws GeneralSecurityException {
    throw new GeneralSecurityException("HPKE encryption is not available in this program");
  }
}
