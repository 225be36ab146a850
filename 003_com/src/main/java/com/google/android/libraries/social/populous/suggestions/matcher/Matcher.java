/*
 * Decides whether contact data matches a search query and records where the matches fall as
 * MatchInfo (start, length) ranges. matchPerson walks a person's contact methods, matching each
 * display name and its email, phone or in-app target value, and stores any non-empty results in
 * the wrapper's metadata. match does the same for InternalResult display names and fields, then
 * flags or removes results in which some query token matched nothing. Every comparison goes
 * through the Tokenizer's prefix test, and the requireExactMatch flag switches every value from
 * subtokens to a single trimmed token. Phone ranges come from computePhoneNumberMatchInfos, which
 * aligns the matched digits against the displayed number.
 */
package com.google.android.libraries.social.populous.suggestions.matcher;

import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.MatchInfo;
import com.google.android.libraries.social.populous.core.MutablePeopleStackContactMethodMetadataImpl;
import com.google.android.libraries.social.populous.core.MutablePeopleStackMetadataImpl;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.ImmutableSortedSet;
import com.google.peoplestack.ContactMethod;
import com.google.peoplestack.Email;
import com.google.peoplestack.InAppTarget;
import com.google.peoplestack.Name;
import com.google.peoplestack.Person;
import com.google.peoplestack.Phone;
import com.google.social.graph.peoplestack.tokenization.StringToken;
import com.google.social.graph.peoplestack.tokenization.TokenizerUtil;

import java.util.BitSet;

/** Determine whether a contact matches a query. */
public final class Matcher {

  public final ClientConfigInternal clientConfig;
  public final Tokenizer tokenizer;
  /**
   * Read from the config once, at construction; when true, each value is one trimmed token, and
   * Tokenizer.isPrefixMatch also requires the value to be a comparator prefix of the query.
   */
  public final boolean requireExactMatch;

  public Matcher(Tokenizer tokenizer, ClientConfigInternal clientConfig) {
    this.tokenizer = tokenizer;
    this.requireExactMatch = clientConfig.requireExactMatch;
    this.clientConfig = clientConfig;
  }

  /**
   * Query tokens arrive already tokenized; phone values are matched against phoneQueryTokens, and
   * fullQuery supplies the characters used to place phone highlights.
   */
  public final void matchPerson(
      PeopleStackAutocompletionWrapper autocompletionWrapper,
      Person person,
      ImmutableList<StringToken> queryTokens,
      StringToken fullQuery,
      ImmutableList<StringToken> phoneQueryTokens) {
    for (ContactMethod contactMethod : (java.util.List<ContactMethod>) person.contactMethods_) {
      if (!PeopleStackAutocompletionWrapper.categoriesContainMethodType(
          clientConfig.autocompletionCategories, contactMethod)) {
        continue;
      }

      Name name = nameOf(contactMethod);
      ImmutableSet<MatchInfo> nameMatches = matchName(name, queryTokens);
      ImmutableSet<MatchInfo> valueMatches = ImmutableSet.of();
      // Any other value case leaves valueMatches empty, so only the display name can match.
      switch (contactMethod.valueCase_) {  // 2 email, 3 phone, 4 in-app target
        case 2 -> valueMatches = matchEmail((Email) contactMethod.value_, queryTokens);
        case 3 ->
            valueMatches = matchPhone((Phone) contactMethod.value_, fullQuery, phoneQueryTokens);
        case 4 -> {
          InAppTarget inAppTarget = (InAppTarget) contactMethod.value_;
          // An in-app target holds its phone number or email as a raw string, so it is wrapped in
          // a Phone or Email to reuse the same matchers.
          switch (inAppTarget.originCase_) {  // 2 tachyon email, 3 tachyon phone number
            case 3:
              Phone phone = phoneOf((String) inAppTarget.origin_);
              valueMatches = matchPhone(phone, fullQuery, phoneQueryTokens);
              break;
            case 2:
              Email email = emailOf((String) inAppTarget.origin_);
              valueMatches = matchEmail(email, queryTokens);
              break;
            default:
              valueMatches = ImmutableSet.of();
              break;
          }
        }
        default -> {}
      }
      // Returning early here means unmatched contact methods never get metadata created for them.
      if (nameMatches.isEmpty() && valueMatches.isEmpty()) {
        continue;
      }

      // Existing metadata is reused if present, and both match sets below overwrite whatever an
      // earlier call stored.
      MutablePeopleStackMetadataImpl metadata =
          autocompletionWrapper.getOrCreateMetadata(contactMethod);
      MutablePeopleStackContactMethodMetadataImpl contactMethodMetadata =
          metadata.getOrCreateContactMethodMetadata();
      contactMethodMetadata.nameMatchInfos = nameMatches;
      contactMethodMetadata.valueMatchInfos = valueMatches;
      autocompletionWrapper.putMetadata(contactMethod, metadata);
    }
  }

