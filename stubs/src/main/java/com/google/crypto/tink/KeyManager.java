// Stand-in for Tink's key manager: makes the primitive of one key type from serialized key material.
package com.google.crypto.tink;

import com.google.protobuf.ByteString;

import java.security.GeneralSecurityException;

public interface KeyManager {
  Class<?> getPrimitiveClass();

  Object getPrimitive(ByteString serializedKey) throws GeneralSecurityException;
}
