/*
 * Carries out push-message and notification-setting actions: it forwards preference reads and
 * writes to the notifications interactor and its client, hands incoming push messages to the
 * router, and schedules device registration work. Registration runs as a loop.
 * schedulePushMessageRegistrationIfNeeded enqueues PushMessageRegistrationWorker requests through
 * WorkManager. performRegistrationTasks runs the settings fetch and a fresh preferences load
 * together and attaches a RegistrationTaskCallback, which reschedules through the same scheduling
 * method on success or failure. isAppPushMessageRegistrationNeeded compares values saved at the
 * last registration with the current app version, server environment, primary edition and system
 * notification switch.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import android.accounts.Account;
import android.app.NotificationManager;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.WorkRequest;

import com.google.apps.dots.android.modules.async.Async;
import com.google.apps.dots.android.modules.async.Async$3;
import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.experiments.ExperimentsUtil;
import com.google.apps.dots.android.modules.gcm.GcmUtil;
import com.google.apps.dots.android.modules.notifications.NSGcmInteractor;
import com.google.apps.dots.android.modules.notifications.GcmSettingsFetchTask;
import com.google.apps.dots.android.modules.notifications.NSNotificationsClient;
import com.google.apps.dots.android.modules.notifications.NSNotificationsClient$$ExternalSyntheticLambda1;
import com.google.apps.dots.android.modules.notifications.NSNotificationsInteractor;
import com.google.apps.dots.android.modules.notifications.NSNotificationsInteractor$$ExternalSyntheticLambda1;
import com.google.apps.dots.android.modules.notifications.NotificationPreferencesUtil;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.notifications.PushMessageRouterShim;
import com.google.apps.dots.android.modules.preferences.AccountPreferences;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.android.modules.server.ServerUris;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import com.google.apps.dots.android.modules.store.http.NSClient;
import com.google.apps.dots.android.modules.store.request.StoreRequest$VersionConstraint;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.modules.util.preconditions.Preconditions;
import com.google.apps.dots.android.modules.util.version.VersionUtil;
import com.google.apps.dots.proto.DotsPushMessage$PushMessage;
import com.google.apps.dots.proto.DotsShared$NotificationPreferences$CategoryPreference$State;
import com.google.apps.dots.proto.DotsShared$PushMessageClientEvent;
import com.google.common.base.Function;
import com.google.common.base.Platform;
import com.google.common.collect.Lists;
import com.google.common.collect.RegularImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import googledata.experiments.mobile.newsstand_android.features.NotificationChime;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;
import com.google.apps.dots.android.modules.store.http.NSClient$ClientRequest;
import com.google.common.flogger.GoogleLogger$Api;

import androidx.work.Constraints$Builder;
import androidx.work.Data$Builder;
import androidx.work.OneTimeWorkRequest$Builder;
import androidx.work.WorkManager$Companion;
import androidx.work.WorkRequest$Builder;
public final class PushMessageActionDirector implements PushMessageActionDirectorShim {
    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/pushmessage/PushMessageActionDirector");
    /**
     * Static, so it is shared by every director and every RegistrationTaskCallback. The callback
     * decrements it on each failure and resets it to 2 whenever it schedules a long-delay
     * registration.
     */
    public static int numberOfAllowedRegistrationRetries = 2;
    private final Context appContext;
    /**
     * Version code read once at construction; it is compared with the code saved at the last
     * registration.
     */
    private final int appVersion;
    public final ClientStreamz clientStreamz;
    private final GcmUtil gcmUtil;
    private final NSGcmInteractor nsGcmInteractor;
    public final NSNotificationsInteractor nsNotificationsInteractor;
    public final Preferences prefs;
    private final PushMessageRouterShim pushMessageRouter;

    /**
     * Only the interactors, router and preferences are checked for null; clientStreamz, context
     * and gcmUtil are stored unchecked.
     */
    public PushMessageActionDirector(ClientStreamz clientStreamz, NSGcmInteractor nsGcmInteractor, NSNotificationsInteractor nsNotificationsInteractor, PushMessageRouterShim pushMessageRouterShim, Preferences preferences, Context context, GcmUtil gcmUtil2) {
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(nsGcmInteractor);
        this.nsGcmInteractor = nsGcmInteractor;
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(nsNotificationsInteractor);
        this.nsNotificationsInteractor = nsNotificationsInteractor;
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(pushMessageRouterShim);
        this.pushMessageRouter = pushMessageRouterShim;
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(preferences);
        this.prefs = preferences;
        this.clientStreamz = clientStreamz;
        this.appContext = context;
        this.appVersion = VersionUtil.getVersionCode(context);
        this.gcmUtil = gcmUtil2;
    }

    /**
     * Sends a DELETE request to the account's notification-data URI and returns the client's
     * response future. The token must carry an account, or the check rejects it.
     */
    public final ListenableFuture clearNotificationData(AsyncToken asyncToken) {
        Account account = asyncToken.account;
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(account);
        NSNotificationsInteractor nSNotificationsInteractor = this.nsNotificationsInteractor;
        NSNotificationsClient nSNotificationsClient = nSNotificationsInteractor.nsNotificationsClient;
        ServerUris serverUris = nSNotificationsClient.serverUris;
        String notificationDataUri = ServerUris$BasePaths.NOTIFICATION_DATA.get(serverUris.getUris(account));
        NSClient$ClientRequest clientRequest = new NSClient$ClientRequest(notificationDataUri, null, 1, "DELETE");
        return nSNotificationsClient.nsClient.request(asyncToken, clientRequest);
    }

    /**
     * A failed preferences lookup falls back to DotsShared$NotificationPreferences$CategoryPreference$State.UNKNOWN instead of failing. The result is
     * whatever isStateEnabled returns for UNKNOWN.
     */
    public final ListenableFuture getNotificationCategoryEnabled(Account account, AsyncToken asyncToken, String category, StoreRequest$VersionConstraint versionConstraint) {
        // The interactor's lambda maps the fetched preferences to the state of the given category.
        ListenableFuture transform = Async.transform(this.nsNotificationsInteractor.getNotificationPreferences(account, asyncToken, versionConstraint), new NSNotificationsInteractor$$ExternalSyntheticLambda1(category));
        DotsShared$NotificationPreferences$CategoryPreference$State state = DotsShared$NotificationPreferences$CategoryPreference$State.UNKNOWN;
        return Async.transform(Async.withFallback(transform, new Async$3(state)), (Function<DotsShared$NotificationPreferences$CategoryPreference$State, Boolean>) NotificationPreferencesUtil::isStateEnabled);
    }

    /**
     * Whether the app's own notifications are on in the account's preferences (the preferences'
     * state for the app id, by AppNotificationEnabledFunction).
     */
    public final ListenableFuture getNotificationAppSubscriptionEnabled(Account account, AsyncToken asyncToken, String appId, StoreRequest$VersionConstraint versionConstraint) {
        return Async.transform(this.nsNotificationsInteractor.getNotificationPreferences(account, asyncToken, versionConstraint), new AppNotificationEnabledFunction(appId));
    }

    /**
     * Passes the caller's version constraint through unchanged, unlike
     * requestFreshNotificationPreferences, which always asks for FRESH.
     */
    public final ListenableFuture getNotificationPreferences(Account account, AsyncToken asyncToken, StoreRequest$VersionConstraint versionConstraint) {
        return this.nsNotificationsInteractor.getNotificationPreferences(account, asyncToken, versionConstraint);
    }

    /**
     * Returns true when any value saved at the last registration no longer matches current state.
     * Global values (registration id, app version code) and per-account values (server
     * environment, synced flag, user id, primary edition, system-enabled flag) are all read before
     * any comparison.
     */
    public final boolean isAppPushMessageRegistrationNeeded() {
        Preferences preferences = this.prefs;
        int gcmRegistrationAppVersionCode = preferences.global().getGcmRegistrationAppVersionCode();
        String gcmRegistrationId = preferences.global().getGcmRegistrationId();
        AccountPreferences forCurrentAccount = preferences.forCurrentAccount();
        int gcmRegistrationServerEnvironment = forCurrentAccount.getGcmRegistrationServerEnvironment();
        boolean isGcmRegistrationIdSyncedToServer = forCurrentAccount.isGcmRegistrationIdSyncedToServer();
        String gcmRegistrationUserId = forCurrentAccount.getGcmRegistrationUserId();
        // Read through the impl's raw getters with defaults, so a never-saved edition is the empty
        // string and a never-saved flag is false.
        String gcmRegistrationPrimaryContentEditionId = ((AccountPreferencesImpl) forCurrentAccount).getString("gcmRegistrationPrimaryContentEditionId", "");
        boolean gcmRegistrationNotificationsSystemEnabled = ((AccountPreferencesImpl) forCurrentAccount).getBoolean("gcmRegistrationNotificationsSystemEnabled", false);
        Object notificationListenersLock = NotificationManagerCompat.sEnabledNotificationListenersLock;
        Context context = this.appContext;
        // Current system-level switch for the app's notifications, compared below with the value
        // saved at registration.
        boolean areNotificationsEnabled = NotificationManagerCompat.areNotificationsEnabled$ar$objectUnboxing(context, (NotificationManager) context.getSystemService("notification"));
        // A missing registration id or user id, an id not synced to the server, or a different app
        // version each means registration is needed. For example, a saved version 100 and a
        // current version 101 return true.
        if (Platform.stringIsNullOrEmpty(gcmRegistrationId) || Platform.stringIsNullOrEmpty(gcmRegistrationUserId) || !isGcmRegistrationIdSyncedToServer || this.appVersion != gcmRegistrationAppVersionCode) {
            return true;
        }
        int serverEnvironment = preferences.global().getServerType().serverEnvironment$ar$edu;
        if (serverEnvironment == 0) {
            throw null;
        }
        // The saved environment is stored one lower than serverEnvironment, so serverEnvironment 3
        // matches a saved 2. A changed primary edition or a flipped system notification switch
        // also returns true.
        if ((serverEnvironment - 1) != gcmRegistrationServerEnvironment || !gcmRegistrationPrimaryContentEditionId.equals(forCurrentAccount.getPrimaryContentEdition()) || gcmRegistrationNotificationsSystemEnabled != areNotificationsEnabled) {
            return true;
        }
        return false;
    }

    /**
     * Routing is fully delegated, and the router's future is returned as is.
     */
    public final ListenableFuture onPushMessageReceived(DotsPushMessage$PushMessage pushMessage) {
        return this.pushMessageRouter.routePushMessage(pushMessage);
    }

    /**
     * When the flag is off, this returns an already-completed empty list and attaches no callback,
     * so nothing is rescheduled. Otherwise registration on the main thread and a fresh preferences
     * fetch run together. taskType is used only for counters.
     */
    public final ListenableFuture performRegistrationTasks$ar$edu(Account account, AsyncToken asyncToken, boolean checkAppVersion, boolean forceInstanceIdReset, int taskType) {
        if (!NotificationChime.enableStandardRegistrationV2()) {
            GoogleLogger$Api withInjectedLogSite = logger.atFine().withInjectedLogSite("com/google/apps/dots/android/newsstand/pushmessage/PushMessageActionDirector", "performRegistrationTasks", 112, "PushMessageActionDirector.java");
            withInjectedLogSite.log("GCM registration disabled via P/H flag enableStandardRegistration");
            return Futures.immediateFuture(RegularImmutableList.EMPTY);
        }
        NSGcmInteractor nSGcmInteractor = this.nsGcmInteractor;
        // The settings fetch is run on the main thread. Its future is the first list element, and
        // the preferences fetch is the second.
        List newArrayList = Lists.newArrayList(new ListenableFuture[]{AsyncUtil.callOnMainThread(new GcmSettingsFetchTask(nSGcmInteractor, account, asyncToken, checkAppVersion, forceInstanceIdReset))});
        newArrayList.add(this.nsNotificationsInteractor.getNotificationPreferences(account, asyncToken, StoreRequest$VersionConstraint.FRESH));
        // allAsList fails if either future fails, which sends the callback to onFailure. On
        // success the list holds both results in the order they were added.
        ListenableFuture allAsList = Futures.allAsList(newArrayList);
        // The token is passed as the executor the callback runs on. Either outcome leads the
        // callback to schedule registration again.
        Futures.addCallback(allAsList, new RegistrationTaskCallback(this, asyncToken, account, taskType, forceInstanceIdReset), asyncToken);
        return allAsList;
    }

    /**
     * Always asks for FRESH so cached preferences are not reused.
     */
    public final ListenableFuture requestFreshNotificationPreferences(Account account, AsyncToken asyncToken) {
        return this.nsNotificationsInteractor.getNotificationPreferences(account, asyncToken, StoreRequest$VersionConstraint.FRESH);
    }

    public final void requestPostPushMessageClientEventToServer(DotsShared$PushMessageClientEvent pushMessageClientEvent, AsyncToken asyncToken) {
        Account account = asyncToken.account;
        Preconditions.checkNotNull$ar$ds$ca384cd1_6(account);
        NSNotificationsInteractor nSNotificationsInteractor = this.nsNotificationsInteractor;
        NSNotificationsClient nSNotificationsClient = nSNotificationsInteractor.nsNotificationsClient;
        ExperimentsUtil experimentsUtil = nSNotificationsClient.experimentsUtil;
        ServerUris serverUris = nSNotificationsClient.serverUris;
        // The active experiments for the account are appended to its push-message-events URI.
        String appendActiveExperimentsToUrl = experimentsUtil.appendActiveExperimentsToUrl(account, ServerUris$BasePaths.PUSH_MESSAGE_EVENTS.get(serverUris.getUris(account)));
        // The event proto is serialized as the request body.
        byte[] byteArray = pushMessageClientEvent.toByteArray();
        NSClient$ClientRequest clientRequest = new NSClient$ClientRequest(appendActiveExperimentsToUrl, byteArray, 2, (Locale) null);
        NSClient nSClient = nSNotificationsClient.nsClient;
        // The parsed response future is not kept, so this method gives its caller no result or
        // error from the request.
        nSClient.clientResponseToProto(nSClient.request(asyncToken, clientRequest), DotsShared$PushMessageClientEvent.DEFAULT_INSTANCE.getParserForType(), 512);
    }

    /**
     * forceSchedule forces scheduling even when the stored state says registration is not needed, but gcmUtil
     * must still allow it. delaySeconds is a delay in seconds. forceInstanceIdReset asks the worker to reset the instance id.
     */
    public final void schedulePushMessageRegistrationIfNeeded$ar$ds(Account account, boolean forceSchedule, long delaySeconds, boolean forceInstanceIdReset) {
        // With the flag off, this only logs and returns, so no work request is enqueued.
        if (!NotificationChime.enableStandardRegistrationV2()) {
            GoogleLogger$Api withInjectedLogSite = logger.atInfo().withInjectedLogSite("com/google/apps/dots/android/newsstand/pushmessage/PushMessageActionDirector", "schedulePushMessageRegistrationIfNeeded", 263, "PushMessageActionDirector.java");
            withInjectedLogSite.log("DotsPushMessage$PushMessage registration disabled via NotificationChime P/H flag");
            return;
        }
        GcmUtil gcmUtil2 = this.gcmUtil;
        // isAppPushMessageRegistrationNeeded is only evaluated when forceSchedule is false.
        if (account == null || !gcmUtil2.isGcmRegistrationAllowed() || (!forceSchedule && !isAppPushMessageRegistrationNeeded())) {
            // Both skip branches only log; nothing is enqueued.
            if (account == null) {
                logger.atInfo().withInjectedLogSite("com/google/apps/dots/android/newsstand/pushmessage/PushMessageActionDirector", "schedulePushMessageRegistrationIfNeeded", 271, "PushMessageActionDirector.java").log("DotsPushMessage$PushMessage registration not allowed for null account");
            } else {
                logger.atInfo().withInjectedLogSite("com/google/apps/dots/android/newsstand/pushmessage/PushMessageActionDirector", "schedulePushMessageRegistrationIfNeeded", 273, "PushMessageActionDirector.java").log("DotsPushMessage$PushMessage registration not needed for %s.", (Object) account.name);
            }
        } else {
            GoogleLogger googleLogger = logger;
            googleLogger.atInfo().withInjectedLogSite("com/google/apps/dots/android/newsstand/pushmessage/PushMessageActionDirector", "schedulePushMessageRegistrationIfNeeded", 266, "PushMessageActionDirector.java").log("Scheduling DotsPushMessage$PushMessage registration for %s with delay %d.", account.name, delaySeconds);
            Context context = this.appContext;
            int requestCount = 1;
            // A positive delay spreads the work over three requests. A zero or negative delay
            // gives one.
            if (delaySeconds > 0) {
                requestCount = 3;
            }
            // delaySeconds = 0 gives one request after 20 s. delaySeconds = 100 gives requests after 120, 240 and 360 s.
            for (int requestIndex = 0; requestIndex < requestCount; requestIndex++) {
                // Each further request waits one more step of (delay + 20) seconds.
                long startDelaySeconds = ((long) (requestIndex + 1)) * (delaySeconds + 20);
                // The name is picked by the request index modulo the list size. If the list is
                // shorter than requestCount, names repeat and a later enqueue targets the same
                // unique work name as an earlier one.
                String workName = (String) PushMessageRegistrationWorker.GCM_SYNC_NAMES.get(requestIndex % PushMessageRegistrationWorker.GCM_SYNC_NAMES.size());
                // Name and type must be non-null because both go into the worker's input data.
                Preconditions.checkNotNull$ar$ds$ca384cd1_6(account);
                Preconditions.checkNotNull$ar$ds$ca384cd1_6(account.name);
                Preconditions.checkNotNull$ar$ds$ca384cd1_6(account.type);
                LinkedHashMap linkedHashMap = new LinkedHashMap();
                // The worker receives the account, its own unique work name and the reset flag as
                // input data.
                Data$Builder.putDirect$ar$ds$ar$objectUnboxing("authAccount", account.name, linkedHashMap);
                Data$Builder.putDirect$ar$ds$ar$objectUnboxing("accountType", account.type, linkedHashMap);
                Data$Builder.putDirect$ar$ds$ar$objectUnboxing("PushMessageRegistrationWorker_workRequestName", workName, linkedHashMap);
                Data$Builder.putBoolean$ar$ds$ar$objectUnboxing("PushMessageRegistrationWorker_forceInstanceIdReset", forceInstanceIdReset, linkedHashMap);
                Data inputData = Data$Builder.build$ar$objectUnboxing$cc75f4bf_0(linkedHashMap);
                Constraints$Builder builder = new Constraints$Builder();
                builder.setRequiredNetworkType$ar$ds$ar$edu(2);
                Constraints constraints = builder.build();
                WorkRequest$Builder requestBuilder = new OneTimeWorkRequest$Builder(PushMessageRegistrationWorker.class);
                requestBuilder.setInputData$ar$ds(inputData);
                requestBuilder.setConstraints$ar$ds(constraints);
                // The computed start delay becomes the request's initial delay in seconds.
                requestBuilder.setInitialDelay$ar$ds(startDelaySeconds, TimeUnit.SECONDS);
                OneTimeWorkRequest workRequest = (OneTimeWorkRequest) requestBuilder.build();
                googleLogger.atFine().withInjectedLogSite("com/google/apps/dots/android/newsstand/pushmessage/PushMessageActionDirector", "scheduleGcmRegistrationWorkRequest", 330, "PushMessageActionDirector.java").log("Scheduling DotsPushMessage$PushMessage registration work request with tag: %s, startDelay: %d", workName, startDelaySeconds);
                // Enqueued as unique work keyed by workName. The policy argument decides how an
                // already-pending request of the same name is treated.
                WorkManager$Companion.getInstance$ar$ds$3993f69d_0(context.getApplicationContext()).enqueueUniqueWork$ar$edu$a7af920e_0(workName, 1, workRequest);
            }
        }
    }

    /**
     * Shortcut with no extra delay and no instance id reset: if the checks pass, one request is
     * enqueued after 20 seconds.
     */
    public final void schedulePushMessageRegistrationIfNeeded$ar$ds$b1de5125_0(Account account, boolean forceSchedule) {
        schedulePushMessageRegistrationIfNeeded$ar$ds(account, forceSchedule, 0L, false);
    }

    /**
     * The app id is appended as one path segment of the app-preferences URL, as the category id is
     * for a category.
     */
    public final ListenableFuture updateNotificationAppSubscription(Account account, String appId, int enabled) {
        NSNotificationsClient nSNotificationsClient = this.nsNotificationsInteractor.nsNotificationsClient;
        ServerUris serverUris = nSNotificationsClient.serverUris;
        // The enabled value goes unchanged to the client's shared subscription update.
        return nSNotificationsClient.updateNotificationSubscription(account, enabled, ServerUris$BasePaths.PREFS_NOTIFICATIONS_APP.builder(serverUris.getUris(account)).appendPath(appId).toString());
    }

    /**
     * Builds the category preferences URI with the category as its last path segment, then uses
     * the same subscription update as the app and global settings.
     */
    public final ListenableFuture updateNotificationCategorySubscription(Account account, String category, int enabled) {
        NSNotificationsInteractor nSNotificationsInteractor = this.nsNotificationsInteractor;
        NSNotificationsClient nSNotificationsClient = nSNotificationsInteractor.nsNotificationsClient;
        ServerUris serverUris = nSNotificationsClient.serverUris;
        return nSNotificationsClient.updateNotificationSubscription(account, enabled, ServerUris$BasePaths.PREFS_NOTIFICATIONS_CATEGORY.builder(serverUris.getUris(account)).appendPath(category).toString());
    }

    public final ListenableFuture updateNotificationFrequency(Account account, int frequency) {
        NSNotificationsInteractor nSNotificationsInteractor = this.nsNotificationsInteractor;
        // The client call is submitted to the network API queue rather than run on the caller's
        // thread. The submitted task's future is passed through Async.dereference before it is
        // returned.
        return Async.dereference(Queues.networkApi().submit(new NSNotificationsClient$$ExternalSyntheticLambda1(nSNotificationsInteractor.nsNotificationsClient, frequency, account)));
    }

    public final ListenableFuture updateNotificationGlobalSetting(Account account, int newGlobalSettingValue) {
        NSNotificationsInteractor nSNotificationsInteractor = this.nsNotificationsInteractor;
        NSNotificationsClient nSNotificationsClient = nSNotificationsInteractor.nsNotificationsClient;
        ServerUris serverUris = nSNotificationsClient.serverUris;
        // The global setting uses the fixed global preferences path, with no segment appended.
        return nSNotificationsClient.updateNotificationSubscription(account, newGlobalSettingValue, ServerUris$BasePaths.PREFS_NOTIFICATIONS_GLOBAL.get(serverUris.getUris(account)));
    }
}
