package com.google.android.libraries.bind.card;

import com.google.android.libraries.bind.data.Data;

/**
 * Adjusts a card before it is laid out; the flattened name part of the program imports.
 * CardListLayout.CardPreprocessor (from {@link CardListLayoutNames}) extends it.
 */
public interface CardListLayout$CardPreprocessor {
  Data makeCardData(Data card);
}
