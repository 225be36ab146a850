package com.google.social.graph.autocomplete.client.suggestions.matcher;

/** Compares strings the way a locale sorts them, for prefix matching of names. */
public abstract class StringComparator {
  protected abstract int compare(String left, String right);

  /** Whether the value starts with the prefix, comparing characters by the locale's rules. */
  public final boolean isPrefixMatch(String prefix, String value) {
    if (prefix.length() > value.length()) {
      return false;
    }
    return compare(prefix, value.substring(0, prefix.length())) == 0;
  }
}
