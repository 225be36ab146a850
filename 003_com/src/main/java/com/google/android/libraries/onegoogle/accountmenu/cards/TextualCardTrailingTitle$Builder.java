/*
 * Declares just an abstract build method, implemented by a concrete subclass.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards;

/** Builder of {@link TextualCardTrailingTitle}. */
public abstract class TextualCardTrailingTitle$Builder {
  public abstract TextualCardTrailingTitle build();
}
