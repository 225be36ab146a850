package com.google.android.libraries.notifications.platform.internal.media.glide.impl;

import com.google.android.libraries.notifications.platform.internal.media.glide.GlideMediaFetcher;

/**
 * Stand-in for the notifications library's GlideMediaFetcherImpl, which this program does not hold: the app component makes
 * it through its factory and hands it on; the library's own work is not rebuilt here.
 * It is the media manager's GlideMediaFetcher (its factory casts it so): it fetches through Glide as that class does.
 */
public final class GlideMediaFetcherImpl extends GlideMediaFetcher {
}
