/*
 * Turns the integer result of a GDI account-linking flow into a completion code for a
 * SwgPsvClient$Listener. Results 0 and 4, and any code not handled elsewhere, are answered at
 * once. Result 3 instead starts a server request for the publication's link status. The final
 * answer is left to a LinkStatusCallback, which runs on the main queue once the response is parsed
 * into a SwgAccountLink.
 */
package com.google.apps.dots.android.newsstand.psv;

import android.accounts.Account;
import android.net.Uri;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.gdi.GdiListener;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientResponse;
import com.google.apps.dots.android.modules.store.request.RequestPriority;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsShared$SwgAccountLink;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Parser;

import java.util.Locale;

/**
 * Receives the result code of a GDI linking flow and maps it to a PSV completion code. Result
 * code 3 is confirmed by asking the server for the current link status.
 */
final class LinkResultListener implements GdiListener {

  private final SwgPsvClient$Listener listener;
  /**
   * Supplies the publication id sent as the pubId query parameter when result 3 needs confirmation
   * from the server.
   */
  private final SubscriptionVerificationData subscriptionVerificationData;

  LinkResultListener(
      SwgPsvClient$Listener listener,
      SubscriptionVerificationData subscriptionVerificationData) {
    this.listener = listener;
    this.subscriptionVerificationData = subscriptionVerificationData;
  }

  @Override
  public void onComplete$ar$edu(int resultCode) {
    // Result 0 maps to completion 1; LinkServiceConnection also sends 0 when the service
    // disconnects, so a lost service reports this same completion.
    if (resultCode == 0) {
      listener.onSwgPsvComplete$ar$edu(1);
    } else if (resultCode == 3) {
      // Ask the server for the link status of this publication.
      ServerUris serverUris = NSDepend.serverUris();
      String publicationId = subscriptionVerificationData.publicationId;
      // The link URL is built from this account's server URIs, so the status is checked for the
      // signed-in account.
      Account account = NSDepend.prefs().getAccount();
      Uri.Builder builder =
          ServerUris$BasePaths.SWG_LINK
              .builder(serverUris.getUris(account))
              .appendQueryParameter("pubId", publicationId);
      String audience = null;
      if (!Platform.stringIsNullOrEmpty(audience)) {
        builder.appendQueryParameter("aud", audience);
      }
      String url = builder.toString();
      NSClient$ClientRequest request =
          new NSClient$ClientRequest(url, null, RequestPriority.ASAP, Locale.getDefault());
      ListenableFuture<NSClient$ClientResponse> responseFuture =
          NSDepend.nsClient().request(NSAsyncScope.userToken(), request, true);
      Async.addCallback(
          NSDepend.nsClient()
              .clientResponseToProto(
                  responseFuture,
                  (Parser) DotsShared$SwgAccountLink.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7),
                  64),
          new LinkStatusCallback(listener),
          Queues.BIND_MAIN);
    } else if (resultCode == 4) {
      // Result 4 passes through unchanged; every other unhandled code falls to the branch below
      // and reports completion 2.
      listener.onSwgPsvComplete$ar$edu(4);
    } else {
      SwgPsvClient.logger.atInfo().log("GDI account linking failed");
      listener.onSwgPsvComplete$ar$edu(2);
    }
  }
}
