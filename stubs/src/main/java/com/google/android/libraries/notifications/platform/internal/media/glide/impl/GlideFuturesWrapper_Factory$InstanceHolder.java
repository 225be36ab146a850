package com.google.android.libraries.notifications.platform.internal.media.glide.impl;

/** The one instance of the factory (stand-in: see the factory). */
public final class GlideFuturesWrapper_Factory$InstanceHolder {
  public static final GlideFuturesWrapper_Factory INSTANCE = new GlideFuturesWrapper_Factory();
}
