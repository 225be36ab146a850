package com.google.android.libraries.onegoogle.accountmenu.cards;

import com.google.android.libraries.onegoogle.account.disc.BadgeContent;

/** The badges a storage card puts on the account disc. */
public abstract class StorageCardResources {
  public abstract BadgeContent getWarningStorageCardBadge();

  public abstract BadgeContent getAlertStorageCardBadge();
}
