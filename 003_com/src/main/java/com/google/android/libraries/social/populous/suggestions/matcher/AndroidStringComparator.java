package com.google.android.libraries.social.populous.suggestions.matcher;

import java.text.RuleBasedCollator;
import java.util.Locale;
import java.util.concurrent.ConcurrentHashMap;

/** Compares by a collator of primary strength, so case and accents do not matter. */
public final class AndroidStringComparator extends StringComparator {
  public static final ConcurrentHashMap<Locale, RuleBasedCollator> collators = new ConcurrentHashMap<>();
  private final RuleBasedCollator collator;

  AndroidStringComparator(RuleBasedCollator collator) {
    this.collator = collator;
  }

  @Override
  protected int compare(String left, String right) {
    return collator.compare(left, right);
  }
}
