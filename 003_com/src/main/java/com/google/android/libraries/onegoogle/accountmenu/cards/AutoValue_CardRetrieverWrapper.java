/*
 * Holds the one retriever that CardRetrieverWrapper.create wraps; the base class derives its other
 * forms, such as the account-less cardRetriever, from dynamicCardRetriever.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards;

/** Value class of {@link CardRetrieverWrapper}. */
public final class AutoValue_CardRetrieverWrapper extends CardRetrieverWrapper {
  private final CardRetrieverWrapper$DynamicCardRetriever dynamicCardRetriever;

  public AutoValue_CardRetrieverWrapper(CardRetrieverWrapper$DynamicCardRetriever dynamicCardRetriever) {
    this.dynamicCardRetriever = dynamicCardRetriever;
  }

  @Override
  public CardRetrieverWrapper$DynamicCardRetriever dynamicCardRetriever() {
    return dynamicCardRetriever;
  }
}
