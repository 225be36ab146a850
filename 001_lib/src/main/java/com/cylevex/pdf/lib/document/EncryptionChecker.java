/*
 * Tests passwords against the O and U entries of the standard security handler. check hashes the
 * padded owner password with MD5 into an owner key, uses it with SecurityHandler.rc4 to recover
 * the padded user password from O, and tests that through userKeyMatches; failing that, it tests
 * the given user password. userKeyMatches builds a file key by MD5 from the password, O,
 * permissions and ID, compares it with U, and writes key only on a match. Any exception ends in 3.
 */
package com.cylevex.pdf.lib.document;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Password checks of the standard security handler, revisions 2 and 3. check returns 1 when the
 * owner password opens the document, 2 when the user password does, and 3 when neither does; on
 * 1 or 2 the file key is left in key.
 */
final class EncryptionChecker {
  /**
   * The fixed 32 bytes that fill out short passwords and, in revision 2, go through rc4 for the
   * comparison with U.
   */
  private static final byte[] PAD = {
      (byte) 0x28, (byte) 0xBF, (byte) 0x4E, (byte) 0x5E, (byte) 0x4E, (byte) 0x75, (byte) 0x8A,
      (byte) 0x41, (byte) 0x64, (byte) 0x00, (byte) 0x4E, (byte) 0x56, (byte) 0xFF, (byte) 0xFA,
      (byte) 0x01, (byte) 0x08, (byte) 0x2E, (byte) 0x2E, (byte) 0x00, (byte) 0xB6, (byte) 0xD0,
      (byte) 0x68, (byte) 0x3E, (byte) 0x80, (byte) 0x2F, (byte) 0x0C, (byte) 0xA9, (byte) 0xFE,
      (byte) 0x64, (byte) 0x53, (byte) 0x69, (byte) 0x7A};

  private EncryptionChecker() {
  }

  static int check(int version, int revision, int keyLength, String ownerKey, String userKey,
      int permissions, String id, String userPassword, String ownerPassword, byte[] key,
      boolean encryptMetadata) {
    try {
      byte[] o = latin1(ownerKey);
      byte[] u = latin1(userKey);
      byte[] fileId = latin1(id);
      // The owner password opens the document when the user password recovered with it does.
      byte[] ownerPad = pad(latin1(ownerPassword == null ? "" : ownerPassword));
      MessageDigest md5 = MessageDigest.getInstance("MD5");
      byte[] h = md5.digest(ownerPad);
      // From revision 3 the digest is hashed 50 more times, each time on its first keyLength
      // bytes.
      if (revision >= 3) {
        for (int i = 0; i < 50; i++) {
          h = md5.digest(java.util.Arrays.copyOf(h, keyLength));
        }
      }
      byte[] ownerKeyBytes = java.util.Arrays.copyOf(h, keyLength);
      byte[] recovered = o;
      // Revision 2 undoes O with one rc4 call; later revisions make 20 calls with the key XORed by
      // 19 down to 0.
      if (revision == 2) {
        recovered = SecurityHandler.rc4(ownerKeyBytes, o);
      } else {
        for (int i = 19; i >= 0; i--) {
          recovered = SecurityHandler.rc4(xor(ownerKeyBytes, i), recovered);
        }
      }
      // Owner is tried first, so a password that works as both gives 1.
      if (userKeyMatches(recovered, o, u, permissions, fileId, revision, keyLength, encryptMetadata, key)) {
        return 1;
      }
      if (userKeyMatches(pad(latin1(userPassword == null ? "" : userPassword)), o, u, permissions,
          fileId, revision, keyLength, encryptMetadata, key)) {
        return 2;
      }
    } catch (Exception e) {
      Log2.log(-1, "Password check failed: " + e.getMessage());
    }
    return 3;
  }

  private static boolean userKeyMatches(byte[] paddedUser, byte[] o, byte[] u, int permissions,
      byte[] fileId, int revision, int keyLength, boolean encryptMetadata, byte[] key)
      throws Exception {
    MessageDigest md5 = MessageDigest.getInstance("MD5");
    md5.update(paddedUser, 0, 32);
    md5.update(o, 0, 32);
    // Permissions go in as four bytes, low byte first.
    md5.update(new byte[] {(byte) permissions, (byte) (permissions >> 8), (byte) (permissions >> 16),
        (byte) (permissions >> 24)});
    md5.update(fileId);
    // Four 0xFF bytes are added only for revision 4 or above with metadata left unencrypted.
    if (revision >= 4 && !encryptMetadata) {
      md5.update(new byte[] {-1, -1, -1, -1});
    }
    byte[] h = md5.digest();
    if (revision >= 3) {
      for (int i = 0; i < 50; i++) {
        h = md5.digest(java.util.Arrays.copyOf(h, keyLength));
      }
    }
    byte[] fileKey = java.util.Arrays.copyOf(h, keyLength);
    boolean ok;
    if (revision == 2) {
      // Revision 2 needs all 32 bytes of U to equal PAD after rc4 with the file key.
      ok = java.util.Arrays.equals(SecurityHandler.rc4(fileKey, PAD), java.util.Arrays.copyOf(u, 32));
    } else {
      // Later revisions hash PAD and the ID, apply rc4 with the key, then 19 more passes with the
      // key XORed by 1 to 19, and compare only the first 16 bytes of U.
      md5.reset();
      md5.update(PAD);
      md5.update(fileId);
      byte[] x = SecurityHandler.rc4(fileKey, md5.digest());
      for (int i = 1; i <= 19; i++) {
        x = SecurityHandler.rc4(xor(fileKey, i), x);
      }
      ok = java.util.Arrays.equals(x, java.util.Arrays.copyOf(u, 16));
    }
    if (ok) {
      // key must hold at least keyLength bytes; it is written only on a match.
      System.arraycopy(fileKey, 0, key, 0, keyLength);
    }
    return ok;
  }

  /**
   * Each key byte XORed with v, which is 0 to 19 here.
   */
  private static byte[] xor(byte[] key, int v) {
    byte[] k = new byte[key.length];
    for (int i = 0; i < k.length; i++) {
      k[i] = (byte) (key[i] ^ v);
    }
    return k;
  }

  /**
   * The password is cut to 32 bytes and filled out with the start of PAD; e.g. a 5-byte password
   * is followed by PAD's first 27 bytes.
   */
  private static byte[] pad(byte[] password) {
    byte[] p = new byte[32];
    int n = Math.min(32, password.length);
    System.arraycopy(password, 0, p, 0, n);
    System.arraycopy(PAD, 0, p, n, 32 - n);
    return p;
  }

  /**
   * ISO-8859-1 turns each char below 256 into one byte, so string entries pass through as raw
   * bytes.
   */
  private static byte[] latin1(String s) {
    return s.getBytes(StandardCharsets.ISO_8859_1);
  }
}
