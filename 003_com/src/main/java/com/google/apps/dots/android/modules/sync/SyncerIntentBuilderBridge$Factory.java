/*
 * Creates a SyncerIntentBuilderBridge bound to a given Android Context.
 */
package com.google.apps.dots.android.modules.sync;

import android.content.Context;

public interface SyncerIntentBuilderBridge$Factory {
	SyncerIntentBuilderBridge create(Context context);
}
