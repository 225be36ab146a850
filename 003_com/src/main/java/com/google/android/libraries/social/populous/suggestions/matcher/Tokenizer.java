/*
 * Turns query strings and stored values into StringToken lists for Matcher, and decides whether a
 * query token prefix-matches a value token using the injected StringComparator. Queries are split
 * on whitespace unless exact matching is required, in which case the trimmed whole query is the
 * only token. A phone value is expanded into several formatted variants through the PhoneNumbers
 * instance, and each variant is split into runs of digits that are merged into one sorted set.
 */
package com.google.android.libraries.social.populous.suggestions.matcher;

import com.google.android.libraries.social.populous.suggestions.core.AndroidPhoneNumbers;
import com.google.android.libraries.social.populous.suggestions.core.PhoneNumbers;
import com.google.common.base.Platform;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;
import com.google.social.graph.peoplestack.tokenization.StringToken;
import com.google.social.graph.peoplestack.tokenization.TokenizerUtil;

import java.util.BitSet;

/** Tokenize queries and indexed data. */
public class Tokenizer {
  private final PhoneNumbers phoneNumbers;
  private final StringComparator comparator;

  protected Tokenizer(PhoneNumbers phoneNumbers, StringComparator comparator) {
    this.phoneNumbers = phoneNumbers;
    this.comparator = comparator;
  }

  /**
   * In exact mode the query is trimmed and returned as one token without an empty check; otherwise
   * a null or empty query gives no tokens.
   */
  public static final ImmutableList<StringToken> tokenizeQuery(
      String query, boolean requireExactMatch) {
    if (requireExactMatch) {
      return toExactTokens(query);
    }
    if (Platform.stringIsNullOrEmpty(query)) {
      return ImmutableList.of();
    }
    ImmutableList.Builder<StringToken> tokens = ImmutableList.builder();
    TokenizerUtil.split(tokens, query, TokenizerUtil.WHITESPACE, TokenizerUtil.NOOP);
    return tokens.build();
  }

  public static final ImmutableList<StringToken> toExactTokens(String value) {
    return ImmutableList.of(TokenizerUtil.trim(value));
  }

  /**
   * Example: query "jo" against value "john" passes in non-exact mode; in exact mode it also needs
   * the comparator to accept "john" as a prefix of "jo".
   */
  public final boolean isPrefixMatch(
      StringToken queryToken, StringToken valueToken, boolean requireExactMatch) {
    // Exact strings are equal.  They're prefix matches regardless of the exact match
    // requirements.
    if (queryToken.value.equals(valueToken.value)) {
      return true;
    } else if (!comparator.isPrefixMatch(queryToken.value, valueToken.value)) {
      return false;
    } else {
      return requireExactMatch
          ? comparator.isPrefixMatch(valueToken.value, queryToken.value)
          : true;
    }
  }

  /**
   * Generates tokens for the given phone number {@code value}. {@code value} might have
   * formattings, e.g. (123) 456-7890, and the returned tokens are phone number parts for search,
   * e.g. 123, 456, 7890.
   */
  public final ImmutableSortedSet<StringToken> tokenizePhoneNumberValue(String value) {
    if (Platform.stringIsNullOrEmpty(value)) {
      return ImmutableSortedSet.of();
    }
    // Collect the raw value together with its differently formatted variants.
    ImmutableSet<String> candidates;
    if (Platform.stringIsNullOrEmpty(value)) {
      candidates = ImmutableSet.of();
    } else {
      // Variants that turn out equal are stored once, and empty results are not added.
      ImmutableSet.Builder<String> candidatesBuilder = ImmutableSet.builderWithExpectedSize(6);
      candidatesBuilder.add(value);
      // phoneNumbers must be an AndroidPhoneNumbers, or this cast throws ClassCastException.
      AndroidPhoneNumbers androidPhoneNumbers = (AndroidPhoneNumbers) phoneNumbers;
      String e164 = androidPhoneNumbers.formatToE164(value);
      if (!e164.isEmpty()) {
        candidatesBuilder.add(e164);
      }
      String formatted = androidPhoneNumbers.format(value);
      if (!formatted.isEmpty()) {
        candidatesBuilder.add(formatted);
      }
      String formattedE164 = androidPhoneNumbers.format(e164);
      if (!formattedE164.isEmpty()) {
        candidatesBuilder.add(formattedE164);
      }
      String normalized = AndroidPhoneNumbers.normalizeNumber(value);
      if (!normalized.isEmpty()) {
        candidatesBuilder.add(normalized);
      }
      String formattedNormalized = androidPhoneNumbers.format(normalized);
      if (!formattedNormalized.isEmpty()) {
        candidatesBuilder.add(formattedNormalized);
      }
      candidates = candidatesBuilder.build();
    }

    // The sorted set drops any token that phoneTokenOrdering considers equal to one already added,
    // so digit runs shared by several variants appear only once.
    ImmutableSortedSet.Builder<StringToken> tokens =
        ImmutableSortedSet.orderedBy(StringToken.phoneTokenOrdering);
    for (String candidate : candidates) {
      ImmutableList<StringToken> candidateTokens;
      if (Platform.stringIsNullOrEmpty(candidate)) {
        candidateTokens = ImmutableList.of();
      } else {
        // Each candidate is split into its runs of digits, so "(123) 456-7890" yields 123, 456 and
        // 7890.
        BitSet delimiters = TokenizerUtil.computeTokenDelims(candidate, TokenizerUtil.NON_DIGIT);
        ImmutableList.Builder<StringToken> candidateTokensBuilder = ImmutableList.builder();
        TokenizerUtil.concatTokens(
            candidateTokensBuilder, candidate, 0, candidate.length(), delimiters);
        candidateTokens = candidateTokensBuilder.build();
      }
      tokens.addAll(candidateTokens);
    }
    return tokens.build();
  }
}
