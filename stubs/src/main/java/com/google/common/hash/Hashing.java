// Stand-in for Guava's Hashing: MD5, SHA-256 (java.security) and 32-bit murmur3.
package com.google.common.hash;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public final class Hashing {
  /** A constant the shrinker left where a no-op class reference stood. */
  public static final int Hashing$ar$NoOp = 0;

  private Hashing() {}

  public static HashFunction md5() {
    return Hashing$Md5Holder.MD5;
  }

  public static HashFunction sha256() {
    return Hashing$Sha256Holder.SHA_256;
  }

  public static HashFunction murmur3_32_fixed() {
    return Murmur3_32.INSTANCE;
  }

  static HashFunction messageDigest(String algorithm) {
    return new AbstractHashFunction() {
      @Override
      public Hasher newHasher() {
        return new AbstractByteHasher() {
          @Override
          protected HashCode hash(byte[] input) {
            try {
              return HashCode.fromBytesNoCopy(MessageDigest.getInstance(algorithm).digest(input));
            } catch (NoSuchAlgorithmException e) {
              throw new AssertionError(e);
            }
          }
        };
      }

      @Override
      public int bits() {
        try {
          return MessageDigest.getInstance(algorithm).getDigestLength() * 8;
        } catch (NoSuchAlgorithmException e) {
          throw new AssertionError(e);
        }
      }

      @Override
      public String toString() {
        // Gives names such as "Hashing.MD5", where Guava's md5() prints as "Hashing.md5()".
        return "Hashing." + algorithm;
      }
    };
  }

  /** Murmur3 x86 32-bit with seed 0, over the bytes the hasher collected. */
  static final class Murmur3_32 extends AbstractHashFunction {
    static final Murmur3_32 INSTANCE = new Murmur3_32();

    @Override
    public Hasher newHasher() {
      return new AbstractByteHasher() {
        @Override
        protected HashCode hash(byte[] input) {
          return HashCode.fromInt(murmur(input));
        }
      };
    }

    @Override
    public int bits() {
      return 32;
    }

    static int murmur(byte[] data) {
      int h1 = 0;
      int c1 = 0xcc9e2d51;
      int c2 = 0x1b873593;
      int len = data.length;
      int i = 0;
      for (; i + 4 <= len; i += 4) {
        int k1 = (data[i] & 0xff) | (data[i + 1] & 0xff) << 8 | (data[i + 2] & 0xff) << 16
            | (data[i + 3] & 0xff) << 24;
        k1 *= c1;
        k1 = Integer.rotateLeft(k1, 15);
        k1 *= c2;
        h1 ^= k1;
        h1 = Integer.rotateLeft(h1, 13);
        h1 = h1 * 5 + 0xe6546b64;
      }
      int k1 = 0;
      for (int shift = 0; i < len; i++, shift += 8) {
        k1 ^= (data[i] & 0xff) << shift;
      }
      if (k1 != 0 || (len & 3) != 0) {
        k1 *= c1;
        k1 = Integer.rotateLeft(k1, 15);
        k1 *= c2;
        h1 ^= k1;
      }
      h1 ^= len;
      h1 ^= h1 >>> 16;
      h1 *= 0x85ebca6b;
      h1 ^= h1 >>> 13;
      h1 *= 0xc2b2ae35;
      h1 ^= h1 >>> 16;
      return h1;
    }
  }
}
