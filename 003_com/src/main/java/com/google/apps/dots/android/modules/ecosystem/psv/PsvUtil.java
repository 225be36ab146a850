/*
 * Holds helpers for the PSV flow. startPsv requests the PSV start URL for an app family and maps
 * the parsed root proto with a lambda. makePsvToastOnClickListener builds a click listener that
 * shows a verify-your-subscription toast. The static psvToast is shared by every such listener, so
 * a new click replaces any toast still showing.
 */
package com.google.apps.dots.android.modules.ecosystem.psv;

import android.content.Context;
import android.widget.Toast;

import com.google.android.apps.magazines.R;
import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.proto.DotsShared$PsvStart;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.apps.dots.android.modules.widgets.SafeOnClickListener;

/**
 * Util class related to Psv features.
 */
public final class PsvUtil {

  public static Toast psvToast;

  /** Asks the server to start a subscription check for the family: the PsvStart of its answer. */
  public static ListenableFuture<DotsShared$PsvStart> startPsv(AsyncToken token, String appFamilyId) {
    NSClient client = NSInject.get(NSClient.class);
    // The URL depends on both the token's account and the family id, and the same token is also
    // passed to client.request.
    String url = NSInject.get(ServerUris.class).getPsvStartUrl(token.account, appFamilyId);
    // The request future is first parsed to a root proto, then mapped by the lambda instance into
    // the returned future.
    return Async.transform(
        client.clientResponseToRootProto$ar$ds(client.request(token, new NSClient$ClientRequest(url, null))),
        PsvUtil$$ExternalSyntheticLambda2.INSTANCE);
  }

    public static SafeOnClickListener makePsvToastOnClickListener() {
    // The view and activity arguments are ignored; the work is posted to the main thread and uses
    // the Context from NSInject for both the string and the toast.
    return SafeOnClickListener.from((view, activity) -> AsyncUtil.postOnMainThread(() -> {
      Context context = NSInject.get(Context.class);
      // Cancelling the previous toast first keeps repeated taps from queuing one long toast after
      // another.
      if (psvToast != null) {
        psvToast.cancel();
      }
      String messageString = context.getResources().getString(R.string.verify_your_subscription_toast_text);
      // Kept in the static field so the next click can cancel it.
      psvToast = Toast.makeText(context, messageString, Toast.LENGTH_LONG);
      psvToast.show();
    }));
  }
}
