package com.google.android.libraries.onegoogle.accountmenu.cards;

/** Holds the progress ring icon for {@link BackupSyncCardDiscDecorationSetter}. */
final class BackupSyncCardDiscDecorationSetter$ProgressRingFactory {
  /** The progress ring icon. */
  BackupProgressCardIcon progressRing;

}
