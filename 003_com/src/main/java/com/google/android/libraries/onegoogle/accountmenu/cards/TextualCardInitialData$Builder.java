/*
 * Declares just an abstract build method, which a concrete subclass must implement.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards;

/** Builder of {@link TextualCardInitialData}. */
public abstract class TextualCardInitialData$Builder {
  public abstract TextualCardInitialData build();
}
