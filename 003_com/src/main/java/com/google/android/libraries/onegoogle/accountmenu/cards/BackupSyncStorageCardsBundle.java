package com.google.android.libraries.onegoogle.accountmenu.cards;

import com.google.common.base.Optional;

/**
 * The backup and storage cards an app gives the account menu (its common cards): the retriever of
 * the storage card for an account, when the app shows one.
 */
public abstract class BackupSyncStorageCardsBundle {
  public abstract Optional<CardRetrieverWrapper$DynamicCardRetriever> storageCardRetriever();
}
