// Stand-in for TikTok's TikTokSingletonAccountComponentManager_Factory (the app framework's tracing and injection library): the members the program calls.
package com.google.apps.tiktok.inject.account;

import dagger.internal.Factory;

public final class TikTokSingletonAccountComponentManager_Factory implements Factory<TikTokSingletonAccountComponentManager> {
	@Override
	public TikTokSingletonAccountComponentManager get() {
	    return new TikTokSingletonAccountComponentManager();
	}
}
