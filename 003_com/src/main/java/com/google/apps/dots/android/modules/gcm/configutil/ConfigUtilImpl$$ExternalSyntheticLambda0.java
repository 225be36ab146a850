package com.google.apps.dots.android.modules.gcm.configutil;

import com.google.apps.dots.android.modules.app.blocking.AppBlockingIntentBuilder;
import com.google.apps.dots.proto.DotsShared$AppBlockedConfig;

/**
 * Posted on the main thread when the app goes from unblocked to blocked: it opens the blocking
 * screen with the config's block.
 */
public final class ConfigUtilImpl$$ExternalSyntheticLambda0 implements Runnable {
	public final ConfigUtilImpl impl;
	public final DotsShared$AppBlockedConfig appBlockedConfig;

	public ConfigUtilImpl$$ExternalSyntheticLambda0(ConfigUtilImpl configUtilImpl, DotsShared$AppBlockedConfig appBlockedConfig) {
		this.impl = configUtilImpl;
		this.appBlockedConfig = appBlockedConfig;
	}

	public final void run() {
		AppBlockingIntentBuilder intentBuilder = new AppBlockingIntentBuilder(impl.context);
		intentBuilder.appBlockedConfig = appBlockedConfig;
		intentBuilder.start();
	}
}
