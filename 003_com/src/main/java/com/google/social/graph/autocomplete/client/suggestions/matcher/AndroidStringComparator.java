/*
 * Orders strings using a locale collator, so matching compares text by the collator's rules rather
 * than by raw character codes.
 */
package com.google.social.graph.autocomplete.client.suggestions.matcher;

import java.text.RuleBasedCollator;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/** Localized {@link StringComparator} for Android client of Autocomplete. */
public final class AndroidStringComparator extends StringComparator {

  /**
   * Shared cache of collators keyed by locale, safe to read and fill from several threads.
   */
  public static final ConcurrentHashMap<Locale, RuleBasedCollator> collators =
      new ConcurrentHashMap<>();
  private final RuleBasedCollator collator;

  AndroidStringComparator(RuleBasedCollator collator) {
    this.collator = collator;
  }

  @Override
  protected int compare(String left, String right) {
    return collator.compare(left, right);
  }
}
