/*
 * Declares callbacks for thread events: six return an untyped Object, and the system-tray click
 * hook returns nothing.
 */
package com.google.android.libraries.notifications.plugins;

public interface ChimePlugin {

  Object onCleanupThreads$ar$ds();

  Object onClearAccountData$ar$ds();

  Object onFetchedLatestThreads$ar$ds();

  Object onReceiveThreads$ar$ds();

  void onThreadsSystemTrayClick$ar$ds();

  Object onUpdateThreadStates$ar$edu$ar$ds();

  Object interceptThread$ar$ds();
}
