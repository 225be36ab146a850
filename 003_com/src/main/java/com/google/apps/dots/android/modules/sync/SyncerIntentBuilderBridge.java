package com.google.apps.dots.android.modules.sync;

import com.google.apps.dots.android.modules.navigation.IntentBuilder;

/**
 * The syncer service's intent builder, as modules code sees it; instances come from
 * SyncerIntentBuilderBridge$Factory.
 */
public interface SyncerIntentBuilderBridge extends IntentBuilder {
  /** The syncer syncs the account's libraries (the current account unless one is given). */
  void syncLibraries$ar$ds();
}
