// Stand-in for Guava's Hashing.Sha256Holder under the flattened name the program uses.
package com.google.common.hash;

public final class Hashing$Sha256Holder {
  public static final HashFunction SHA_256 = Hashing.messageDigest("SHA-256");

  private Hashing$Sha256Holder() {}
}
