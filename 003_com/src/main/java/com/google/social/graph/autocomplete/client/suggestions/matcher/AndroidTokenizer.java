package com.google.social.graph.autocomplete.client.suggestions.matcher;

import com.google.social.graph.autocomplete.client.suggestions.common.AndroidPhoneNumbers;

import java.text.Collator;
import java.text.RuleBasedCollator;
import java.util.Locale;

/** Localized Tokenizer for Android client of Autocomplete. */
public final class AndroidTokenizer extends Tokenizer {
  public AndroidTokenizer(Locale locale) {
    super(new AndroidPhoneNumbers(locale), new AndroidStringComparator(collatorFor(locale)));
  }

  /** Returns the cached collator for {@code locale}, creating and caching one if missing. */
  private static RuleBasedCollator collatorFor(Locale locale) {
    RuleBasedCollator collator = AndroidStringComparator.collators.get(locale);
    if (collator == null) {
      collator = (RuleBasedCollator) Collator.getInstance(locale);
      // PRIMARY strength makes letters that differ only in accent or case compare equal, so "José"
      // matches "jose".
      collator.setStrength(Collator.PRIMARY);
      // Canonical decomposition makes precomposed and combining-mark forms of the same character
      // compare equal.
      collator.setDecomposition(Collator.CANONICAL_DECOMPOSITION);
      AndroidStringComparator.collators.put(locale, collator);
    }
    return collator;
  }
}
