package com.google.android.libraries.bind.card;

import com.google.android.libraries.bind.data.Data;

import java.util.List;

/** Lays a list of cards out into rows of cards; cards may be adjusted before and after. */
public abstract class CardListLayout implements CardListLayoutNames {
  protected final CardListLayout$CardPreprocessor cardPreprocessor;

  protected CardListLayout() {
    this(null);
  }

  protected CardListLayout(CardListLayout$CardPreprocessor cardPreprocessor) {
    this.cardPreprocessor = cardPreprocessor;
  }

  public abstract List<Data> transform(List<Data> cards);
}
