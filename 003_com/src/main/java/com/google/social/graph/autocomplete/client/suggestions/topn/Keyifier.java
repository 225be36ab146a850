package com.google.social.graph.autocomplete.client.suggestions.topn;

import com.google.common.base.CharMatcher;
import com.google.common.base.Platform;

/**
 * Generate key for grouping objects.
 */
public abstract class Keyifier {
  // We use a non-alphanumerical char so that it's not confused with a real
  // key.
  public static final Character DEFAULT_KEY = (char) 9786;  // smiley face

  // Only ASCII digits and lowercase ASCII letters are accepted as keys.
  private static final CharMatcher VALID_KEY_MATCHER =
      CharMatcher.inRange('0', '9')
          .or(CharMatcher.inRange('a', 'z'))
          .precomputed();

  protected Keyifier() {}

  /**
   * Create a one-char key for a given query.
   * @param query A query to create a key for.
   * @return Key
   */
  public final Character keyify(String query) {
    Character key;
    if (Platform.stringIsNullOrEmpty(query)) {
      key = DEFAULT_KEY;
    } else {
      int codepointCount = query.codePointCount(0, query.length());
      String prefix;
      // Only the first three code points go through normalization. Cutting at a code-point offset
      // keeps a surrogate pair from being split.
      if (codepointCount > 3) {
        int offset = query.offsetByCodePoints(0, 3);
        prefix = query.substring(0, offset);
      } else {
        prefix = query;
      }
      // NOTE: we actually have to create a String here, because we would like to
      // apply normalization to it.
      String normalized = normalizeCase(normalizeDecompose(prefix));

      // The key comes from the first code point after both normalizations, case applied last.
      int codePoint = normalized.codePointAt(0);
      // A code point above the BMP cannot be narrowed to a char, so it always gets DEFAULT_KEY, as
      // does anything outside 0-9 and a-z.
      boolean containsKey =
          codePoint <= Character.MAX_VALUE
              && VALID_KEY_MATCHER.matches((char) codePoint);
      key = containsKey ? (char) codePoint : DEFAULT_KEY;
    }
    return key;
  }

  /**
   * Implement this to normalize the string for using as index key.
   * @param original Input to normalize.
   * @return Output string.
   */
  abstract String normalizeCase(String original);

  /**
   * Implement this to normalize the string for using as index key.
   * @param original Input to normalize.
   * @return Output string.
   */
  abstract String normalizeDecompose(String original);
}
