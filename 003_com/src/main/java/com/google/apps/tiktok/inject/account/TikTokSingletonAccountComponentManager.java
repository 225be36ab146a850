// Stand-in for TikTok's TikTokSingletonAccountComponentManager (the app framework's tracing and injection library): the members the program calls.
package com.google.apps.tiktok.inject.account;

/**
 * The application-wide manager of account components; the activity managers fetch it so it is made
 * once per process.
 */
public final class TikTokSingletonAccountComponentManager {
	public TikTokSingletonAccountComponentManager() {
	}
}
