/*
 * Forwards each account to the bundle's storage card retriever.
 */
package com.google.android.libraries.onegoogle.accountmenu.cards;

/** Gives the bundle's storage card for an account. */
public final class BackupSyncStorageCardsBundle$$ExternalSyntheticLambda0
    implements CardRetrieverWrapper$DynamicCardRetriever {
  public final BackupSyncStorageCardsBundle bundle;

  public BackupSyncStorageCardsBundle$$ExternalSyntheticLambda0(BackupSyncStorageCardsBundle bundle) {
    this.bundle = bundle;
  }

  @Override
  public final DynamicCard get(Object account) {
    // If the bundle has no storage retriever, Optional.get throws IllegalStateException; the
    // retriever's card, null included, is returned as is.
    return bundle.storageCardRetriever().get().get(account);
  }
}
