package com.google.apps.dots.android.modules.sync;

import com.google.apps.dots.android.modules.navigation.IntentBuilder;

/**
 * Declares no members of its own beyond IntentBuilder; instances come from
 * SyncerIntentBuilderBridge$Factory.
 */
public interface SyncerIntentBuilderBridge extends IntentBuilder {
}
