/*
 * Maps a SwG account-linking result code to an integer outcome for
 * SwgPsvClient$Listener.onSwgPsvComplete. Code 3 starts a server request for the link status of
 * the publication in the verification data, parsed as a SwgAccountLink proto, and the outcome is
 * chosen in a callback once that future settles. Code 4 reports 4 at once, and every other code is
 * logged and reported as 2. Each path ends in a single listener call.
 */
package com.google.apps.dots.android.modules.ecosystem.psv;

import android.accounts.Account;
import android.net.Uri;

import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.proto.DotsShared$SwgAccountLink;
import com.google.apps.dots.proto.DotsShared$SwgAccountLink$LinkStatus;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Parser;

import java.util.Locale;

public final class GdiResultCompletion {
  private final SwgPsvClient$Listener listener;
  private final SubscriptionVerificationData data;

  public void onComplete(int swgResultCode) {
    // The switch is on the code minus one, so code 3 hits case 2, code 4 hits case 3, and anything
    // else, such as 0 or 1, falls to default.
    switch (swgResultCode - 1) {
      case 2:
        {
          ServerUris serverUris = (ServerUris) NSInject.get(ServerUris.class);
          Account account = NSInject.get(Preferences.class).getAccount();
          // The link endpoint comes from the server URIs of the account held in Preferences, with
          // the publication id sent as the pubId query parameter.
          Uri.Builder builder = ServerUris$BasePaths.SWG_LINK.builder(serverUris.getUris(account))
              .appendQueryParameter("pubId", data.publicationId);
          // No audience is sent with the link status request.
          String audience = null;
          // With audience null, the aud parameter is never appended; this check only has an effect
          // if audience is given a value.
          if (!Platform.stringIsNullOrEmpty(audience)) {
            builder.appendQueryParameter("aud", audience);
          }
          String url = builder.toString();
          NSClient$ClientRequest clientRequest = new NSClient$ClientRequest(url, null, 1,
              Locale.getDefault());

          NSClient nsClient = NSInject.get(NSClient.class);
          ListenableFuture responseFuture = ((NSClient) NSInject.get(NSClient.class)).request(
              NSAsyncScope.userToken(), clientRequest);
          // The raw response future is parsed into a SwgAccountLink with that proto's parser; a
          // failed request or parse reaches onFailure.
          ListenableFuture linkFuture =
              nsClient.clientResponseToProto(
                  responseFuture,
                  (Parser) DotsShared$SwgAccountLink.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7), 64);
          // Both callbacks run on Queues.BIND_MAIN, so the listener is invoked on that queue.
          Futures.addCallback(linkFuture, new FutureCallback<DotsShared$SwgAccountLink>() {
            @Override
            public void onFailure(Throwable t) {
              SwgPsvClient.logger.atWarning()
                  .withCause(t)
                  .log("Failed to retrieve GDI link status from server");
              // A failed lookup is reported the same way as an unlinked account, with 2.
              listener.onSwgPsvComplete(2);
            }

            @Override
            public void onSuccess(DotsShared$SwgAccountLink response) {
              // Only status 2 together with a non-empty labelId yields 3; an unknown status, any
              // other status, or a linked account without a label all yield 2.
              int linkStatus = DotsShared$SwgAccountLink$LinkStatus.forNumber$ar$edu$cca3a4c4_0(response.status_);
              if (linkStatus == 0) {
                      // 0 means unknown
                listener.onSwgPsvComplete(2);
              } else if (linkStatus != 2) {
                listener.onSwgPsvComplete(2);
              } else if (!response.labelId_.isEmpty()) {
                      // Linked, and a label is available
                listener.onSwgPsvComplete(3);
              } else {
                      // Linked, but no label was returned
                listener.onSwgPsvComplete(2);
              }
            }
          }, Queues.BIND_MAIN);
          // Returns before the request completes; the listener is called later from the callback.
          return;
        }
      case 3:
        listener.onSwgPsvComplete(4);
        return;
      default:
        SwgPsvClient.logger.atInfo().log("GDI account linking failed");
        listener.onSwgPsvComplete(2);
        return;
    }
  }

  public GdiResultCompletion(SwgPsvClient$Listener listener, SubscriptionVerificationData data) {
    this.listener= listener;
    this.data = data;
  }
}
