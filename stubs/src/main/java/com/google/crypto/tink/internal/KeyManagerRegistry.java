// Stand-in for Tink's key manager registry: the key managers registered by type URL. No key type is
// registered in this program, so every look-up fails as Tink's does for an unknown type URL.
package com.google.crypto.tink.internal;

import com.google.crypto.tink.KeyManager;

import java.security.GeneralSecurityException;

public final class KeyManagerRegistry {
  public static final KeyManagerRegistry GLOBAL_INSTANCE = new KeyManagerRegistry();

  public KeyManager getKeyManagerOrThrow(String typeUrl) throws GeneralSecurityException {
    throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
  }
}
