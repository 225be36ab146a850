package com.google.android.libraries.bind.card;

/**
 * Carrier of the nested names of {@link CardListLayout}, reaching callers by inheritance beside the
 * flattened CardListLayout$CardPreprocessor and CardListLayout$CardPostprocessor.
 */
public interface CardListLayoutNames {
  interface CardPreprocessor extends CardListLayout$CardPreprocessor {
  }

  interface CardPostprocessor extends CardListLayout$CardPostprocessor {
  }
}