  /**
   * Matches each result's display names and fields against the query: a result matches when every
   * query token prefix-matches a token of one of them, and its fields then carry their match infos.
   * Unmatched results are removed when removeUnmatched is set. An empty query changes nothing.
   */
  public final void match(
      Iterable<com.google.android.libraries.social.populous.suggestions.core.InternalResult> results,
      com.google.android.libraries.social.populous.suggestions.core.Cancellable cancellable,
      String queryString,
      boolean removeUnmatched) {
    // Returning before the loop leaves hasMatchInfos and every field's matchInfos as earlier calls
    // set them.
    if (queryString.isEmpty()) {
      return;
    }
    ImmutableList<StringToken> queryTokens = Tokenizer.tokenizeQuery(queryString, requireExactMatch);
    java.util.Iterator<com.google.android.libraries.social.populous.suggestions.core.InternalResult>
        iterator = results.iterator();
    while (iterator.hasNext()) {
      // Checked before each result, so a cancellation leaves the results already processed updated
      // and the rest untouched.
      if (cancellable.isCancelled()) {
        throw new java.util.concurrent.CancellationException();
      }
      com.google.android.libraries.social.populous.suggestions.core.InternalResult result =
          iterator.next();
      java.util.Map<com.google.android.libraries.social.populous.suggestions.core.Field,
          ImmutableList.Builder<MatchInfo>> fieldMatches = new java.util.HashMap<>();
      boolean allMatched = true;
      // Each query token must match some display name or field; the first token that matches
      // nothing ends the loop for this result.
      for (StringToken queryToken : queryTokens) {
        boolean tokenMatched = false;
        for (com.google.android.libraries.social.populous.suggestions.core.InternalResultDisplayName name
            : result.getDisplayNames()) {
          // Display names only decide whether the token matched; their ranges are not recorded
          // anywhere.
          tokenMatched |= !computeMatchInfosForTokens(queryToken, valueTokensOf(name.getValue(), false)).isEmpty();
        }
        for (com.google.android.libraries.social.populous.suggestions.core.Field field
            : result.getFields()) {
          boolean isEmail = field.getFieldType()
              == com.google.android.libraries.social.populous.core.InternalFieldType.EMAIL;
          ImmutableList<MatchInfo> infos =
              computeMatchInfosForTokens(queryToken, valueTokensOf(field.getValue(), isEmail));
          if (infos.isEmpty()) {
            // The canonical value is tried only when the displayed value gave nothing, and its
            // ranges are offsets into the canonical string.
            infos = computeMatchInfosForTokens(queryToken, valueTokensOf(field.getCanonicalValue(), isEmail));
          }
          if (!infos.isEmpty()) {
            tokenMatched = true;
            // Ranges accumulate per field across all query tokens.
            fieldMatches.computeIfAbsent(field, f -> ImmutableList.builder()).addAll(infos);
          }
        }
        if (!tokenMatched) {
          allMatched = false;
          break;
        }
      }
      // Every field is reset here: if any token failed, even fields that matched earlier tokens
      // get an empty list.
      for (com.google.android.libraries.social.populous.suggestions.core.Field field
          : result.getFields()) {
        ImmutableList.Builder<MatchInfo> infos = fieldMatches.get(field);
        field.getMetadata().matchInfos =
            allMatched && infos != null ? infos.build() : ImmutableList.of();
      }
      result.hasMatchInfos = allMatched;
      if (removeUnmatched && !allMatched) {
        // This needs an iterator that supports removal; otherwise Iterator.remove throws
        // UnsupportedOperationException.
        iterator.remove();
      }
    }
  }

