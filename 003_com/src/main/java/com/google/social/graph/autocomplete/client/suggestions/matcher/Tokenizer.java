package com.google.social.graph.autocomplete.client.suggestions.matcher;

import com.google.common.base.Platform;
import com.google.common.collect.ImmutableSortedSet;
import com.google.common.collect.Ordering;
import com.google.social.graph.autocomplete.client.suggestions.common.PhoneNumbers;
import com.google.social.graph.peoplestack.tokenization.StringToken;
import com.google.social.graph.peoplestack.tokenization.TokenizerUtil;

/** Tokenizer class used for splitting text into tokens. */
public class Tokenizer {
  private final PhoneNumbers phoneNumbers;
  private final StringComparator comparator;

  protected Tokenizer(PhoneNumbers phoneNumbers, StringComparator comparator) {
    this.phoneNumbers = phoneNumbers;
    this.comparator = comparator;
  }

  /**
   * Identifies tokens given a phoneNumberValue.
   *
   * @param phoneNumberValue the phone number value
   * @return the phone number tokens
   */
  public final ImmutableSortedSet<StringToken> tokenizePhoneNumberValue(String phoneNumberValue) {
    // A null or empty value yields an empty set without consulting phoneNumbers.
    if (Platform.stringIsNullOrEmpty(phoneNumberValue)) {
      return ImmutableSortedSet.of();
    }
    java.util.Comparator<? super StringToken> tokenOrder = StringToken.phoneTokenOrdering;
    // The sorted set drops tokens that compare equal under phoneTokenOrdering, so a split produced
    // by several formats appears once.
    ImmutableSortedSet.Builder<StringToken> percolatorTokens =
        new ImmutableSortedSet.Builder<>(tokenOrder);
    for (String numberInFormat : phoneNumbers.getNumberInStandardFormats(phoneNumberValue)) {
      percolatorTokens.addAll(TokenizerUtil.splitPhoneNumber(numberInFormat));
    }

    return percolatorTokens.build();
  }

  /**
   * Determines if the value of query is a prefix of the value of percolatorToken.
   *
   * @param query the query to check
   * @param percolatorToken the token to check the query against
   * @param requireExactMatch whether or not to enforce exact matches
   * @return true if the query matches percolatorToken, false otherwise
   */
  public final boolean isPrefixMatch(
      StringToken query, StringToken percolatorToken, boolean requireExactMatch) {
    // Avoid rich string comparison if a straight equality checks works.
    if (query.value.equals(percolatorToken.value)) {
      // Identical strings match whether or not requireExactMatch is set.
      return true;
    }

    // With requireExactMatch, each value must be a prefix of the other under the comparator, which
    // may be looser than String.equals.
    boolean match = comparator.isPrefixMatch(query.value, percolatorToken.value);
    // An exact match also requires percolatorToken to be a prefix of query.
    return requireExactMatch ? match && comparator.isPrefixMatch(percolatorToken.value, query.value)
        : match;
  }
}
