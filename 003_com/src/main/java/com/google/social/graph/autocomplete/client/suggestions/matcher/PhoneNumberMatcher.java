package com.google.social.graph.autocomplete.client.suggestions.matcher;

import com.google.common.collect.ImmutableList;
import com.google.social.graph.autocomplete.client.common.MatchInfo;
import com.google.social.graph.peoplestack.tokenization.StringToken;
import com.google.social.graph.peoplestack.tokenization.TokenizerUtil;

/** Matcher for phone numbers. */
public final class PhoneNumberMatcher {

  public final Tokenizer tokenizer;
  public final boolean requireExactMatch;

  public PhoneNumberMatcher(Tokenizer tokenizer, boolean requireExactMatch) {
    this.tokenizer = tokenizer;
    this.requireExactMatch = requireExactMatch;
  }

  /**
   * Finds match information for the number that matches the query or a query suffix.
   *
   * @param sanitizedQuery The phone query to check.
   * @param number The phone number to check.
   * @param token The query token to align the number with.
   * @return A list of match information.
   */
  static ImmutableList<MatchInfo> calculatePhoneMatchInfos(
      String sanitizedQuery, String number, StringToken token) {
    PhoneNumberMatchBuilder queryBuilder = new PhoneNumberMatchBuilder(sanitizedQuery);

    PhoneNumberMatchBuilder numberBuilder = new PhoneNumberMatchBuilder(number);
    PhoneNumberMatchBuilder tokenBuilder = new PhoneNumberMatchBuilder(token.value);

    // Walks both strings backward from their last digits to find their common digit suffix,
    // skipping non-digits.
    numberBuilder.moveToLastDigit();
    tokenBuilder.moveToLastDigit();

    while (numberBuilder.isInBounds() && tokenBuilder.isInBounds()) {
      // On a mismatch, both step forward to the first digit of the common suffix. If the last
      // digits already differ, both step past the end and fall into the branch where both ran out.
      if (numberBuilder.currentChar != tokenBuilder.currentChar) {
        numberBuilder.incrementToNextDigit();
        tokenBuilder.incrementToNextDigit();
        break;
      }
      numberBuilder.decrementToNextDigit();
      tokenBuilder.decrementToNextDigit();
    }

    // Detect and resolve whether a trunk prefix or IDD have been removed/changed.
    boolean hasNextToken = tokenBuilder.isInBounds();
    boolean hasNextQuery = numberBuilder.isInBounds();
    // hasNextQuery reflects numberBuilder. A token still in bounds has extra leading digits, such
    // as a prefix the number lacks.
    if (hasNextToken && !hasNextQuery) {
      // The number ran out of digits first.
      numberBuilder.moveToFirstDigit();
      tokenBuilder.incrementToNextDigit();
    } else if (!hasNextToken && hasNextQuery) {
      // The token ran out of digits first.
      tokenBuilder.moveToFirstDigit();
      numberBuilder.incrementToNextDigit();
    } else if (!hasNextToken && !hasNextQuery) {
      // Both ran out of digits; start from the first digit of each.
      numberBuilder.moveToFirstDigit();
      tokenBuilder.moveToFirstDigit();
    } // else both are already at the first digit of the common suffix.

    // Move queryBuilder index to the first index not processed by tokenBuilder.
    queryBuilder.setIndex(tokenBuilder.currentIndex);

    // Process query and determine number match information.
    while (numberBuilder.isInBounds() && queryBuilder.isInBounds()) {
      // Greedy scan: a query char is consumed only on a match. A mismatching number char ends the
      // group and is skipped. Non-digits are compared too. For query "123" and number "1-23", the
      // result is (0,1) and (2,2).
      if (numberBuilder.currentChar == queryBuilder.currentChar) {
        if (numberBuilder.inGroup) {
          numberBuilder.groupLength++;
        } else {
          numberBuilder.inGroup = true;
          numberBuilder.groupStart = numberBuilder.currentIndex;
          numberBuilder.groupLength = 1;
        }
        numberBuilder.increment();
        queryBuilder.increment();
      } else {
        numberBuilder.finishMatchGroup();
        numberBuilder.increment();
      }
    }
    // Ensure any existing group is also counted as a match.
    numberBuilder.finishMatchGroup();
    return numberBuilder.matchGroups.build();
  }

  /**
   * Every prefix the query starts with yields its own token, so "0", "01" and "011" can all apply
   * to one query.
   */
  private static final String[] TRUNK_PREFIXES = {
    "0",
    "1",
    "8",
    "01", // Trunk prefixes
    "06",
    "02", // Trunk prefixes for specific countries.
    "00",
    "011",
    "810",
    "010",
    "0011" // Intl. dialing prefixes
  };

  /**
   * Remove any potential prefixes in the phone_number.
   *
   * @param input The phone query to process.
   * @return Returns a list of sanitized phone query prefixes. If no input is provided, returns an
   *     empty list.
   */
  public static ImmutableList<StringToken> sanitizeAndRemoveTrunkPrefixes(String input) {
    StringToken query = TokenizerUtil.sanitizePhoneQuery(input);
    // A null result from the sanitizer yields no tokens.
    if (query == null) {
      return ImmutableList.of();
    }
    // Queries of two chars or fewer are returned alone and never stripped.
    if (query.value.length() <= 2) {
      return ImmutableList.of(query);
    }

    ImmutableList.Builder<StringToken> allQueryWithoutPrefixes =
        ImmutableList.builderWithExpectedSize(TRUNK_PREFIXES.length + 1);

    allQueryWithoutPrefixes.add(query);

    for (String prefix : TRUNK_PREFIXES) {
      // A prefix equal to the whole query is skipped, so no empty token is produced.
      if (query.value.startsWith(prefix) && !query.value.equals(prefix)) {
        int offset = prefix.length();
        // startIndex advances by the prefix length: "0112345" at 0 with "011" gives "2345" at 3.
        // The token type and skipIndices carry over unchanged.
        allQueryWithoutPrefixes.add(
            new StringToken(
                query.value.substring(offset),
                offset + query.startIndex,
                query.tokenType,
                query.skipIndices));
      }
    }
    return allQueryWithoutPrefixes.build();
  }
}
