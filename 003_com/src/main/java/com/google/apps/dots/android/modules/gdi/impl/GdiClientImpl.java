package com.google.apps.dots.android.modules.gdi.impl;

import android.app.Activity;

import com.google.android.libraries.deepauth.GDI$TokenResponse;

/**
 * Stand-in for the account linking (GDI) client. The linking flow is a sign-in service whose start
 * is not in the tree, so a link request gets no token response; the result service reads that as a
 * failed link.
 */
public final class GdiClientImpl {
  /** The flow's answer for the account and the calling app's service: none here. */
  public GDI$TokenResponse requestToken(Activity activity, String accountName,
      String callingAppPackage) {
    return null;
  }
}
