package com.google.android.libraries.onegoogle.accountmenu.cards;

/** The progress ring a backup card puts around the account disc while a backup runs. */
public final class BackupProgressCardIcon {}
