/*
 * Defines the key and password operations each concrete handler supplies, and builds the shared
 * per-object cipher on top of them. crypt derives an object key from the file key and the object
 * number and generation, then runs RC4 or AES-CBC. The ready flag is only stored and returned
 * here.
 */
package com.cylevex.pdf.lib.document;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * A document's security handler. Once authenticate has accepted a password, crypt turns the
 * strings and streams of each object into plain text and back, with RC4 (crypt method 0) or AES
 * (crypt method 1) under the object's own key.
 */
abstract class SecurityHandler {
  protected PdfDocument doc;
  private boolean ready;

  SecurityHandler(PdfDocument doc) {
    this.doc = doc;
  }

  abstract void setObject(Object params);

  abstract boolean isIdentity();

  abstract Object getKeyObject();

  abstract Object newAuthInfo(String userPassword, String ownerPassword);

  abstract boolean authenticate(Object authInfo);

  abstract int getPermissions();

  abstract boolean isAuthenticated();

  abstract byte[] getKey();

  abstract int getKeyLength();

  abstract int getVersion();

  abstract int getCryptMethod();

  boolean isReady() {
    return ready;
  }

  void setReady(boolean ready) {
    this.ready = ready;
  }

  /** Encrypts or decrypts data for object num, gen; null when the cipher fails. */
  byte[] crypt(byte[] data, int num, int gen, boolean encrypt) {
    try {
      boolean aes = getCryptMethod() == 1;
      int n = getKeyLength();
      MessageDigest md5 = MessageDigest.getInstance("MD5");
      // Only the first getKeyLength bytes of the file key enter the digest.
      md5.update(getKey(), 0, n);
      // Adds the low three bytes of the object number and the low two of the generation, least
      // significant first; for AES the four salt bytes follow.
      md5.update(new byte[] {(byte) num, (byte) (num >> 8), (byte) (num >> 16), (byte) gen,
          (byte) (gen >> 8)});
      if (aes) {
        md5.update(new byte[] {'s', 'A', 'l', 'T'});
      }
      // The object key is n+5 bytes, capped at 16: a 5-byte file key gives 10 bytes, and a 16-byte
      // key gives 16.
      byte[] objKey = java.util.Arrays.copyOf(md5.digest(), Math.min(n + 5, 16));
      if (!aes) {
        return rc4(objKey, data);
      }
      Cipher c = Cipher.getInstance("AES/CBC/PKCS5Padding");
      if (encrypt) {
        // A fresh random IV is written in front of the ciphertext, so decryption can read it back
        // from the first 16 bytes.
        byte[] iv = new byte[16];
        new java.security.SecureRandom().nextBytes(iv);
        c.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(objKey, "AES"), new IvParameterSpec(iv));
        byte[] body = c.doFinal(data);
        byte[] out = new byte[16 + body.length];
        System.arraycopy(iv, 0, out, 0, 16);
        System.arraycopy(body, 0, out, 16, body.length);
        return out;
      }
      // Data too short for an IV plus one block, or not made of whole blocks, decrypts to an empty
      // array.
      if (data.length < 32 || data.length % 16 != 0) {
        return new byte[0];
      }
      c.init(Cipher.DECRYPT_MODE, new SecretKeySpec(objKey, "AES"),
          new IvParameterSpec(data, 0, 16));
      return c.doFinal(data, 16, data.length - 16);
    } catch (Exception e) {
      Log2.log(-1, "Decryption failed: " + e.getMessage());
      return null;
    }
  }

  static byte[] rc4(byte[] key, byte[] data) {
    int[] s = new int[256];
    for (int i = 0; i < 256; i++) {
      s[i] = i;
    }
    // Key schedule: permutes the 256-entry state by the key bytes, repeating the key as needed.
    // The same call both encrypts and decrypts.
    for (int i = 0, j = 0; i < 256; i++) {
      j = (j + s[i] + (key[i % key.length] & 0xff)) & 0xff;
      int t = s[i];
      s[i] = s[j];
      s[j] = t;
    }
    byte[] out = new byte[data.length];
    for (int k = 0, i = 0, j = 0; k < data.length; k++) {
      i = (i + 1) & 0xff;
      j = (j + s[i]) & 0xff;
      int t = s[i];
      s[i] = s[j];
      s[j] = t;
      out[k] = (byte) (data[k] ^ s[(s[i] + s[j]) & 0xff]);
    }
    return out;
  }
}
