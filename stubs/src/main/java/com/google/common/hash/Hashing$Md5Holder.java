// Stand-in for Guava's Hashing.Md5Holder under the flattened name the program uses.
package com.google.common.hash;

public final class Hashing$Md5Holder {
  public static final HashFunction MD5 = Hashing.messageDigest("MD5");

  private Hashing$Md5Holder() {}
}
