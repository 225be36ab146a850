// Stand-in for Tink's ECIES encryption. Tink's cryptography is not in this program and no served package does
// it here, so making one refuses.
package com.google.crypto.tink.subtle;

import com.google.crypto.tink.HybridEncrypt;
import com.google.crypto.tink.hybrid.EciesPublicKey;
import java.security.GeneralSecurityException;

public final class EciesAeadHkdfHybridEncrypt {
  private EciesAeadHkdfHybridEncrypt() {}

  public static HybridEncrypt create(EciesPublicKey key) throws GeneralSecurityException {
    throw new GeneralSecurityException("ECIES encryption is not available in this program");
  }
}
