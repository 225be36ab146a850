/*
 * Pairs a compiled URL pattern with the name NSUrlSanitizer prefixes to matching URLs.
 */
package com.google.apps.dots.android.newsstand.primes;

import java.util.regex.Pattern;

final class NamedPattern {
  public final Pattern pattern;
  public final String name;
  
  NamedPattern(Pattern pattern, String name) {
    this.pattern = pattern;
    this.name = name;
  }
}
