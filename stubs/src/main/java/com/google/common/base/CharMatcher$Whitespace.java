// Stand-in for Guava's CharMatcher.Whitespace under the flattened name the program uses.
package com.google.common.base;

public final class CharMatcher$Whitespace extends CharMatcher {
  public static final CharMatcher$Whitespace INSTANCE = new CharMatcher$Whitespace();

  private CharMatcher$Whitespace() {}

  @Override
  public boolean matches(char c) {
    return Character.isWhitespace(c) || Character.isSpaceChar(c);
  }
}
