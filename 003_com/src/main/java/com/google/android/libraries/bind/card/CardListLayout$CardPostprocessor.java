package com.google.android.libraries.bind.card;

import com.google.android.libraries.bind.data.Data;

/**
 * Adjusts a card after it is laid out; the flattened name part of the program imports.
 * CardListLayout.CardPostprocessor (from {@link CardListLayoutNames}) extends it.
 */
public interface CardListLayout$CardPostprocessor {
  Data process(Data card);
}
