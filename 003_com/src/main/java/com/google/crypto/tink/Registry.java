package com.google.crypto.tink;

import com.google.crypto.tink.internal.KeyManagerRegistry;
import com.google.crypto.tink.prf.Prf;
import com.google.crypto.tink.proto.KeyData;

import j$.util.DesugarCollections;
import j$.util.concurrent.ConcurrentHashMap;

import java.security.GeneralSecurityException;
import java.util.HashSet;
import java.util.logging.Logger;

public final class Registry {
  private Registry() {} // prevents instantiation

  static {
    Logger.getLogger(Registry.class.getName());
    new ConcurrentHashMap<>();
    HashSet<Class<?>> allowedPrimitives = new HashSet<>();
    allowedPrimitives.add(Aead.class);
    allowedPrimitives.add(DeterministicAead.class);
    allowedPrimitives.add(StreamingAead.class);
    allowedPrimitives.add(HybridEncrypt.class);
    allowedPrimitives.add(HybridDecrypt.class);
    allowedPrimitives.add(Mac.class);
    allowedPrimitives.add(Prf.class);
    allowedPrimitives.add(PublicKeySign.class);
    allowedPrimitives.add(PublicKeyVerify.class);
    DesugarCollections.unmodifiableSet(allowedPrimitives);
  }

  /**
   * @return an instance of the primitive created by the key manager registered for the type URL
   *     in {@code keyData}, from the serialized key material in {@code keyData}.
   * @throws GeneralSecurityException if there's no key manager associated with the given type URL,
   *     or the key manager's primitive class is not {@code primitiveClass}.
   */
  public static Object getPrimitive(final KeyData keyData, final Class primitiveClass)
      throws GeneralSecurityException {
    // Type URL and key bytes are read straight from the proto fields.
    String typeUrl = keyData.typeUrl_;
    final com.google.protobuf.ByteString value = keyData.value_;
    // Throws GeneralSecurityException when no key manager is registered for this type URL.
    final KeyManager keyManager =
        KeyManagerRegistry.GLOBAL_INSTANCE.getKeyManagerOrThrow(typeUrl);
    // Exact class equality, so a manager whose primitive class is a subtype or supertype of the
    // requested one is rejected. This check runs before the key bytes are handed to the manager.
    if (!keyManager.getPrimitiveClass().equals(primitiveClass)) {
      throw new GeneralSecurityException(
          "Primitive type "
              + primitiveClass.getName()
              + " not supported by key manager of type "
              + keyManager.getClass()
              + ", which only supports: "
              + keyManager.getPrimitiveClass().toString());
    }
    // The key material stays serialized here; turning the bytes into a primitive is left to the
    // key manager.
    return keyManager.getPrimitive(value);
  }
}
