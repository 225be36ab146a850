package com.google.android.libraries.mdi.sync.profile.internal;

import android.net.Uri;

/** Invalidates the account's stored profile: signals its store's uri, so the store reads it again. */
public final class GmsCoreProfileCacheFactory$$ExternalSyntheticLambda7 implements Runnable {
  public final GmsCoreProfileCacheFactory f$0;
  public final Uri f$1;

  public GmsCoreProfileCacheFactory$$ExternalSyntheticLambda7(GmsCoreProfileCacheFactory factory, Uri uri) {
    this.f$0 = factory;
    this.f$1 = uri;
  }

  @Override
  public final void run() {
    f$0.signalService.invalidateNow(f$1);
  }
}
