// Stand-in for the protobuf lite runtime's Internal: the helpers this program's messages call.
package com.google.protobuf;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Internal implements InternalNames {
  static final Charset UTF_8 = StandardCharsets.UTF_8;
  public static final byte[] EMPTY_BYTE_ARRAY = new byte[0];

  private Internal() {}

  public static <T> T checkNotNull(T value) {
    if (value == null) {
      throw new NullPointerException();
    }
    return value;
  }

  public static <T> T checkNotNull(T value, String message) {
    if (value == null) {
      throw new NullPointerException(message);
    }
    return value;
  }

  public static int hashLong(long n) {
    return (int) (n ^ (n >>> 32));
  }

  public static int hashBoolean(boolean b) {
    return b ? 1231 : 1237;
  }

  public static int hashEnum(Internal$EnumLite e) {
    return e.getNumber();
  }

  public static String toStringUtf8(byte[] bytes) {
    return new String(bytes, UTF_8);
  }

  public static boolean isValidUtf8(byte[] bytes) {
    return Utf8.isValid(bytes, 0, bytes.length);
  }
}
