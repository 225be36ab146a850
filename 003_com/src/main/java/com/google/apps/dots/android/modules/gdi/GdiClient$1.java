package com.google.apps.dots.android.modules.gdi;

import android.app.Activity;

import com.google.android.libraries.accountlinking.AccountLinkingClient;
import com.google.android.libraries.accountlinking.AccountLinkingException;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.common.collect.ImmutableSet;
import com.google.common.util.concurrent.FutureCallback;

/**
 * Hears whether the reader's account already has a strong link to the publisher's service: a link
 * goes on to the server's link status (3); without one the account linking flow would start, which
 * the client here cannot run, so the listener hears that no link stands.
 */
public final class GdiClient$1 implements FutureCallback<Boolean> {
  private final GdiClient gdiClient;
  private final AccountLinkingClient accountLinkingClient;
  private final Activity activity;
  private final AsyncToken token;
  private final String serviceId;
  private final GdiListener listener;
  private final ImmutableSet scopes;

  public GdiClient$1(GdiClient gdiClient, AccountLinkingClient accountLinkingClient,
      Activity activity, AsyncToken token, String serviceId, GdiListener listener,
      ImmutableSet scopes) {
    this.gdiClient = gdiClient;
    this.accountLinkingClient = accountLinkingClient;
    this.activity = activity;
    this.token = token;
    this.serviceId = serviceId;
    this.listener = listener;
    this.scopes = scopes;
  }

  @Override
  public final void onSuccess(Boolean linked) {
    if (Boolean.TRUE.equals(linked)) {
      listener.onComplete$ar$edu(3);
    } else {
      GdiClient.handleFailure$ar$class_merging(
          new AccountLinkingException(1, "No link to " + serviceId, null), listener, null);
    }
  }

  @Override
  public final void onFailure(Throwable failure) {
    GdiClient.handleFailure$ar$class_merging(failure, listener, null);
  }
}
