package com.google.social.graph.peoplestack.tokenization;

import com.google.common.collect.ImmutableList;
import java.util.BitSet;
import java.util.LinkedHashSet;
import java.util.Set;
import java.util.function.BiFunction;
import java.util.function.IntPredicate;

/**
 * Cuts names, emails, queries and phone numbers into the tokens autocomplete matches on. Values
 * keep their case; comparing them is up to the caller's comparator.
 */
public final class TokenizerUtil {
  public static final IntPredicate WHITESPACE = Character::isWhitespace;
  public static final IntPredicate NOOP = c -> false;
  public static final IntPredicate NON_DIGIT = c -> !Character.isDigit(c);
  /** Separators inside a word: anything but letters and digits. */
  public static final IntPredicate NON_ALPHANUMERIC = c -> !Character.isLetterOrDigit(c);

  private TokenizerUtil() {}

  /**
   * Adds the tokens of text: the runs between delimiter characters. Characters matching skipped
   * are left out of a token's value and recorded in its skip indices.
   */
  public static void split(ImmutableList.Builder<StringToken> out, String text,
      IntPredicate delimiters, IntPredicate skipped) {
    int i = 0;
    int n = text.length();
    while (i < n) {
      while (i < n && delimiters.test(text.charAt(i))) {
        i++;
      }
      int start = i;
      while (i < n && !delimiters.test(text.charAt(i))) {
        i++;
      }
      if (i > start) {
        BitSet skip = new BitSet();
        for (int j = start; j < i; j++) {
          if (skipped.test(text.charAt(j))) {
            skip.set(j);
          }
        }
        StringToken token = join(text, start, i, skip, StringToken.TYPE_TEXT);
        if (!token.value.isEmpty()) {
          out.add(token);
        }
      }
    }
  }

  /** The whitespace-separated words of text. */
  public static ImmutableList<StringToken> splitWhitespace(String text) {
    ImmutableList.Builder<StringToken> out = ImmutableList.builder();
    split(out, text, WHITESPACE, NOOP);
    return out.build();
  }

  /** The text without leading and trailing whitespace, as one token. */
  public static StringToken trim(String text) {
    int start = 0;
    int end = text.length();
    while (start < end && Character.isWhitespace(text.charAt(start))) {
      start++;
    }
    while (end > start && Character.isWhitespace(text.charAt(end - 1))) {
      end--;
    }
    return new StringToken(text.substring(start, end), start, StringToken.TYPE_TEXT, null);
  }

  /**
   * The tokens of a name or email: each word; when a word has separators inside ("mary-jane",
   * "john.doe@example.com"), also the word without them and each part of it from a separator on,
   * with and without separators. Parts of one character are kept only if allowed.
   */
  public static ImmutableList<StringToken> splitSubtokens(String text,
      boolean allowOneCharacterSubstrings) {
    Set<StringToken> tokens = new LinkedHashSet<>();
    int minLength = allowOneCharacterSubstrings ? 1 : 2;
    for (StringToken word : splitWhitespace(text)) {
      tokens.add(word);
      int start = word.startIndex;
      int end = start + word.value.length();
      BitSet separators = new BitSet();
      for (int i = start; i < end; i++) {
        if (NON_ALPHANUMERIC.test(text.charAt(i))) {
          separators.set(i);
        }
      }
      if (separators.isEmpty()) {
        continue;
      }
      for (int from = start; from < end; from++) {
        boolean partStart = from == start || (separators.get(from - 1) && !separators.get(from));
        if (!partStart) {
          continue;
        }
        StringToken joined = join(text, from, end, separators, StringToken.TYPE_TEXT);
        if (from > start && end - from >= minLength) {
          tokens.add(new StringToken(text.substring(from, end), from, StringToken.TYPE_TEXT, null));
        }
        if (joined.value.length() >= minLength) {
          tokens.add(joined);
        }
      }
    }
    return ImmutableList.copyOf(tokens);
  }

  /** The indices of text whose characters are delimiters. */
  public static BitSet computeTokenDelims(String text, IntPredicate delimiters) {
    BitSet delims = new BitSet(text.length());
    for (int i = 0; i < text.length(); i++) {
      if (delimiters.test(text.charAt(i))) {
        delims.set(i);
      }
    }
    return delims;
  }

  /**
   * Adds, for each run of non-delimiters between start and end, the token from that run to end
   * with the delimiters left out: "(650) 253-0000" gives 6502530000, 2530000 and 0000.
   */
  public static void concatTokens(ImmutableList.Builder<StringToken> out, String text, int start,
      int end, BitSet delims) {
    int i = start;
    while (i < end) {
      while (i < end && delims.get(i)) {
        i++;
      }
      if (i >= end) {
        break;
      }
      StringToken token = join(text, i, end, delims, StringToken.TYPE_PHONE);
      if (!token.value.isEmpty()) {
        out.add(token);
      }
      while (i < end && !delims.get(i)) {
        i++;
      }
    }
  }

  /** The digit tokens of a phone number in some format (see concatTokens). */
  public static ImmutableList<StringToken> splitPhoneNumber(String number) {
    ImmutableList.Builder<StringToken> out = ImmutableList.builder();
    concatTokens(out, number, 0, number.length(), computeTokenDelims(number, NON_DIGIT));
    return out.build();
  }

  /**
   * The digits of a query typed as a phone number ("+1 (650) 253", "650-253"), from its first
   * digit on, with the separators as skip indices; null if it has letters or no digits.
   */
  public static StringToken sanitizePhoneQuery(String query) {
    int first = -1;
    for (int i = 0; i < query.length(); i++) {
      char c = query.charAt(i);
      if (Character.isLetter(c)) {
        return null;
      }
      if (first < 0 && Character.isDigit(c)) {
        first = i;
      }
    }
    if (first < 0) {
      return null;
    }
    int end = query.length();
    while (!Character.isDigit(query.charAt(end - 1))) {
      end--;
    }
    return join(query, first, end, computeTokenDelims(query, NON_DIGIT), StringToken.TYPE_PHONE);
  }

  /**
   * The matches a query of queryLength characters makes on the start of a token, on the original
   * text: one per piece between skipped indices.
   */
  public static <T> ImmutableList<T> computeMatchInfos(StringToken token, int queryLength,
      BiFunction<Integer, Integer, T> matchFactory) {
    ImmutableList.Builder<T> matches = ImmutableList.builder();
    int groupStart = token.startIndex;
    int groupEnd = groupStart + queryLength;
    if (token.skipIndices != null) {
      for (int skip = token.skipIndices.nextSetBit(groupStart); skip >= 0 && skip < groupEnd;
          skip = token.skipIndices.nextSetBit(groupStart)) {
        if (skip > groupStart) {
          matches.add(matchFactory.apply(groupStart, skip - groupStart));
        }
        groupStart = skip + 1;
        groupEnd++;
      }
    }
    if (groupEnd > groupStart) {
      matches.add(matchFactory.apply(groupStart, groupEnd - groupStart));
    }
    return matches.build();
  }

  /** The characters of text from start to end without the skipped ones. */
  private static StringToken join(String text, int start, int end, BitSet skip, int type) {
    StringBuilder value = new StringBuilder(end - start);
    BitSet skipped = null;
    for (int i = start; i < end; i++) {
      if (skip.get(i)) {
        if (skipped == null) {
          skipped = new BitSet();
        }
        skipped.set(i);
      } else {
        value.append(text.charAt(i));
      }
    }
    return new StringToken(value.toString(), start, type, skipped);
  }
}
