/*
 * Finds which parts of each result's display names and fields match a query, and writes the
 * resulting match infos back onto those objects. For each result, `match` first clears earlier
 * match infos and tries phone matching against phone-number fields. If any phone field matches,
 * name and field matching is skipped. Otherwise it gathers display names, fields and in-app
 * notification target fields into `MatchingField` entries, each holding its tokens and a callback
 * that stores match infos. Every query token must prefix-match a token of some entry before any
 * infos are written, and results left without match infos may then be removed.
 */
package com.google.social.graph.autocomplete.client.suggestions.matcher;

import com.google.common.base.Preconditions;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableCollection;
import com.google.common.collect.ImmutableList;
import com.google.social.graph.autocomplete.client.common.ClientConfigInternal;
import com.google.social.graph.autocomplete.client.common.ContactMethodField;
import com.google.social.graph.autocomplete.client.common.Emails;
import com.google.social.graph.autocomplete.client.common.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.InternalFieldType;
import com.google.social.graph.autocomplete.client.common.MatchInfo;
import com.google.social.graph.autocomplete.client.suggestions.common.Cancellable;
import com.google.social.graph.autocomplete.client.suggestions.common.Field;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResult;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResultDisplayName;
import com.google.social.graph.peoplestack.tokenization.StringToken;
import com.google.social.graph.peoplestack.tokenization.TokenizerUtil;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Matcher will determine the match info of an Internal Result, and for each Field. ie. which tokens
 * match. This information is set directly on its internal data.
 */
public final class Matcher {

  /**
   * Decides token prefix matches; shared with the phone matcher, whose tokenizer is used for phone
   * fields.
   */
  private final Tokenizer tokenizer;
  /**
   * Read once from the config; when true, queries and field values are trimmed and matched whole
   * instead of being split into tokens.
   */
  private final boolean requireExactMatch;
  private final PhoneNumberMatcher phoneNumberMatcher;

  public Matcher(Tokenizer tokenizer, ClientConfigInternal clientConfigInternal) {
    this.tokenizer = tokenizer;
    requireExactMatch = clientConfigInternal.getRequireExactMatch();
    phoneNumberMatcher = new PhoneNumberMatcher(tokenizer, requireExactMatch);
  }

