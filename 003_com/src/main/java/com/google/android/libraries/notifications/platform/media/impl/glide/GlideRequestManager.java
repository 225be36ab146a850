package com.google.android.libraries.notifications.platform.media.impl.glide;

import com.bumptech.glide.RequestManager;

/** The Glide request manager that the GnpSdk's image requests go through. */
public final class GlideRequestManager {
  public final RequestManager requestManager;

  public GlideRequestManager(RequestManager requestManager) {
    this.requestManager = requestManager;
  }
}
