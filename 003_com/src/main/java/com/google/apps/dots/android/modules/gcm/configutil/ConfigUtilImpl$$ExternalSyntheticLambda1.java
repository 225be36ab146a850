/*
 * Runnable that ConfigUtilImpl$3 posts on the main thread when a fetched config lifts an earlier
 * block. It builds a home intent builder for the stored context, calls startNewTask$ar$ds and
 * clearBackstack$ar$ds on it, then starts it with true.
 */
package com.google.apps.dots.android.modules.gcm.configutil;

import com.google.apps.dots.android.modules.navigation.impl.AbstractNavigationIntentBuilder;

public final class ConfigUtilImpl$$ExternalSyntheticLambda1 implements Runnable {
	public final ConfigUtilImpl impl;

	public ConfigUtilImpl$$ExternalSyntheticLambda1(ConfigUtilImpl configUtilImpl) {
		this.impl = configUtilImpl;
	}

	public final void run() {
		ConfigUtilImpl configUtilImpl = this.impl;
		AbstractNavigationIntentBuilder create$ar$class_merging = configUtilImpl.homeIntentBuilderBridgeFactory.create$ar$class_merging(configUtilImpl.context);
		create$ar$class_merging.startNewTask$ar$ds();
		create$ar$class_merging.clearBackstack$ar$ds();
		create$ar$class_merging.start(true);
	}
}