  /**
   * Null or empty values give no tokens and so never match; one-character substrings are allowed
   * only for email fields.
   */
  private ImmutableList<StringToken> valueTokensOf(String value, boolean isEmail) {
    if (value == null || value.isEmpty()) {
      return ImmutableList.of();
    }
    return requireExactMatch ? Tokenizer.toExactTokens(value) : tokenize(value, isEmail);
  }

  private static ImmutableList<StringToken> tokenize(
      String text, boolean allowOneCharacterSubstrings) {
    return text == null
        ? ImmutableList.of()
        : TokenizerUtil.splitSubtokens(text, allowOneCharacterSubstrings);
  }

  /**
   * Unlike match, any single query token that matches is enough to give a non-empty result; ranges
   * are gathered in a set, so identical ranges from different tokens collapse.
   */
  private ImmutableSet<MatchInfo> matchEmail(Email email, ImmutableList<StringToken> queryTokens) {
    String localpart = email.value_ == null ? "" : email.value_;
    if (localpart.isEmpty()) {
      return ImmutableSet.of();
    }
    ImmutableSet.Builder<MatchInfo> matchGroups = ImmutableSet.builder();
    ImmutableList<StringToken> valueTokens =
        requireExactMatch ? Tokenizer.toExactTokens(localpart) : tokenize(localpart, true);
    for (StringToken queryToken : queryTokens) {
      ImmutableList<MatchInfo> groups = computeMatchInfosForTokens(queryToken, valueTokens);
      if (!groups.isEmpty()) {
        matchGroups.addAll(groups);
      }
    }
    return matchGroups.build();
  }

  /**
   * Returns the highlight ranges of the first value token that a query token prefix-matches and
   * that also yields non-empty ranges; otherwise returns an empty set.
   */
  private ImmutableSet<MatchInfo> matchPhone(
      Phone phone, StringToken fullQuery, ImmutableList<StringToken> queryTokens) {
    if (displayValueOf(phone).isEmpty() && canonicalValueOf(phone).isEmpty()) {
      return ImmutableSet.of();
    }

    if (fullQuery == null || queryTokens.isEmpty()) {
      return ImmutableSet.of();
    }

    String canonicalValue;
    // Phones built by phoneOf set this bit, so in-app target numbers always take the canonical
    // branch.
    if ((phone.bitField0_ & 2) != 0) {
      canonicalValue = canonicalValueOf(phone);
    } else {
      canonicalValue = displayValueOf(phone);
    }

    // In exact mode the whole trimmed value is the only token; otherwise the tokenizer supplies
    // digit runs from several formatted variants of the number.
    ImmutableSortedSet<StringToken> valueTokens =
        requireExactMatch
            ? ImmutableSortedSet.orderedBy(StringToken.phoneTokenOrdering)
                .add(TokenizerUtil.trim(canonicalValue))
                .build()
            : tokenizer.tokenizePhoneNumberValue(canonicalValue);

    // Tokens are visited in phoneTokenOrdering order, and ranges are always computed against the
    // display value, even when the canonical value produced the match.
    for (StringToken valueToken : valueTokens) {
      for (StringToken queryToken : queryTokens) {
        if (tokenizer.isPrefixMatch(queryToken, valueToken, requireExactMatch)) {
          ImmutableSet<MatchInfo> matchInfos =
              computePhoneNumberMatchInfos(
                  fullQuery.value, displayValueOf(phone), valueToken.value);
          if (!matchInfos.isEmpty()) {
            return matchInfos;
          }
        }
      }
    }
    return ImmutableSet.of();
  }

