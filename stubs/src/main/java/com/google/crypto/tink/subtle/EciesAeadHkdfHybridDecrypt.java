// Stand-in for Tink's ECIES decryption. Tink's cryptography is not in this program and no served package does
// it here, so making one refuses.
package com.google.crypto.tink.subtle;

import com.google.crypto.tink.HybridDecrypt;
import com.google.crypto.tink.hybrid.EciesPrivateKey;
import java.security.GeneralSecurityException;

public final class EciesAeadHkdfHybridDecrypt {
  private EciesAeadHkdfHybridDecrypt() {}

  public static HybridDecrypt create(EciesPrivateKey key) throws GeneralSecurityException {
    throw new GeneralSecurityException("ECIES decryption is not available in this program");
  }
}
