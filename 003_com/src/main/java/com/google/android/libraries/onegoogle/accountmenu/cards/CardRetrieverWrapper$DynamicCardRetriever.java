package com.google.android.libraries.onegoogle.accountmenu.cards;

/** Gives the card to show for an account (the selected one, or null). */
public interface CardRetrieverWrapper$DynamicCardRetriever {
  DynamicCard get(Object account);
}
