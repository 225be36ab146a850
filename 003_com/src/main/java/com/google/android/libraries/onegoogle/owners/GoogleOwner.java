package com.google.android.libraries.onegoogle.owners;

/**
 * One owner (account) a GoogleOwnersProvider loads. Instances only come from the providers; the
 * Streamz logger only counts them; the restricted accounts retriever reads its names and Google One
 * membership (null: not known).
 */
public interface GoogleOwner {
  String accountName();

  String displayName();

  String givenName();

  String familyName();

  boolean isG1User();
}
