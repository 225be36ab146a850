/*
 * Builds a lookup that narrows a list of loader items to those having at least one token whose
 * one-character key, from the Keyifier, matches the query's key. RegularTopNIndexer walks each
 * item's display names, email and phone loader fields, and in-app notification targets. It
 * tokenizes each value, keys every token and files the item once per key. The result is then
 * frozen into an immutable multimap that RegularTopNIndex looks up by keying the query the same
 * way. Lists of at most minSize items, and the indexer from disabled(), get a DisabledTopNIndex
 * that returns the whole list for any query.
 */
package com.google.social.graph.autocomplete.client.suggestions.topn;

import com.google.common.base.Platform;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.Multimap;
import com.google.social.graph.autocomplete.client.common.ContactMethodField;
import com.google.social.graph.autocomplete.client.common.InAppNotificationTarget;
import com.google.social.graph.autocomplete.client.logging.MetricCountLabel;
import com.google.social.graph.autocomplete.client.logging.MetricLatencyLabel;
import com.google.social.graph.autocomplete.client.logging.MetricLogger;
import com.google.social.graph.autocomplete.client.suggestions.common.LoaderField;
import com.google.social.graph.autocomplete.client.suggestions.common.PeopleApiLoaderItem;
import com.google.social.graph.autocomplete.client.suggestions.matcher.Tokenizer;
import com.google.social.graph.peoplestack.tokenization.StringToken;
import com.google.social.graph.peoplestack.tokenization.TokenizerUtil;

