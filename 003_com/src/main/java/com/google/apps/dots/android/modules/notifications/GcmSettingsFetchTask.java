/*
 * Fetches the GCM settings for one account, stores a newly seen sender id and clears the stale
 * registration data it replaces. It then may reset the Firebase instance id before handing off to
 * a final step. The request, the parse and the settings callback form one chain on the task's
 * AsyncToken. Unless the stable-instance-id feature is on, a reset stage follows that chain, and
 * the final transform receives both the reset future's result and the settings future. call must
 * start on the main thread with a non-null account.
 */
package com.google.apps.dots.android.modules.notifications;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.datasource.cache.DataSourcesCache;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.proto.DotsShared$GcmSettings;
import com.google.apps.dots.android.newsstand.pushmessage.NSGcmClient;
import com.google.common.base.Platform;
import com.google.common.util.concurrent.AsyncFunction;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.firebase.iid.FirebaseInstanceId;

import googledata.experiments.mobile.newsstand_android.features.UseStableFcmInstanceIdFeature;

import java.io.IOException;
import java.util.Locale;
import java.util.concurrent.Callable;

public final class GcmSettingsFetchTask implements Callable {
    public final NSGcmInteractor interactor;
    public final Account account;
    public final AsyncToken token;
    public final boolean checkAppVersion;
    public final boolean forceReset;

    public GcmSettingsFetchTask(NSGcmInteractor interactor, Account account, AsyncToken token, boolean checkAppVersion, boolean forceReset) {
        this.interactor = interactor;
        this.account = account;
        this.token = token;
        this.checkAppVersion = checkAppVersion;
        this.forceReset = forceReset;
    }

    @Override
    public final Object call() {
        // Enforced before any request is built, so the preference reads and writes in the
        // callbacks start from main-thread code.
        AsyncUtil.checkMainThread();
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(this.account);
        NSGcmClient nsGcmClient = this.interactor.nsGcmClient;
        final Account account = this.account;
        // The URL is the account's GCM settings base path with that account's active experiments
        // appended, sent with the default locale.
        NSClient$ClientRequest clientRequest = new NSClient$ClientRequest(nsGcmClient.experimentsUtil.appendActiveExperimentsToUrl(account, ServerUris$BasePaths.GCM_SETTINGS.get(nsGcmClient.serverUris.getUris(account))), null, 1, Locale.getDefault());
        String uri = clientRequest.uri;
        NSGcmClient.LOGD.i("Fetching GCM Settings from %s", uri);
        NSClient nsClient = nsGcmClient.nsClient;
        ListenableFuture request = nsClient.request(this.token, clientRequest);
        DotsShared$GcmSettings gcmSettings = DotsShared$GcmSettings.DEFAULT_INSTANCE;
        // The response is parsed with the GcmSettings parser, and the callback runs synchronously
        // before the NSGcmInteractor$1 transform sees the result.
        ListenableFuture gcmSettingsFuture = Async.transform(Async.addSynchronousCallback(nsClient.clientResponseToProto(request, gcmSettings.getParserForType(), 512), new FutureCallback() {
            @Override
            public final void onFailure(Throwable e) {
                NSGcmInteractor.LOGD.w("Failed to fetch and store GcmSettings.", e);
            }

            @Override
            public final void onSuccess(Object o) {
                DotsShared$GcmSettings settings = (DotsShared$GcmSettings) o;
                // A null proto is treated like an empty sender id: both reach onFailure, which
                // only logs, so the future itself still completes successfully.
                String gcmSenderId = settings != null ? settings.gcmSenderId_ : null;
                if (!Platform.stringIsNullOrEmpty(gcmSenderId)) {
                    Preferences prefs = interactor.prefs;
                    // A changed sender id invalidates the stored registration.
                    if (!gcmSenderId.equals(prefs.global().getAppGcmSenderId())) {
                        NSGcmInteractor.LOGD.i("Storing GCMSenderId");
                        prefs.global().setAppGcmSenderId(gcmSenderId);
                        prefs.clearGcmRegistrationData();
                        // The data-sources cache is looked up for this task's account, so only
                        // that account's GCM registration debug lists are invalidated.
                        DataSourcesCache cache = NSInject.get(account, DataSourcesCache.class);
                        prefs.global().getCurrentAccount();
                        cache.invalidateGCMRegistrationDebugHoldingLists$ar$ds();
                    }
                    return;
                }
                onFailure(new IllegalStateException("Null or empty GcmSenderId found."));
            }
        }, this.token), new NSGcmInteractor$1(), this.token);
        ListenableFuture resetFuture;
        // With the stable-instance-id feature on, no reset stage exists and the final step waits
        // on the settings future alone.
        if (!UseStableFcmInstanceIdFeature.INSTANCE.get().useStableFcmInstanceId()) {
            resetFuture = Async.transform(gcmSettingsFuture, new AsyncFunction() {
                @Override
                public final ListenableFuture apply(Object obj) {
                    int gcmRegistrationAppVersionCode = interactor.prefs.global().getGcmRegistrationAppVersionCode();
                    // Example: checkAppVersion true, appVersion 120 and a stored registration
                    // version of 118 trigger a reset. forceReset true resets whatever the versions
                    // are. With checkAppVersion false and no force, no reset happens.
                    if ((checkAppVersion && interactor.appVersion != gcmRegistrationAppVersionCode) || forceReset) {
                        NSGcmInteractor.LOGD.d("Resetting Instance ID");
                        // Deleting the instance id is blocking I/O, so it goes to the network
                        // queue. Its callback is bound to the user write token, not to this task's
                        // token.
                        return Async.addSynchronousCallback(token.submit(Queues.networkApi(), new Callable() {
                            @Override
                            public final Object call() throws IOException {
                                FirebaseInstanceId instance = FirebaseInstanceId.getInstance();
                                // Yields true only when an instance existed and was deleted. An
                                // IOException from deleteInstanceId fails this future instead.
                                if (instance != null) {
                                    instance.deleteInstanceId();
                                    return true;
                                }
                                return false;
                            }
                        }), new NSGcmInteractor$5(interactor, account), NSAsyncScope.userWriteToken());
                    }
                    NSGcmInteractor.LOGD.d("Not resetting Instance ID during registration");
                    // Skipping the reset still completes the stage, with false, so the final
                    // transform always gets a result.
                    return Futures.immediateFuture(false);
                }
            }, this.token);
        } else {
            resetFuture = gcmSettingsFuture;
        }
        AsyncToken asyncToken = this.token;
        // The final lambda also receives gcmSettingsFuture, so it can read the fetched settings as
        // well as the reset outcome.
        return Async.transform(resetFuture, new NSGcmInteractor$$ExternalSyntheticLambda1(this.interactor, gcmSettingsFuture, asyncToken), asyncToken);
    }
}
