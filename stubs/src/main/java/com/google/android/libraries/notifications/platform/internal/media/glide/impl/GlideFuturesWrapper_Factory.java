package com.google.android.libraries.notifications.platform.internal.media.glide.impl;

import dagger.internal.Factory;

/** Makes the notifications library's GlideFuturesWrapper (a stand-in: the library is not in this program). */
public final class GlideFuturesWrapper_Factory implements Factory<GlideFuturesWrapper> {
  @Override
  public GlideFuturesWrapper get() {
    return new GlideFuturesWrapper();
  }
}
