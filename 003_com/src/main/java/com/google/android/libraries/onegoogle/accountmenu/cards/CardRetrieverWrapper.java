package com.google.android.libraries.onegoogle.accountmenu.cards;

/** A card the account menu gets, for the selected account, from its retriever. */
public abstract class CardRetrieverWrapper<AccountT, CardT extends DynamicCard> {
  public abstract CardRetrieverWrapper$DynamicCardRetriever dynamicCardRetriever();

  /** The older form of the retriever (no account), for the disc decorations of card types. */
  public DynamicCardRetriever<AccountT, CardT> cardRetriever() {
    return () -> (CardT) dynamicCardRetriever().get(null);
  }

  public Class<? extends DynamicCard> cardType() {
    return DynamicCard.class;
  }

  public static CardRetrieverWrapper create(CardRetrieverWrapper$DynamicCardRetriever retriever) {
    return new AutoValue_CardRetrieverWrapper(retriever);
  }
}
