/*
 * Builds the hybrid encryption configuration once, when the class loads. A PrimitiveRegistry
 * builder receives wrappers for HybridEncrypt and HybridDecrypt. It also receives four
 * constructors: ECIES and HPKE public keys map to encryptors, and the matching private keys map to
 * decryptors. The finished registry is wrapped in an InternalConfiguration and exposed as a static
 * constant. Any GeneralSecurityException raised during registration is rethrown unchecked, so a
 * failure surfaces when the class first initializes rather than on later use.
 */
package com.google.crypto.tink.hybrid;

import com.google.crypto.tink.HybridDecrypt;
import com.google.crypto.tink.HybridEncrypt;
import com.google.crypto.tink.hybrid.internal.HpkeDecrypt;
import com.google.crypto.tink.hybrid.internal.HpkeEncrypt;
import com.google.crypto.tink.internal.InternalConfiguration;
import com.google.crypto.tink.internal.InternalConfiguration$InternalConfigurationImpl;
import com.google.crypto.tink.internal.PrimitiveConstructor$1;
import com.google.crypto.tink.internal.PrimitiveConstructor$PrimitiveConstructionFunction;
import com.google.crypto.tink.internal.PrimitiveRegistry;
import com.google.crypto.tink.internal.PrimitiveRegistry$Builder;
import com.google.crypto.tink.subtle.EciesAeadHkdfHybridDecrypt;
import com.google.crypto.tink.subtle.EciesAeadHkdfHybridEncrypt;

import java.security.GeneralSecurityException;

/**
 * Provides initialization logic for all configurations related to hybrid encryption primitives.
 *
 * <p>Specifically, registers {@code PrimitiveWrappers} for {@link HybridDecrypt} and {@link
 * HybridEncrypt}, and {@code PrimitiveConstructor}s for {@link EciesPublicKey}, {@link
 * EciesPrivateKey} (primitives are ECIES with AEAD and HKDF), {@link HpkePublicKey} and {@link
 * HpkePrivateKey}.
 */
public final class HybridConfigurationV0 {
  /**
   * Assigned from create() during static initialization; if create() throws, the first access
   * fails with ExceptionInInitializerError and later accesses with NoClassDefFoundError.
   */
  public static final InternalConfiguration INTERNAL_CONFIGURATION = create();

  private static InternalConfiguration create() {
    try {
      PrimitiveRegistry$Builder builder = new PrimitiveRegistry$Builder();
      // Each constructor registered below pairs a key class with the primitive interface it
      // yields, and its lambda casts the generic key back to that key class before creating the
      // primitive.
      builder.registerPrimitiveWrapper$ar$ds(HybridEncryptWrapper.WRAPPER);
      builder.registerPrimitiveConstructor$ar$ds(new PrimitiveConstructor$1(
              EciesPublicKey.class,
              HybridEncrypt.class,
              (PrimitiveConstructor$PrimitiveConstructionFunction) (key) -> EciesAeadHkdfHybridEncrypt.create((EciesPublicKey) key)));
      builder.registerPrimitiveConstructor$ar$ds(new PrimitiveConstructor$1(
              HpkePublicKey.class,
              HybridEncrypt.class,
              (PrimitiveConstructor$PrimitiveConstructionFunction) (key) -> HpkeEncrypt.create((HpkePublicKey) key)));
      builder.registerPrimitiveWrapper$ar$ds(HybridDecryptWrapper.WRAPPER);
      builder.registerPrimitiveConstructor$ar$ds(new PrimitiveConstructor$1(
              EciesPrivateKey.class,
              HybridDecrypt.class,
              (PrimitiveConstructor$PrimitiveConstructionFunction) (key) -> EciesAeadHkdfHybridDecrypt.create((EciesPrivateKey) key)));
      builder.registerPrimitiveConstructor$ar$ds(new PrimitiveConstructor$1(
              HpkePrivateKey.class,
              HybridDecrypt.class,
              (PrimitiveConstructor$PrimitiveConstructionFunction) (key) -> HpkeDecrypt.create((HpkePrivateKey) key)));
      return new InternalConfiguration$InternalConfigurationImpl(new PrimitiveRegistry(builder));
    } catch (GeneralSecurityException e) {
      // Wrapping in the unchecked IllegalStateException lets a static field initializer call this
      // method, since such an initializer cannot throw checked exceptions.
      throw new IllegalStateException(e);
    }
  }
}
