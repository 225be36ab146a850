package com.google.android.libraries.onegoogle.accountmenu.cards.db;

import androidx.room.RoomDatabase;

/** The account menu cards' database (og_cards.db): the storage badges the user has seen. */
public abstract class CardsDatabase extends RoomDatabase {
  /** The one database of the process, made on first use. */
  public static volatile CardsDatabase instance;

  public abstract StorageCardDecorationStateDao storageCardDecorationStateDao();
}
