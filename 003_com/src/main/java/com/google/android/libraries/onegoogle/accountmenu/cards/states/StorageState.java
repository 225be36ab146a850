package com.google.android.libraries.onegoogle.accountmenu.cards.states;

/**
 * The storage state of an account a storage card shows. The disc badge follows the order: a warning
 * badge for severely low storage, an alert badge when storage is out or full.
 */
public enum StorageState {
  UNAVAILABLE,
  AVAILABLE,
  LOW_STORAGE_SEVERE,
  OUT_OF_STORAGE,
  STORAGE_FULL,
}
