package com.google.android.libraries.onegoogle.accountmenu.cards.db;

/** The cards database's access to the storage badges seen. */
public interface StorageCardDecorationStateDao {}
