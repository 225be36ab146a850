/*
 * Specialises ProgressUpdatePoller so that every progress query is answered by the supplied
 * AdProgressProvider's getAdProgress. The update interval in milliseconds is passed straight to
 * the base class.
 */
package com.google.ads.interactivemedia.v3.impl;

import com.google.ads.interactivemedia.v3.api.player.AdProgressProvider;
import com.google.ads.interactivemedia.v3.api.player.VideoProgressUpdate;

public class AdProgressUpdatePoller extends ProgressUpdatePoller {
	protected final AdProgressProvider progressProvider;

	public AdProgressUpdatePoller(AdProgressProvider provider,
			long timeUpdateMs) {
		super(timeUpdateMs);
		progressProvider = provider;
	}

	public VideoProgressUpdate getProgress() {
		return progressProvider.getAdProgress();
	}
}