  /**
   * Determine which parts of {@code displayedPhoneNumber} match {@code query}, aligned by the
   * matched {@code valueTokenValue}. This is only used when displaying the results.
   */
  private static ImmutableSet<MatchInfo> computePhoneNumberMatchInfos(
      String query, String displayedPhoneNumber, String valueTokenValue) {
    // Three cursors are used: the display cursor and the value-token cursor are first aligned from
    // their last digits, then the query is replayed against the display from the aligned position
    // to build the highlight groups.
    PhoneNumberMatchBuilder queryMatchBuilder = new PhoneNumberMatchBuilder(query);
    PhoneNumberMatchBuilder displayMatchBuilder =
        new PhoneNumberMatchBuilder(displayedPhoneNumber);
    PhoneNumberMatchBuilder valueTokenMatchBuilder = new PhoneNumberMatchBuilder(valueTokenValue);

    displayMatchBuilder.moveToLastDigit();
    valueTokenMatchBuilder.moveToLastDigit();

    // Walk both sequences backwards from their last digit while the digits agree.
    while (displayMatchBuilder.isInBounds() && valueTokenMatchBuilder.isInBounds()) {
      // On the first disagreement, both cursors step forward again, so they rest on the digits
      // that last agreed.
      if (displayMatchBuilder.currentChar != valueTokenMatchBuilder.currentChar) {
        displayMatchBuilder.incrementToNextDigit();
        valueTokenMatchBuilder.incrementToNextDigit();
        break;
      }
      displayMatchBuilder.decrementToNextDigit();
      valueTokenMatchBuilder.decrementToNextDigit();
    }

    // If one sequence runs out before the other, move the exhausted builder to its first digit
    // and step the other one forward to its next digit.
    if (valueTokenMatchBuilder.isInBounds() && !displayMatchBuilder.isInBounds()) {
      displayMatchBuilder.moveToFirstDigit();
      valueTokenMatchBuilder.incrementToNextDigit();
    } else if (!valueTokenMatchBuilder.isInBounds() && displayMatchBuilder.isInBounds()) {
      valueTokenMatchBuilder.moveToFirstDigit();
      displayMatchBuilder.incrementToNextDigit();
    } else if (!valueTokenMatchBuilder.isInBounds() && !displayMatchBuilder.isInBounds()) {
      displayMatchBuilder.moveToFirstDigit();
      valueTokenMatchBuilder.moveToFirstDigit();
    }

    // Start comparing the query at the position reached in the value token.
    queryMatchBuilder.setIndex(valueTokenMatchBuilder.currentIndex);

    // Finally, find all remaining match groups.
    while (displayMatchBuilder.isInBounds() && queryMatchBuilder.isInBounds()) {
      if (displayMatchBuilder.currentChar == queryMatchBuilder.currentChar) {
        if (displayMatchBuilder.inGroup) {
          displayMatchBuilder.groupLength++;
        } else {
          displayMatchBuilder.inGroup = true;
          displayMatchBuilder.groupStart = displayMatchBuilder.currentIndex;
          displayMatchBuilder.groupLength = 1;
        }
        displayMatchBuilder.increment();
        queryMatchBuilder.increment();
      } else {
        displayMatchBuilder.finishMatchGroup();
        displayMatchBuilder.increment();
      }
    }
    // Append any outstanding match groups.
    displayMatchBuilder.finishMatchGroup();

    ImmutableList<MatchInfo> matchInfos = displayMatchBuilder.matchGroups.build();
    if (!matchInfos.isEmpty()) {
      return ImmutableSet.copyOf(matchInfos);
    } else {
      return ImmutableSet.of();
    }
  }

  /**
   * Works like matchEmail but on the display name, and without one-character substrings; a null
   * name or empty value gives no matches.
   */
  public final ImmutableSet<MatchInfo> matchName(Name name, ImmutableList<StringToken> queryTokens) {
    String fullName = name == null || name.value_ == null ? "" : name.value_;
    if (fullName.isEmpty()) {
      return ImmutableSet.of();
    }
    ImmutableSet.Builder<MatchInfo> matchGroups = ImmutableSet.builder();
    ImmutableList<StringToken> valueTokens =
        requireExactMatch ? Tokenizer.toExactTokens(fullName) : tokenize(fullName, false);
    for (StringToken queryToken : queryTokens) {
      ImmutableList<MatchInfo> groups = computeMatchInfosForTokens(queryToken, valueTokens);
      if (!groups.isEmpty()) {
        matchGroups.addAll(groups);
      }
    }
    return matchGroups.build();
  }

