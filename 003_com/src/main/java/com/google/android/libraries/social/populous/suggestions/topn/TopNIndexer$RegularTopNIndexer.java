/*
 * Builds the character-keyed index that RegularTopNIndex searches. For lists of more than 50
 * items, it walks each item's display names, email and phone loader fields, and in-app
 * notification targets. It splits their text into tokens and files the item under the single
 * character the keyifier derives from each token. Building fills a mutable ArrayListMultimap,
 * which is then frozen into an ImmutableListMultimap. Build time is logged, and so is the share of
 * items under the default key, as a percentage. Smaller lists get a disabled index instead, so no
 * keys are computed.
 */
package com.google.android.libraries.social.populous.suggestions.topn;

import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.ContactMethodField$ContactMethodType;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.populous.logging.AutocompleteExtensionLoggingIds;
import com.google.android.libraries.social.populous.logging.MetricLogger;
import com.google.android.libraries.social.populous.logging.MetricLogger$_CC;
import com.google.android.libraries.social.populous.suggestions.core.LoaderField;
import com.google.android.libraries.social.populous.suggestions.core.PeopleApiLoaderItem;
import com.google.android.libraries.social.populous.suggestions.core.PeopleApiLoaderItem$Name;
import com.google.android.libraries.social.populous.suggestions.matcher.Tokenizer;
import com.google.common.base.Stopwatch;
import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.EmptyImmutableListMultimap;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableListMultimap;
import com.google.common.collect.Multimap;
import com.google.social.graph.peoplestack.tokenization.StringToken;
import com.google.social.graph.peoplestack.tokenization.TokenizerUtil;

import java.util.Iterator;

final class TopNIndexer$RegularTopNIndexer extends TopNIndexer {
    private final Tokenizer tokenizer;
    private final MetricLogger metricLogger;
    private final Keyifier keyifier;

    /**
     * Indexes the raw email's subtokens first. The canonical form's subtokens are added only when
     * that form exists and differs, so an identical canonical value adds no work.
     */
    private final void indexEmail(String email, String canonicalEmail, PeopleApiLoaderItem item, Multimap<Character, PeopleApiLoaderItem> index) {
        indexTokens(TokenizerUtil.splitSubtokens(email, true), item, index);
        if (canonicalEmail != null && !email.equals(canonicalEmail)) {
            indexTokens(TokenizerUtil.splitSubtokens(canonicalEmail, true), item, index);
        }
    }

    /**
     * Indexes phone tokens from the tokenizer, then one key per ASCII letter in the raw value.
     * Canonical phone tokens follow only when a canonical value is present and differs from the
     * raw one.
     */
    private final void indexPhone(String phone, String canonicalPhone, PeopleApiLoaderItem item, Multimap<Character, PeopleApiLoaderItem> index) {
        indexTokens(this.tokenizer.tokenizePhoneNumberValue(phone), item, index);
        // Letters in vanity numbers are indexed one by one.
        for (int i = 0; i != phone.length(); i++) {
            char current = phone.charAt(i);
            if ((current >= 'a' && current <= 'z') || (current >= 'A' && current <= 'Z')) {
                Character key = this.keyifier.keyify(String.valueOf(current));
                // The same containsEntry guard as in indexTokens keeps each item at most once per
                // key, since ArrayListMultimap would otherwise store repeats.
                if (!index.containsEntry(key, item)) {
                    index.put$ar$ds$58a20a22_0(key, item);
                }
            }
        }
        if (canonicalPhone != null && !phone.equals(canonicalPhone)) {
            indexTokens(this.tokenizer.tokenizePhoneNumberValue(canonicalPhone), item, index);
        }
    }

    /**
     * Distinct tokens can map to the same key, and ArrayListMultimap keeps duplicate entries. The
     * containsEntry check is therefore what keeps an item listed once per key. The check scans
     * that key's list, so its cost grows with the key's size.
     */
    private final void indexTokens(Iterable<StringToken> tokens, PeopleApiLoaderItem item, Multimap<Character, PeopleApiLoaderItem> index) {
        for (StringToken token : tokens) {
            Character key = this.keyifier.keyify(token.value);
            if (!index.containsEntry(key, item)) {
                index.put$ar$ds$58a20a22_0(key, item);
            }
        }
    }

