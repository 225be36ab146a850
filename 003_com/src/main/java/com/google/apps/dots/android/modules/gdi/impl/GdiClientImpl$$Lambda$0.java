/*
 * Callable that asks GdiClientImpl.requestToken for a link token with the captured activity,
 * account name and calling package; its result is whatever requestToken returns.
 */
package com.google.apps.dots.android.modules.gdi.impl;

import android.app.Activity;

import com.google.android.libraries.deepauth.GDI$TokenResponse;

import java.util.concurrent.Callable;

/** Asks the client for the account's link token, off the main thread. */
public final class GdiClientImpl$$Lambda$0 implements Callable<GDI$TokenResponse> {
  private final GdiClientImpl gdiClient;
  private final Activity activity;
  private final String accountName;
  private final String callingAppPackage;

  public GdiClientImpl$$Lambda$0(GdiClientImpl gdiClient, Activity activity, String accountName,
      String callingAppPackage) {
    this.gdiClient = gdiClient;
    this.activity = activity;
    this.accountName = accountName;
    this.callingAppPackage = callingAppPackage;
  }

  @Override
  public GDI$TokenResponse call() {
    // The requestToken shown here returns null, so call() yields null rather than throwing.
    return gdiClient.requestToken(activity, accountName, callingAppPackage);
  }
}
