package com.google.android.libraries.social.firmref;

import android.content.Context;

import com.google.android.libraries.processinit.startup.ApplicationStartupListener;

/**
 * Stand-in for the social library's firm-reference manager start (the library is not in this
 * program): it holds no references, so there is nothing to set up when the application starts.
 */
public final class FirmReferenceManagerStartupListener implements ApplicationStartupListener {
  private final Context context;

  public FirmReferenceManagerStartupListener(Context context) {
    this.context = context;
  }

  @Override
  public void onApplicationStartup() {
  }
}