  /**
   * Determines match info for each result in {@code results} for each InternalResultDisplayName and
   * each field. Sets match info on the internal data structures of {@code results}.
   */
  public void match(
      Iterable<InternalResult> results,
      Cancellable cancellable,
      String queryString,
      boolean removeUnmatched) {
    // A null query fails fast. An empty query returns before any reset, so results keep their
    // earlier match infos and none are removed, even with removeUnmatched set.
    Preconditions.checkNotNull(queryString, "query should not be null.");
    if (queryString.isEmpty()) {
      return;
    }

    // With exact matching the whole trimmed query is one token. Otherwise each
    // whitespace-separated part becomes its own token and must match independently.
    ImmutableCollection<StringToken> queryTokens =
        requireExactMatch
            ? ImmutableList.of(TokenizerUtil.trim(queryString))
            : TokenizerUtil.splitWhitespace(queryString);

    // Phone matching works on the whole query string rather than on the whitespace-split
    // query tokens.
    ImmutableList<StringToken> queryStringPhoneNumberSubstringTokens =
        PhoneNumberMatcher.sanitizeAndRemoveTrunkPrefixes(queryString);

    // An explicit iterator is used so unmatched results can be removed in place while iterating.
    Iterator<InternalResult> internalResultIterator = results.iterator();
    while (internalResultIterator.hasNext()) {
      // Cancellation is checked before each result. Results already processed keep their new match
      // infos when the exception is thrown.
      if (cancellable.isCancelled()) {
        throw new CancellationException();
      }
      InternalResult internalResult = internalResultIterator.next();

      for (InternalResultDisplayName name : internalResult.getDisplayNames()) {
        // Reset matchInfos left over from any previous match.
        name.setMatchInfos(ImmutableList.of());
      }
      for (Field field : internalResult.getFields()) {
        // Reset matchInfos left over from any previous match.
        field.getMetadata().matchInfos = ImmutableList.of();
      }
      // Cleared together with the match infos above, so a result counts as matched only through
      // this call.
      internalResult.hasMatchInfos = false;

      boolean isPhoneMatched = false;
      // Phone matching runs only when the query yields sanitized phone substrings and the result
      // has fields.
      if (!queryStringPhoneNumberSubstringTokens.isEmpty()
          && !internalResult.getFields().isEmpty()) {
        for (Field field : internalResult.getFields()) {
          if (field.getFieldType() != InternalFieldType.PHONE_NUMBER) {
            continue;
          }
          // The first phone token that prefix-matches any query token sets the field's matchInfos.
          boolean isPhoneFieldMatched = false;
          // For each phone field, the first phone token that any query token prefix-matches
          // decides that field's infos. Other phone fields are still checked, so several can
          // match.
          for (StringToken phoneToken :
              phoneNumberMatcher.tokenizer.tokenizePhoneNumberValue(field.getValue())) {
            for (StringToken queryToken : queryStringPhoneNumberSubstringTokens) {
              if (phoneNumberMatcher.tokenizer.isPrefixMatch(
                  queryToken, phoneToken, phoneNumberMatcher.requireExactMatch)) {
                field.getMetadata().matchInfos =
                    PhoneNumberMatcher.calculatePhoneMatchInfos(
                        queryToken.value, field.getValue(), phoneToken);
                isPhoneFieldMatched = true;
                break;
              }
            }
            if (isPhoneFieldMatched) {
              break;
            }
          }
          if (isPhoneFieldMatched) {
            isPhoneMatched = true;
            internalResult.hasMatchInfos = true;
          }
        }
      }

      // Name matching runs only when no phone field matched. A phone match alone is enough for the
      // result to count as matched.
      if (!isPhoneMatched) {
        // if phone matched, then we skip name matching. Phone matching also does prefix matching.
        boolean allAreMatched = true;

        // Use a builder to avoid copying the list.
        ImmutableList.Builder<MatchingField> fields = ImmutableList.builder();
        int displayIndex = 0;
        for (InternalResultDisplayName name : internalResult.getDisplayNames()) {
          // A per-iteration final copy of the index, needed because the lambda below captures it.
          final int displayNameIndex = displayIndex;
          fields.add(
              MatchingField.builder()
                  .setFieldTokens(
                      requireExactMatch
                          ? ImmutableList.of(TokenizerUtil.trim(name.getValue()))
                          : TokenizerUtil.splitSubtokens(name.getValue(), false))
                  .setMatchInfoUpdateFn(
                      matchInfos -> {
                        // The display-name update runs under the result's lock and finds the name
                        // by position rather than by a captured reference.
                        synchronized (internalResult.cachedValueLock) {
                          Preconditions.checkPositionIndex(
                              displayNameIndex, internalResult.displayNames.size());
                          internalResult.displayNames.get(displayNameIndex).setMatchInfos(matchInfos);
                        }
                      })
                  .build());
          displayIndex++;
        }

        for (Field field : internalResult.getFields()) {
          MatchingField.MatchInfoUpdateFunction updateFn =
              matchInfos -> field.getMetadata().matchInfos = matchInfos;
          // In exact mode a field is a single trimmed token with no canonical tokens, so the
          // canonical fallback below has nothing to search.
          if (requireExactMatch) {
            fields.add(
                MatchingField.builder()
                    .setFieldTokens(ImmutableList.of(TokenizerUtil.trim((field.getValue()))))
                    .setMatchInfoUpdateFn(updateFn)
                    .build());
          } else {
            // If this is an email, do we need to split subtokens? Maybe we should use
            // ImmutableList.of()?
            boolean isEmail = field.getFieldType() == InternalFieldType.EMAIL;
            fields.add(
                MatchingField.builder()
                    .setFieldTokens(TokenizerUtil.splitSubtokens(field.getValue(), isEmail))
                    .setCanonicalFieldTokens(
                        TokenizerUtil.splitSubtokens(field.getCanonicalValue(), isEmail))
                    .setCanonicalIgnoredCharIndexes(
                        // Email ignored char indexes are computed once and cached on the field.
                        (field.getFieldType() == InternalFieldType.EMAIL)
                            ? (field.ignoreCharIndexes != null
                                ? field.ignoreCharIndexes
                                : (field.ignoreCharIndexes =
                                    Emails.getIgnoreCharIndexes(field.getValue())))
                            : ImmutableList.of())
                    .setMatchInfoUpdateFn(updateFn)
                    .build());
          }
        }

        for (InAppNotificationTarget inAppNotificationTarget :
            internalResult.getInAppNotificationTargets()) {
          ImmutableList<ContactMethodField> contactMethodFields =
              inAppNotificationTarget.getOriginatingFields();

          // Profile-id targets contribute only their originating fields. Any other target is
          // matched itself, followed by its originating fields.
          Iterable<ContactMethodField> loopList =
              inAppNotificationTarget.getTargetType() == InAppNotificationTarget.TargetType.PROFILE_ID
                  ? contactMethodFields
                  : FluentIterable.concat(ImmutableList.of(inAppNotificationTarget), contactMethodFields);

          for (ContactMethodField contactMethodField : loopList) {
            boolean isEmail =
                contactMethodField.getType() == ContactMethodField.ContactMethodType.EMAIL;
            fields.add(
                MatchingField.builder()
                    .setFieldTokens(
                        requireExactMatch
                            ? ImmutableList.of(
                                TokenizerUtil.trim((contactMethodField.getValue().toString())))
                            : TokenizerUtil.splitSubtokens(
                                contactMethodField.getValue().toString(), isEmail))
                    .setMatchInfoUpdateFn(
                        matchInfos -> contactMethodField.getMetadata().matchInfos = matchInfos)
                    .build());
          }
        }
        List<MatchingField> fieldList = fields.build();

        // Each query token must match at least one entry, while any single entry may satisfy it.
        // For example, if "an" matches a display name but "zz" matches nothing, the loop stops and
        // no entry is written.
        for (StringToken queryToken : queryTokens) {
          boolean isFieldMatched = false;

          for (MatchingField field : fieldList) {
            List<MatchInfo> matchInfosForToken =
                computeMatchInfosForTokens(queryToken, field.getFieldTokens());
            // The canonical tokens are searched only when the original tokens had no match for
            // this token. Their results are kept in a separate list.
            if (matchInfosForToken.isEmpty()) {
              // If we didn't find the query token in the original field tokens,
              // try in the tokens of the canonicalized field value.
              matchInfosForToken =
                  computeMatchInfosForTokens(queryToken, field.getCanonicalFieldTokens());
              field.getCanonicalMatchInfos().addAll(matchInfosForToken);
            } else {
              // The query token was found at least once in the original field tokens;
              // append all match infos.
              field.getMatchInfos().addAll(matchInfosForToken);
            }
            isFieldMatched |= !matchInfosForToken.isEmpty();
          }
          allAreMatched &= isFieldMatched;

          // Stops at the first query token that no entry matched, because the result can no longer
          // be matched.
          if (!allAreMatched) {
            break;
          }
        }
        if (allAreMatched) {
          for (MatchingField field : fieldList) {
            ImmutableList<MatchInfo> matchInfoList;
            // Original-token matches win. If a field has any, its canonical matches are dropped;
            // the canonical ones are used only when nothing matched in the original tokens.
            if (!field.getMatchInfos().isEmpty()) {
              matchInfoList = MatchingField.sortAndMerge(field.getMatchInfos());
            } else {
              matchInfoList =
                  MatchingField.adjustMatchInfoToOriginalInput(
                      MatchingField.sortAndMerge(field.getCanonicalMatchInfos()),
                      field.getCanonicalIgnoredCharIndexes());
            }
            // Entries with no matches are not written, so they keep the empty lists set during the
            // reset.
            if (!matchInfoList.isEmpty()) {
              field.getMatchInfoUpdateFn().apply(matchInfoList);
            }
          }
          internalResult.hasMatchInfos = true;
        }
      }

      // Both phone and name matches set hasMatchInfos, so only results that matched neither way
      // are removed.
      if (removeUnmatched && !internalResult.hasMatchInfos) {
        internalResultIterator.remove();
      }
    }
  }

  /**
   * Returns match infos for every token that the query token prefix-matches, in token order, each
   * covering the query's length. Returns an empty list when no token matches.
   */
  private List<MatchInfo> computeMatchInfosForTokens(
      StringToken queryToken, ImmutableList<StringToken> tokens) {
    ImmutableList.Builder<MatchInfo> sortedMatchInfos =
        ImmutableList.builderWithExpectedSize(tokens.size());
    for (StringToken token : tokens) {
      if (tokenizer.isPrefixMatch(queryToken, token, requireExactMatch)) {
        sortedMatchInfos.addAll(
            TokenizerUtil.computeMatchInfos(token, queryToken.value.length(), MatchInfo::create));
      }
    }
    return sortedMatchInfos.build();
  }
}
