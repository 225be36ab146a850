package com.google.android.libraries.notifications.platform.internal.media.glide.impl;

/**
 * Stand-in for the notifications library's GlideFuturesWrapper, which this program does not hold: the app component makes it
 * through its factory and hands it on; the library's own work is not rebuilt here.
 */
public final class GlideFuturesWrapper {
}
