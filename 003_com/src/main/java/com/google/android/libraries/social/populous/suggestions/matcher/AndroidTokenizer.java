/*
 * Builds the tokenizer for one locale from that locale's phone number rules and a comparator whose
 * collator is made once per locale and then reused from the shared cache in
 * AndroidStringComparator.
 */
package com.google.android.libraries.social.populous.suggestions.matcher;

import com.google.android.libraries.social.populous.suggestions.core.AndroidPhoneNumbers;

import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.Locale;

/** The tokenizer for a locale: its phone formats and its collation. */
public final class AndroidTokenizer extends Tokenizer {
  public AndroidTokenizer(Locale locale) {
    super(new AndroidPhoneNumbers(locale), new AndroidStringComparator(collatorFor(locale)));
  }

  private static RuleBasedCollator collatorFor(Locale locale) {
    RuleBasedCollator collator = AndroidStringComparator.collators.get(locale);
    if (collator == null) {
      collator = (RuleBasedCollator) Collator.getInstance(locale);
      // Primary strength ignores case and accents, and canonical decomposition makes composed and
      // decomposed accented letters compare equal.
      collator.setStrength(Collator.PRIMARY);
      collator.setDecomposition(Collator.CANONICAL_DECOMPOSITION);
      AndroidStringComparator.collators.put(locale, collator);
    }
    return collator;
  }
}
