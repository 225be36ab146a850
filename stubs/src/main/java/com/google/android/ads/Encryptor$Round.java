// Stand-in for one round of the ads SDK's signal encryptor (see Encryptor: none is made here).
package com.google.android.ads;

public interface Encryptor$Round {
  void apply(byte[] input, byte[] output);
}
