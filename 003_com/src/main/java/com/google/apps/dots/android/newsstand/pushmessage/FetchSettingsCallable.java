/*
 * Starts the push registration chain. It fetches GCM settings for the account from the server,
 * reduces them to the sender ID, may reset the Firebase instance ID, and then hands off to
 * RegistrationFunction. Each stage is chained with Async.transform under the same AsyncToken, so
 * call() returns a future at once instead of blocking. The sender-ID future is kept in its own
 * variable because the reset stage replaces the chain's value with a boolean.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.newsstand.NSDepend;
import com.google.apps.dots.proto.DotsShared$GcmSettings;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.protobuf.Parser;

import googledata.experiments.mobile.newsstand_android.features.UseStableFcmInstanceIdFeature;

import java.util.Locale;
import java.util.concurrent.Callable;

public final class FetchSettingsCallable
    implements Callable {
  public final NSGcmInteractor interactor;
  public final Account account;
  public final AsyncToken asyncToken;
  public final boolean resetOnAppVersionChange;
  public final boolean forceReset;

  public FetchSettingsCallable(NSGcmInteractor interactor, Account account, AsyncToken asyncToken,
      boolean resetOnAppVersionChange, boolean forceReset) {
    this.interactor = interactor;
    this.account = account;
    this.asyncToken = asyncToken;
    this.resetOnAppVersionChange = resetOnAppVersionChange;
    this.forceReset = forceReset;
  }

  @Override
  public final Object call() {
    ListenableFuture transform;
    // Fails fast unless called on the main thread.
    AsyncUtil.checkMainThread();
    NSGcmClient nsGcmClient = interactor.nsGcmClient;
    Preconditions.checkNotNull(account);
    ExperimentsUtil experimentsUtil = nsGcmClient.experimentsUtil;
    ServerUris uris = NSDepend.serverUris();
    // The settings URL is taken from the account's server URIs, with the active experiments
    // appended.
    String url = experimentsUtil.appendActiveExperimentsToUrl(account,
        ServerUris$BasePaths.GCM_SETTINGS.get(uris.getUris(account)));
    NSClient$ClientRequest request = new NSClient$ClientRequest(url, null, 1, Locale.getDefault());
    NSGcmClient.LOGD.i("Fetching GCM Settings from %s", request.uri);
    NSClient nsClient = nsGcmClient.nsClient;
    // The response is parsed as GcmSettings. GcmSettingsCallback stores a changed sender ID as a
    // side effect, then GcmSenderIdFunction reduces the settings to the sender ID string.
    ListenableFuture gcmSenderIdFuture = Async.transform(
        Async.addSynchronousCallback(
            nsClient.clientResponseToProto(nsClient.request(asyncToken, request),
                (Parser) DotsShared$GcmSettings.DEFAULT_INSTANCE.dynamicMethod$ar$edu(7), 512),
            new GcmSettingsCallback(), asyncToken),
        new GcmSenderIdFunction(), asyncToken);
    // Without stable instance IDs, the instance ID may be reset before registering.
    if (UseStableFcmInstanceIdFeature.INSTANCE.get().useStableFcmInstanceId()) {
      transform = gcmSenderIdFuture;
    } else {
      // The reset stage ignores the sender ID and yields a boolean, so a later stage must read the
      // sender ID from gcmSenderIdFuture.
      transform = Async.transform(gcmSenderIdFuture,
          new ResetInstanceIdFunction(interactor, asyncToken, resetOnAppVersionChange, forceReset), asyncToken);
    }
    // RegistrationFunction runs only after the chosen stage succeeds, and it reads the sender ID
    // from gcmSenderIdFuture, which has completed by then.
    return Async.transform(transform, new RegistrationFunction(interactor, gcmSenderIdFuture, asyncToken), asyncToken);
  }
}
