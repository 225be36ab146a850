package com.google.android.libraries.onegoogle.accountmenu.cards;

/** The resources a backup card shows on the account disc (its progress ring is made from them). */
public abstract class BackupSyncCardResources {}
