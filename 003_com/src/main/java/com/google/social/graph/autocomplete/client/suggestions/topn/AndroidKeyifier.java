/*
 * Supplies the Android-specific normalization for Keyifier: NFKD compatibility decomposition, and
 * case folding by upper-casing and then lower-casing in the given locale.
 */
package com.google.social.graph.autocomplete.client.suggestions.topn;

import java.text.Normalizer;
import java.util.Locale;

final class AndroidKeyifier extends Keyifier {
  private final Locale locale;

  AndroidKeyifier(Locale locale) {
    this.locale = locale;
  }

  @Override
  final String normalizeDecompose(String in) {
    return Normalizer.normalize(in, Normalizer.Form.NFKD);
  }

  @Override
  final String normalizeCase(String in) {
    return in.toUpperCase(locale).toLowerCase(locale);
  }
}