/**
 * Performs indexing of PeopleApiLoaderItem objects to speed retrieval and
 * narrow the items that the matchers need to traverse.
 */
 abstract class TopNIndexer {
  public interface TopNIndex {
    ImmutableList<PeopleApiLoaderItem> getItemsForQuery(String query);
  }

  /**
   * Wraps an empty list, so every query, including null, yields an empty result.
   */
  public static final TopNIndex EMPTY_INDEX = new DisabledTopNIndex(ImmutableList.of());

  /**
   * Create default instance with one-letter keys.
   */
  public static TopNIndexer create(
      Tokenizer tokenizer, MetricLogger metricLogger, Keyifier keyifier) {
    // if the number of items is at most this value, we do not
    // bother creating a regular index.
    final int minSize = 50;
    // With minSize 50, a list of 50 items gets no index and every query scans all 50, while a list
    // of 51 is keyed.
    return new RegularTopNIndexer(tokenizer, metricLogger, keyifier, minSize);
  }

  public abstract TopNIndex indexItems(ImmutableList<PeopleApiLoaderItem> items);

  /**
   * Get disabled indexer implementation.
   */
  public static TopNIndexer disabled() {
    // This indexer never builds keys, so its index returns the given list unchanged for every
    // query.
    return new TopNIndexer() {
      @Override
      public TopNIndex indexItems(ImmutableList<PeopleApiLoaderItem> items) {
        return new DisabledTopNIndex(items);
      }
    };
  }

  /**
   * Hands back the same list for any query, null or empty included, so matchers must filter every
   * item themselves.
   */
  static final class DisabledTopNIndex implements TopNIndex {
    private final ImmutableList<PeopleApiLoaderItem> items;

    DisabledTopNIndex(ImmutableList<PeopleApiLoaderItem> items) {
      this.items = items;
    }

    @Override
    public ImmutableList<PeopleApiLoaderItem> getItemsForQuery(String query) {
      return items;
    }
  }

  static final class RegularTopNIndexer extends TopNIndexer {
    private final Tokenizer tokenizer;
    private final MetricLogger metricLogger;
    private final int minSize;
    private final Keyifier keyifier;

    RegularTopNIndexer(Tokenizer tokenizer,
        MetricLogger metricLogger, Keyifier keyifier, int minSize) {
      this.tokenizer = tokenizer;
      this.metricLogger = metricLogger;
      this.keyifier = keyifier;
      this.minSize = minSize;
    }

    @Override
    public TopNIndex indexItems(ImmutableList<PeopleApiLoaderItem> items) {
      // This size check also guarantees that items.size() is greater than zero in the ratio
      // divisions below and in RegularTopNIndex.
      if (items.size() <= minSize) {
        return new DisabledTopNIndex(items);
      }

      // The stopwatch runs on the logger's ticker and covers both the tokenizing loop and the
      // immutable copy, and the latency is logged once they finish.
      Stopwatch stopwatch = Stopwatch.createStarted(metricLogger.ticker);
      Multimap<Character, PeopleApiLoaderItem> index =
          ArrayListMultimap.create();
      // for each item
      for (PeopleApiLoaderItem item : items) {
        // index name subtokens
        for (PeopleApiLoaderItem.Name name : item.getDisplayNames()) {
          // Name subtokens pass false here, while email values pass true in indexEmail.
          ImmutableList<StringToken> nameToken =
              TokenizerUtil.splitSubtokens(name.getDisplayName(), false);
          indexTokens(nameToken, item, index);
        }
        // index email and phone subtokens
        for (LoaderField field : item.getLoaderFields()) {
          // The branch depends on the declaration order of the field type enum, so reordering its
          // constants changes which values are indexed as emails or phones.
          switch (field.getFieldType().ordinal()) {
            case 0: // email
              indexEmail(field.getValue(), field.getCanonicalValue(), item,
                  index);
              break;
            case 1: // phone
              indexPhone(field.getValue(), field.getCanonicalValue(), item,
                  index);
              break;
            default:
              break;
          }
        }
        for (InAppNotificationTarget target : item
            .getInAppNotificationTargets()) {
          Iterable<ContactMethodField> fields = null;
          ImmutableList<ContactMethodField> originatingFields =
              target.getOriginatingFields();
          // For a profile-id target only its originating fields are keyed, while other targets are
          // keyed themselves, ahead of their originating fields.
          if (target.getTargetType() == InAppNotificationTarget.TargetType.PROFILE_ID) {
            fields = originatingFields;
          } else {
            fields = FluentIterable.concat(ImmutableList.of(target), originatingFields);
          }
          for (ContactMethodField field : fields) {
            switch (field.getType().ordinal()) {
              case 0: // email
                indexEmail(field.getValue().toString(), null, item, index);
                break;
              case 1: // phone
                indexPhone(field.getValue().toString(), null, item, index);
                break;
              // Values of this third type are split and keyed like display names.
              case 2:
                ImmutableList<StringToken> nameToken =
                    TokenizerUtil.splitSubtokens(field.getValue().toString(), false);
                indexTokens(nameToken, item, index);
                break;
              default:
                break;
            }
          }
        }
      }
      // Items were visited in list order and added at most once per key, so each bucket keeps the
      // input order without duplicates.
      ImmutableListMultimap<Character, PeopleApiLoaderItem> indexToImmutableIndex =
          ImmutableListMultimap.copyOf(index);
      metricLogger.logLatency(MetricLatencyLabel.TOPN_INDEX, stopwatch);
      ImmutableList<PeopleApiLoaderItem> defaultItems =
          indexToImmutableIndex.get(Keyifier.DEFAULT_KEY);
      // For example, 30 of 200 items landing in the default bucket logs 15, and the cast truncates
      // any fraction.
      metricLogger.increment(MetricCountLabel.TOPN_INDEX_DEFAULT_BUCKET_RATIO,
          (int) (100f * defaultItems.size() / items.size()));
      return new RegularTopNIndex(metricLogger, keyifier, items,
          indexToImmutableIndex);
    }

    private void indexTokens(Iterable<StringToken> tokens,
        PeopleApiLoaderItem item, Multimap<Character, PeopleApiLoaderItem> index) {
      for (StringToken token : tokens) {
        Character key = keyifier.keyify(token.value);
        // The membership check keeps an item once per key even when several tokens share a key, so
        // "Anna Adams" files the item under 'a' only once.
        if (!index.containsEntry(key, item)) {
          index.put(key, item);
        }
      }
    }

    private void indexEmail(String fieldValue, String fieldCanonicalValue,
        PeopleApiLoaderItem item, Multimap<Character, PeopleApiLoaderItem> index) {
      ImmutableList<StringToken> tokens = TokenizerUtil.splitSubtokens(fieldValue, true);
      indexTokens(tokens, item, index);
      // index canonical value
      if (!fieldValue.equals(fieldCanonicalValue)) {
        tokens = TokenizerUtil.splitSubtokens(fieldCanonicalValue, true);
        indexTokens(tokens, item, index);
      }
    }

    private void indexPhone(String fieldValue, String fieldCanonicalValue,
        PeopleApiLoaderItem item, Multimap<Character, PeopleApiLoaderItem> index) {
      ImmutableList<StringToken> tokens = tokenizer.tokenizePhoneNumberValue(fieldValue);
      indexTokens(tokens, item, index);
      // index keys for letters
      for (int i = 0; i < fieldValue.length(); ++i) {
        char c = fieldValue.charAt(i);
        // each ASCII letter gets its own key
        if (c >= 'a' && c <= 'z' || c >= 'A' && c <= 'Z') {
          Character key = keyifier.keyify(String.valueOf(c));
          if (!index.containsEntry(key, item)) {
            index.put(key, item);
          }
        }
      }
      // index canonical value
      if (fieldCanonicalValue != null && !fieldValue.equals(fieldCanonicalValue)) {
        tokens = tokenizer.tokenizePhoneNumberValue(fieldCanonicalValue);
        indexTokens(tokens, item, index);
      }
    }
  }

  /**
   * Keeps the full list for empty queries and for the ratio denominator, alongside the keyed
   * buckets.
   */
  static final class RegularTopNIndex implements TopNIndex {
    private final ImmutableList<PeopleApiLoaderItem> items;
    private final MetricLogger metricLogger;
    private final ImmutableListMultimap<Character, PeopleApiLoaderItem> index;
    private final Keyifier keyifier;

    RegularTopNIndex(MetricLogger metricLogger, Keyifier keyifier,
        ImmutableList<PeopleApiLoaderItem> items,
        ImmutableListMultimap<Character, PeopleApiLoaderItem> index) {
      this.metricLogger = metricLogger;
      this.keyifier = keyifier;
      this.items = items;
      this.index = index;
    }

    @Override
    public ImmutableList<PeopleApiLoaderItem> getItemsForQuery(String query) {
      ImmutableList<PeopleApiLoaderItem> result;
      // if the query is null or empty, return all items
      if (Platform.stringIsNullOrEmpty(query)) {
        // An empty or null query gets every item, not the default bucket, since keyify would map
        // it to DEFAULT_KEY.
        return items;
      }

      Character key = keyifier.keyify(query);
      // ImmutableListMultimap.get returns an empty list for an unknown key, so result is never
      // null.
      result = index.get(key);
      // Counts queries whose first character falls outside the accepted set.
      if (key.equals(Keyifier.DEFAULT_KEY)) {
        metricLogger.increment(MetricCountLabel.TOPN_INDEX_DEFAULT_BUCKET_USED);
      }
      // Logs the share of items the query keeps, e.g. 40 of 400 gives 10, and items is never empty
      // here because small lists never reach this class.
      metricLogger.increment(MetricCountLabel.TOPN_INDEX_QUERY_RATIO,
          (int) (100f * result.size() / items.size()));
      return result;
    }
  }
}
