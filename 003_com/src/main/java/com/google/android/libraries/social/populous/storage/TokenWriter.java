package com.google.android.libraries.social.populous.storage;

import com.google.peoplestack.Autocompletion;

/** Makes the search tokens of a cached contact (its names, emails and phone numbers). */
public interface TokenWriter {
  /** Fills the contact's matching tokens from the autocompletion it caches. */
  void constructTokens$ar$ds(ContactEntity contactEntity, Autocompletion autocompletion);

  /** Adds the tokens of the autocompletion for the contact with the id to the list. */
  void constructTokensForAutocompletion(java.util.List<TokenEntity> list, long id, Autocompletion autocompletion);

  default void constructTokens(ContactEntity contactEntity, Autocompletion autocompletion) {
    constructTokens$ar$ds(contactEntity, autocompletion);
  }
}
