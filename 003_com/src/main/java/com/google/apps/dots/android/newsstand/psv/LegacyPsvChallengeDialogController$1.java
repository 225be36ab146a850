/*
 * Handles the edition summary that the controller's loadInitialData requested, and starts the
 * PsvStart fetch for the edition's app family. It combines a task on the main queue with a network
 * request for the PsvStart URL. It then hands the resulting PsvStart to the nested callback, which
 * updates the controller and reports to the caller's callback.
 */
package com.google.apps.dots.android.newsstand.psv;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.Async$$ExternalSyntheticLambda0;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.UncheckedCallback;
import com.google.apps.dots.android.modules.ecosystem.psv.PsvUtil$$ExternalSyntheticLambda1;
import com.google.apps.dots.android.modules.ecosystem.psv.PsvUtil$$ExternalSyntheticLambda2;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.model.EditionSummary;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

final class LegacyPsvChallengeDialogController$1 extends UncheckedCallback {
   final FutureCallback futureCallback;
   final AsyncToken asyncToken;
   final LegacyPsvChallengeDialogController controller;

   public LegacyPsvChallengeDialogController$1(LegacyPsvChallengeDialogController controller, AsyncToken asyncToken, FutureCallback futureCallback) {
      super();
      this.controller = controller;
      this.asyncToken = asyncToken;
      this.futureCallback = futureCallback;
   }

   @Override
   public void onSuccess(Object result) {
      EditionSummary summary = (EditionSummary) result;
      AsyncToken token = this.asyncToken;
      // Runs the queued PSV task first, then fetches the PsvStart for the edition's app family.
      ListenableFuture submitFuture = Queues.BIND_MAIN.submit(new PsvUtil$$ExternalSyntheticLambda1(token, summary));
      // The URL depends on both the token's account and the app family id taken from the summary.
      String psvStartUrl = ((ServerUris) NSInject.get(ServerUris.class))
            .getPsvStartUrl(token.account, summary.appFamilySummary.appFamilyId_);
      NSClient$ClientRequest request = new NSClient$ClientRequest(psvStartUrl, null);
      NSClient client = (NSClient) NSInject.get(NSClient.class);
      // Turns the raw client response into a future of the root proto, which the chained transform
      // below picks up.
      ListenableFuture rootProtoFuture = client.clientResponseToRootProto$ar$ds(client.request(token, request));
      // The inner transform maps the queued task's result through a lambda holding
      // rootProtoFuture, which yields a future of a future. dereference flattens it, and the outer
      // transform reduces the proto to the PsvStart that the nested callback expects.
      ListenableFuture psvFuture = Async.transform(Async.dereference(Async.transform(submitFuture,
            new Async$$ExternalSyntheticLambda0(rootProtoFuture))), PsvUtil$$ExternalSyntheticLambda2.INSTANCE);
      // The token is passed in the executor position, so the nested callback is dispatched through
      // it.
      Futures.addCallback(psvFuture, new LegacyPsvChallengeDialogController$1$1(this), token);
   }
}
