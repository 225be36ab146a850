package com.google.social.graph.autocomplete.client.suggestions.matcher;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.social.graph.autocomplete.client.common.MatchInfo;
import com.google.social.graph.autocomplete.client.suggestions.common.Util;
import com.google.social.graph.peoplestack.tokenization.StringToken;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Deque;
import java.util.List;

/**
 * The MatchingField class represents metadata about a single query field that was used to match a
 * suggestion or the normalized representation of that query field.
 */
@AutoValue
public abstract class MatchingField {

  /**
   * Orders by start index, then by shorter length first; Collections.sort is stable, so entries
   * equal on both keep their input order.
   */
  private static final Comparator<MatchInfo> matchInfoOrder =
      (lhs, rhs) -> {
        int c = Util.compare(lhs.getStartIndex(), rhs.getStartIndex());
        return c == 0 ? Util.compare(lhs.getLength(), rhs.getLength()) : c;
      };

  /**
   * Canonical tokens and ignored indexes default to empty. Each builder gets its own mutable lists
   * so sortAndMerge can sort them in place. Field tokens and the update function have no default,
   * so build() fails unless they are set.
   */
  public static Builder builder() {
    return new AutoValue_MatchingField.Builder()
        .setCanonicalFieldTokens(ImmutableList.of())
        .setCanonicalIgnoredCharIndexes(ImmutableList.of())
        .setMatchInfos(new ArrayList<>())
        .setCanonicalMatchInfos(new ArrayList<>());
  }

  /** A list of tokens that are used to match this field. */
  public abstract ImmutableList<StringToken> getFieldTokens();

  public abstract MatchInfoUpdateFunction getMatchInfoUpdateFn();

  /** A list of canonical tokens that are used to match this field. */
  public abstract ImmutableList<StringToken> getCanonicalFieldTokens();

  /**
   * List of MatchInfos with respect to {@link #getFieldTokens()}. Each MatchInfo represents a
   * matching substring in the raw text of this field.
   */
  public abstract List<MatchInfo> getMatchInfos();

  /**
   * List of MatchInfos with respect to {@link #getCanonicalFieldTokens()}. Each MatchInfo
   * represents a matching substring in the canonical text of this field.
   */
  public abstract List<MatchInfo> getCanonicalMatchInfos();

  /**
   * Ignored Char Indexes represents where the indexes for ignored chars appeared in the original
   * query. This information is used to convert MatchInfos for the canonicalized query back to
   * MatchInfos corresponding to query substrings present in raw query. This field corresponds to
   * canonicalFieldTokens.
   */
  public abstract ImmutableList<Integer> getCanonicalIgnoredCharIndexes();

  @AutoValue.Builder
  public abstract static class Builder {
    /** Set this field to the list of raw matching tokens of the field. */
    public abstract Builder setFieldTokens(ImmutableList<StringToken> tokens);

    /** Sets builder field given an function to update MatchInfos. */
    public abstract Builder setMatchInfoUpdateFn(MatchInfoUpdateFunction updateFn);

    /** Sets the canonical tokens of the field. */
    public abstract Builder setCanonicalFieldTokens(ImmutableList<StringToken> tokens);

    protected abstract Builder setMatchInfos(List<MatchInfo> matchInfo);

    protected abstract Builder setCanonicalMatchInfos(List<MatchInfo> canonicalMatchInfo);

    public abstract Builder setCanonicalIgnoredCharIndexes(
        ImmutableList<Integer> canonicalIgnoredCharIndexes);

    public abstract MatchingField build();
  }

  /** A function to update the MatchInfo fields. */
  public interface MatchInfoUpdateFunction {

    void apply(ImmutableList<MatchInfo> matchInfos);
  }

  /** Shifts the match ranges past the ignored characters so they index into the original input. */
  static ImmutableList<MatchInfo> adjustMatchInfoToOriginalInput(
      ImmutableList<MatchInfo> matchInfos, List<Integer> ignoredCharIndexes) {
    // Each match becomes two values, its start and its inclusive end, e.g. start 2 and length 3
    // become 2 and 4.
    List<Integer> startEnd = new ArrayList<>();
    for (MatchInfo match : matchInfos) {
      int start = match.getStartIndex();
      startEnd.add(start);
      int end = start + match.getLength() - 1;
      startEnd.add(end);
    }
    // ignoredCharIndexes must be ascending. The counter below never moves back, so the values in
    // startEnd must also be non-decreasing, which means sorted, non-overlapping matches.
    if (!ignoredCharIndexes.isEmpty()) {
      // Number of ignored characters passed so far.
      int ignoredCharIndex = 0;
      // i incrementation happens inside.
      for (int i = 0; i < startEnd.size(); ) {
        // A value moves right by one for every ignored index at or before its shifted position.
        // With ignored [3], the pair 2,4 becomes 2,5 because 4 reaches index 3.
        int idx = startEnd.get(i) + ignoredCharIndex;
        if (ignoredCharIndex == ignoredCharIndexes.size()
            || idx < ignoredCharIndexes.get(ignoredCharIndex)) {
          startEnd.set(i, idx);
          i++;
        } else {
          ignoredCharIndex++;
        }
      }
    }
    ImmutableList.Builder<MatchInfo> transformedMatchInfosBuilder = ImmutableList.builder();
    // Rebuilds ranges from consecutive pairs. An ignored char inside a match widens it: 2,5 gives
    // start 2 and length 4.
    while (startEnd.size() > 1) {
      // pop the front pair.
      int first = startEnd.remove(0);
      int second = startEnd.remove(0);
      transformedMatchInfosBuilder.add(MatchInfo.create(first, (second - first + 1)));
    }
    return transformedMatchInfosBuilder.build();
  }

  /** Sorts MatchInfos by ascending start index and merges intersecting ranges. */
  protected static final ImmutableList<MatchInfo> sortAndMerge(List<MatchInfo> matchInfos) {
    // Empty or single-element input is copied unchanged and never sorted.
    if (matchInfos.size() <= 1) {
      return ImmutableList.copyOf(matchInfos);
    } else {
      // In-place sort of matchInfos according to increasing start index.
      Collections.sort(matchInfos, matchInfoOrder);

      // Merge adjacent ranges.
      Deque<MatchInfo> merged = new ArrayDeque<>();

      // Add first element to the merged list.
      merged.add(matchInfos.get(0));

      // The first element is seen again here, but merging it with itself reproduces the same
      // range.
      for (MatchInfo range : matchInfos) {
        MatchInfo lastMatch = merged.peekLast();
        int lastPos = lastMatch.getStartIndex() + lastMatch.getLength();
        // Ranges that only touch also merge: (2,3) ends before 5, so (5,2) joins it.
        if (range.getStartIndex() <= lastPos) {
          merged.removeLast(); // pop last match as we have new matchinfo.
          // the merged range reaches to the farther of both ends.
          int endOffset = range.getStartIndex() - lastMatch.getStartIndex() + range.getLength();
          // Taking the max keeps a contained range from shrinking the result: (2,5) merged with
          // (3,1) stays (2,5).
          int length = Math.max(lastMatch.getLength(), endOffset);
          merged.add(MatchInfo.create(lastMatch.getStartIndex(), length));
        } else {
          merged.add(range);
        }
      }
      return ImmutableList.copyOf(merged);
    }
  }
}