  /**
   * Given a string of (query) tokens, compute the match group(s) against the value. Multiple match
   * groups are only built when {@link StringToken} uses a {@link BitSet} to "skip indices" (means
   * non-contiguous match). See {@link TokenizerUtil#splitSubtokens} for more details.
   */
  private ImmutableList<MatchInfo> computeMatchInfosForTokens(
      StringToken queryToken, ImmutableList<StringToken> valueTokens) {
    // Example: value token at startIndex 0, query length 3, skip bit at 1: groupEnd is 3; the skip
    // at 1 adds (0,1), moves groupStart to 2 and groupEnd to 4; with no further skip the method
    // adds (2,2), covering three query characters while skipping index 1.
    final var matchGroups = ImmutableList.<MatchInfo>builderWithExpectedSize(valueTokens.size());
    for (StringToken nameValueToken : valueTokens) {
      if (tokenizer.isPrefixMatch(queryToken, nameValueToken, requireExactMatch)) {
        final int queryTokenValueLength = queryToken.value.length();
        BitSet skipIndices = nameValueToken.skipIndices;
        if (skipIndices != null) {
          int groupStart = nameValueToken.startIndex;
          int groupEnd = queryTokenValueLength + groupStart;
          // Each skipped index splits the match and extends its end by one character.
          while (true) {
            int nextSkipIndex = skipIndices.nextSetBit(groupStart);
            // Stops once no skipped index lies inside the current span.
            if (nextSkipIndex < 0 || nextSkipIndex >= groupEnd) {
              break;
            }
            int groupLength = nextSkipIndex - groupStart;
            // Adjacent skips, or a skip at groupStart, would give zero-length groups, so those are
            // dropped.
            if (groupLength > 0) {
              matchGroups.add(MatchInfo.create(groupStart, groupLength));
            }
            groupStart = nextSkipIndex + 1;
            groupEnd++;
          }
          int groupLength = groupEnd - groupStart;
          if (groupLength > 0) {
            matchGroups.add(MatchInfo.create(groupStart, groupLength));
          }
        } else {
          matchGroups.add(MatchInfo.create(nameValueToken.startIndex, queryTokenValueLength));
        }
      }
    }
    return matchGroups.build();
  }

  /** The display name of the contact method (null if it has none). */
  private static Name nameOf(ContactMethod contactMethod) {
    return contactMethod.displayInfo_ == null ? null : contactMethod.displayInfo_.name_;
  }

  private static String displayValueOf(Phone phone) {
    return phone.displayValue_ == null ? "" : phone.displayValue_;
  }

  private static String canonicalValueOf(Phone phone) {
    return phone.canonicalValue_ == null ? "" : phone.canonicalValue_;
  }

  /** A phone with the number as both its display and canonical value. */
  private static Phone phoneOf(String number) {
    // Both values are set and presence bits 1 and 2 are marked, so matchPhone reads the canonical
    // value.
    com.google.peoplestack.Phone$Builder builder =
        (com.google.peoplestack.Phone$Builder) Phone.DEFAULT_INSTANCE.createBuilder();
    // copyOnWrite is called before the builder's instance is mutated directly, so the shared
    // default instance is not altered.
    builder.copyOnWrite();
    Phone phone = (Phone) builder.instance;
    phone.displayValue_ = number;
    phone.canonicalValue_ = number;
    phone.bitField0_ |= 3;
    return (Phone) builder.build();
  }

  private static Email emailOf(String value) {
    com.google.peoplestack.Email$Builder builder =
        (com.google.peoplestack.Email$Builder) Email.DEFAULT_INSTANCE.createBuilder();
    builder.copyOnWrite();
    Email email = (Email) builder.instance;
    // Sets the value and its presence bit, the one field matchEmail reads.
    email.value_ = value;
    email.bitField0_ |= 1;
    return (Email) builder.build();
  }
}
