package com.google.android.libraries.onegoogle.accountmenu.cards;

/** The state of a backup a backup card shows. */
public abstract class BackupSyncCard$StateInfo {
  public abstract int state();
}
