// Stand-in for Guava's Charsets: the standard charsets of java.nio.
package com.google.common.base;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class Charsets {
  private Charsets() {}

  public static final Charset US_ASCII = StandardCharsets.US_ASCII;
  public static final Charset ISO_8859_1 = StandardCharsets.ISO_8859_1;
  public static final Charset UTF_8 = StandardCharsets.UTF_8;
  public static final Charset UTF_16 = StandardCharsets.UTF_16;
}
