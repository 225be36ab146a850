package com.google.apps.dots.android.newsstand.psv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.gdi.impl.GdiClientImpl;
import com.google.apps.dots.android.modules.gdi.impl.PostGdiAuthService;
import com.google.apps.dots.android.modules.gdi.impl.GdiClientImpl$$Lambda$0;
import com.google.apps.dots.android.modules.gdi.impl.GdiClientImpl$1;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.common.flogger.GoogleLogger;

/**
 * Starts GDI account linking for SWG entitlements and releases the linking result service.
 */
public final class SwgPsvClient {
  /**
   * Shared logger for this package; the listener, connection and status callback classes log
   * through it.
   */
  public static final GoogleLogger logger = GoogleLogger.forEnclosingClass();

  private static final String[] SCOPES = new String[] {"swg_entitlements"};

  /**
   * Needs a signed-in account, because the account name is read from prefs without a null check.
   * The work runs on the disk queue and the result is handled on the user token.
   */
  public static void linkAccount(Activity activity, String callingAppPackage) {
    GdiClientImpl gdiClient = new GdiClientImpl();
    AsyncToken token = NSAsyncScope.userToken();
    String accountName = NSDepend.prefs().getAccount().name;
    String[] scopes = SCOPES;
    // The linking work runs on the disk queue; its result is handled on the user token.
    Async.addCallback(
        Queues.disk()
            .submit(
                new GdiClientImpl$$Lambda$0(gdiClient, activity, accountName, callingAppPackage)),
        new GdiClientImpl$1(activity, callingAppPackage, accountName, scopes),
        token);
  }

  /**
   * Binds the linking result service, whose answer reaches the listener through a
   * {@link LinkResultListener}; the returned connection is unbound by
   * {@link #unregisterListenerForAccountLinkingResult}.
   */
  public static ServiceConnection registerListenerForAccountLinkingResult(Activity activity,
      SubscriptionVerificationData subscriptionVerificationData, SwgPsvClient$Listener listener) {
    ServiceConnection connection =
        new LinkServiceConnection(new LinkResultListener(listener, subscriptionVerificationData));
    activity.bindService(new Intent(activity, PostGdiAuthService.class), connection,
        Context.BIND_AUTO_CREATE);
    return connection;
  }

  /**
   * The connection must be one bound earlier on this activity, because unbindService throws
   * IllegalArgumentException for a connection that is not registered.
   */
  public static void unregisterListenerForAccountLinkingResult(
      Activity activity, ServiceConnection serviceConnection) {
    activity.unbindService(serviceConnection);
  }
}