    @Override
    public final TopNIndexer$TopNIndex indexItems(ImmutableList<PeopleApiLoaderItem> originalItems) {
        // Lists of 50 or fewer items skip indexing: 50 items returns a DisabledTopNIndex, while 51
        // builds the real index.
        if (originalItems.size() <= 50) {
            return new TopNIndexer$DisabledTopNIndex(originalItems);
        }
        // The stopwatch starts here so it measures the whole build, and it is reported only after
        // the index is frozen.
        Stopwatch timer = this.metricLogger.createStopwatch();
        Multimap<Character, PeopleApiLoaderItem> index = ArrayListMultimap.create();
        Iterator it = originalItems.iterator();
        while (it.hasNext()) {
            PeopleApiLoaderItem item = (PeopleApiLoaderItem) it.next();
            Iterator it2 = item.getDisplayNames().iterator();
            while (it2.hasNext()) {
                indexTokens(TokenizerUtil.splitSubtokens(((PeopleApiLoaderItem$Name) it2.next()).getDisplayName(), false), item, index);
            }
            Iterator it3 = item.getLoaderFields().iterator();
            while (it3.hasNext()) {
                LoaderField loaderField = (LoaderField) it3.next();
                // Ordinal 0 fields are indexed as emails and ordinal 1 fields as phones, each with
                // its canonical value. Other field types add nothing.
                switch (loaderField.getFieldType().ordinal()) {
                    case 0:
                        indexEmail(loaderField.getValue(), loaderField.getCanonicalValue(), item, index);
                        break;
                    case 1:
                        indexPhone(loaderField.getValue(), loaderField.getCanonicalValue(), item, index);
                        break;
                    default:
                        break;
                }
            }
            Iterator it4 = item.getInAppNotificationTargets().iterator();
            while (it4.hasNext()) {
                InAppNotificationTarget target = (InAppNotificationTarget) it4.next();
                Iterable targetFields = target.getOriginatingFields();
                // Targets other than Gaia ones are indexed by their own value as well.
                if (!(target.getType() == ContactMethodField$ContactMethodType.IN_APP_GAIA || target.getTargetType$ar$edu() == 3)) {
                    // The target is prepended to its originating fields, so it is indexed by its
                    // own value first and then by each originating field.
                    targetFields = FluentIterable.concat(ImmutableList.of(target), targetFields);
                }
                Iterator it5 = targetFields.iterator();
                while (it5.hasNext()) {
                    ContactMethodField field = (ContactMethodField) it5.next();
                    // Ordinals 0 and 3 index as emails, 1 and 4 as phones, and 2 and 5 as plain
                    // subtokens, all without a canonical value. Other types are skipped.
                    switch (field.getType().ordinal()) {
                        case 0:
                        case 3:
                            indexEmail(field.getValue().toString(), null, item, index);
                            break;
                        case 1:
                        case 4:
                            indexPhone(field.getValue().toString(), null, item, index);
                            break;
                        case 2:
                        case 5:
                            indexTokens(TokenizerUtil.splitSubtokens(field.getValue().toString(), false), item, index);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        ImmutableListMultimap immutableIndex;
        // An empty multimap maps to the shared empty instance. Otherwise each key's items stay in
        // the order they were added.
        if (index.isEmpty()) {
            immutableIndex = EmptyImmutableListMultimap.INSTANCE;
        } else {
            immutableIndex = ImmutableListMultimap.fromMapEntries$ar$ds(index.asMap().entrySet());
        }
        MetricLogger$_CC.$default$logLatency$ar$edu(this.metricLogger, 15, timer, AutocompleteExtensionLoggingIds.EMPTY);
        ImmutableList itemsForDefaultKey = immutableIndex.get_2(Keyifier.DEFAULT_KEY);
        MetricLogger metricLogger = this.metricLogger;
        // This is the percentage of items filed under the default key, truncated: 12 of 300 gives
        // 1200/300 = 4. originalItems has more than 50 entries here, so the divisor is never zero.
        MetricLogger$_CC.$default$increment$ar$edu(metricLogger, 22, (int) (((itemsForDefaultKey.size() * 100.0f) / originalItems.size())), AutocompleteExtensionLoggingIds.EMPTY);
        // The index keeps the full original list so that blank queries can return it.
        return new TopNIndexer$RegularTopNIndex(this.metricLogger, this.keyifier, originalItems, immutableIndex);
    }

    public TopNIndexer$RegularTopNIndexer(Tokenizer tokenizer, MetricLogger metricLogger, Keyifier keyifier) {
        this.tokenizer = tokenizer;
        this.metricLogger = metricLogger;
        this.keyifier = keyifier;
    }
}
