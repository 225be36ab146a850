package com.google.android.libraries.onegoogle.accountmenu.features;

import com.google.common.base.Optional;

/** The common cards (backup and storage, search history) an app shows in the account menu. */
public abstract class CommonCards {
  public abstract Optional backupSyncStorageCardsBundle();

  public abstract Optional searchHistoryCardsBundle();

  public abstract boolean isMinimizable();

  public final Optional searchHistoryCardsBundle$ar$ds() {
    return searchHistoryCardsBundle();
  }

  public final boolean isMinimizable$ar$ds() {
    return isMinimizable();
  }
}
