// Stand-in for the ads SDK's signal encryptor (its rounds are a cipher no served package offers).
// It is not rebuilt: making one refuses.
package com.google.android.ads;

public final class Encryptor {
  public final Encryptor$Round[] rounds;

  public Encryptor() {
    throw new UnsupportedOperationException("The ads signal encryptor is not in this program");
  }
}
