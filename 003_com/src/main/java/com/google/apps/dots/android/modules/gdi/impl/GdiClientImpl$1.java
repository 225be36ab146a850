package com.google.apps.dots.android.modules.gdi.impl;

import android.app.Activity;
import android.content.Intent;

import com.google.android.libraries.deepauth.GDI$TokenResponse;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Hands the linking flow's answer to the result service ({@link PostGdiAuthService}), which
 * reports it to the listener bound to it; a failed request hands on no answer.
 */
public final class GdiClientImpl$1 implements FutureCallback<GDI$TokenResponse> {
  private final Activity activity;
  private final String callingAppPackage;
  private final String accountName;
  private final String[] scopes;

  public GdiClientImpl$1(Activity activity, String callingAppPackage, String accountName,
      String[] scopes) {
    this.activity = activity;
    this.callingAppPackage = callingAppPackage;
    this.accountName = accountName;
    this.scopes = scopes;
  }

  @Override
  public void onSuccess(GDI$TokenResponse response) {
    activity.startService(
        new Intent(activity, PostGdiAuthService.class).putExtra("TOKEN_RESPONSE", response));
  }

  @Override
  public void onFailure(Throwable failure) {
    onSuccess(null);
  }
}
