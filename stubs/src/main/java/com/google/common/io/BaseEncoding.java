// Stand-in for Guava's BaseEncoding: base16, base32 and base64 text encodings of bytes.
package com.google.common.io;

public final class BaseEncoding {
  private static final String BASE32_ALPHABET = "ABCDEFGHIJKLMNOPQRSTUVWXYZ234567";
  private static final String BASE32_HEX_ALPHABET = "0123456789ABCDEFGHIJKLMNOPQRSTUV";
  private static final String BASE16_ALPHABET = "0123456789ABCDEF";
  private static final String BASE64_ALPHABET =
      "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
  private static final String BASE64_URL_ALPHABET =
      "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789-_";

  public static final BaseEncoding BASE16 = new BaseEncoding(BASE16_ALPHABET, 4, false);
  public static final BaseEncoding BASE32 = new BaseEncoding(BASE32_ALPHABET, 5, true);
  public static final BaseEncoding BASE32_HEX = new BaseEncoding(BASE32_HEX_ALPHABET, 5, true);
  public static final BaseEncoding BASE64 = new BaseEncoding(BASE64_ALPHABET, 6, true);
  public static final BaseEncoding BASE64_URL = new BaseEncoding(BASE64_URL_ALPHABET, 6, true);

  private final String alphabet;
  private final int bitsPerChar;
  private final boolean padding;

  private BaseEncoding(String alphabet, int bitsPerChar, boolean padding) {
    this.alphabet = alphabet;
    this.bitsPerChar = bitsPerChar;
    this.padding = padding;
  }

  public static BaseEncoding base16() {
    return BASE16;
  }

  public static BaseEncoding base32() {
    return BASE32;
  }

  public static BaseEncoding base32Hex() {
    return BASE32_HEX;
  }

  public static BaseEncoding base64() {
    return BASE64;
  }

  public static BaseEncoding base64Url() {
    return BASE64_URL;
  }

  public BaseEncoding omitPadding() {
    return new BaseEncoding(alphabet, bitsPerChar, false);
  }

  public BaseEncoding lowerCase() {
    return new BaseEncoding(alphabet.toLowerCase(java.util.Locale.ROOT), bitsPerChar, padding);
  }

  public BaseEncoding upperCase() {
    return new BaseEncoding(alphabet.toUpperCase(java.util.Locale.ROOT), bitsPerChar, padding);
  }

  public String encode(byte[] bytes) {
    return encode(bytes, 0, bytes.length);
  }

  public String encode(byte[] bytes, int off, int len) {
    StringBuilder out = new StringBuilder();
    int mask = (1 << bitsPerChar) - 1;
    long buffer = 0;
    int bits = 0;
    for (int i = off; i < off + len; i++) {
      buffer = (buffer << 8) | (bytes[i] & 0xFF);
      bits += 8;
      while (bits >= bitsPerChar) {
        bits -= bitsPerChar;
        out.append(alphabet.charAt((int) (buffer >> bits) & mask));
      }
    }
    if (bits > 0) {
      out.append(alphabet.charAt((int) (buffer << (bitsPerChar - bits)) & mask));
    }
    if (padding) {
      int block = lcmBits() / bitsPerChar;
      while (out.length() % block != 0) {
        out.append('=');
      }
    }
    return out.toString();
  }

  /**
   * Letters are accepted in either case, and decoding stops at the first '=' without checking the
   * padding or the input length. Guava's decode is case-sensitive and throws DecodingException for
   * such input or for a length no encoding can produce, so base16().decode("ff") fails there but
   * works here. Unknown characters give a plain IllegalArgumentException rather than
   * DecodingException.
   */
  public byte[] decode(CharSequence chars) {
    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
    long buffer = 0;
    int bits = 0;
    for (int i = 0; i < chars.length(); i++) {
      char c = chars.charAt(i);
      if (c == '=') {
        break;
      }
      int value = alphabet.indexOf(c);
      if (value < 0) {
        value = alphabet.indexOf(Character.toUpperCase(c));
      }
      if (value < 0) {
        value = alphabet.indexOf(Character.toLowerCase(c));
      }
      if (value < 0) {
        throw new IllegalArgumentException("Unrecognized character: " + c);
      }
      buffer = (buffer << bitsPerChar) | value;
      bits += bitsPerChar;
      if (bits >= 8) {
        bits -= 8;
        out.write((int) (buffer >> bits) & 0xFF);
      }
    }
    return out.toByteArray();
  }

  private int lcmBits() {
    int a = 8;
    int b = bitsPerChar;
    int x = a;
    int y = b;
    while (y != 0) {
      int t = x % y;
      x = y;
      y = t;
    }
    return a / x * b;
  }
}
