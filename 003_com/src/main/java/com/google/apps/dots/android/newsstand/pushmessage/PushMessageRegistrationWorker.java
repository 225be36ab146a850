/*
 * Runs a WorkManager job that performs push-message device registration for one account and can
 * also refresh the client config. doWork reads the work name, account name and type, and a
 * force-reset flag from the input data, then starts the registration tasks through the action
 * director shim and waits for them. The futures are kept in fields so that onStopped can reach
 * them. A registration timeout becomes a retry, other wait failures become a failure, and
 * completion becomes a success. When the worker is stopped, a feature flag chooses between
 * cancelling those futures and scheduling registration again for the same account.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import android.accounts.Account;
import android.content.Context;

import androidx.work.Data;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.common.collect.ImmutableList;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.ListenableFuture;

import googledata.experiments.mobile.newsstand_android.features.DeviceRegistrationRefreshClientConfig;
import googledata.experiments.mobile.newsstand_android.features.NotificationChime;
import googledata.experiments.mobile.newsstand_android.features.RegistrationWorkerNoRescheduleOnStopped;

import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import com.google.common.flogger.GoogleLogger$Api;

public class PushMessageRegistrationWorker extends Worker {
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps" +
            "/dots/android/newsstand/pushmessage/PushMessageRegistrationWorker");
    /**
     * These are the three work request names that doWork's switch accepts; it handles all three
     * the same way and throws for any other name.
     */
    public static final ImmutableList GCM_SYNC_NAMES = ImmutableList.of
            ("PushMessageRegistrationWorker.GCMSync1", "PushMessageRegistrationWorker" +
                    ".GCMSync2", "PushMessageRegistrationWorker.GCMSync3");
    /**
     * Set in doWork and read in onStopped, which makes them the only state shared between the two
     * calls. They stay null if doWork returned early or the config flag was off.
     */
    private ListenableFuture registrationTasksFuture;
    private ListenableFuture clientConfigFuture;

    public PushMessageRegistrationWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        this.registrationTasksFuture = null;
        this.clientConfigFuture = null;
    }

    public final Result doWork() {
        // With the flag off, the work fails without a retry and the input data is never read.
        if (!NotificationChime.enableStandardRegistrationV2()) {
            logger.atFine().withInjectedLogSite("com/google/apps/dots/andro" +
                    "id/newsstand/pushmessage/PushMessageRegistrationWorker", "doWork", 66,
                    "PushMessageRegistrationWorker.java").log("GCM registration disabled via P" +
                    "/H flag enableStandardRegistration");
            return new Result.Failure();
        }
        Data inputData = getInputData();
        String workRequestName = inputData.getString("PushMessageRegistrationWorker_workRequestName");
        String authAccount = inputData.getString("authAccount");
        String accountType = inputData.getString("accountType");
        Map values = inputData.values;
        // The flag is read from the raw value map so that a missing or non-Boolean entry can be
        // defaulted to false. For example, a stored string "true" still counts as false.
        Object forceInstanceIdReset = values.get("PushMessageRegistrationWorker" +
                "_forceInstanceIdReset");
        if (!(forceInstanceIdReset instanceof Boolean)) {
            forceInstanceIdReset = false;
        }
        forceInstanceIdReset = (Boolean) forceInstanceIdReset;
        logger.atInfo().withInjectedLogSite("com/google/apps/dots/androi" +
                "d/newsstand/pushmessage/PushMessageRegistrationWorker", "doWork", 77,
                "PushMessageRegistrationWorker.java").log("Running %s for %s.",
                workRequestName, inputData);
        NSInject.get(ClientStreamz.class)
                .incrementNotificationRegistrationTask("[Push Message] Registration " +
                        "Task Run", "WORK_MANAGER");
        // The account is built from the input strings unchecked; Android's Account constructor
        // rejects an empty name or type, so incomplete input data throws here.
        Account account = new Account(authAccount, accountType);
        Map accountScopes = NSAsyncScope.accountScopes;
        AsyncToken asyncToken = new AsyncToken(account);
        // Switching on a null String throws a NullPointerException, so a request with no name
        // fails before reaching the default case.
        switch (workRequestName) {
            case "PushMessageRegistrationWorker.GCMSync1":
            case "PushMessageRegistrationWorker.GCMSync2":
            case "PushMessageRegistrationWorker.GCMSync3":
                this.registrationTasksFuture = NSInject
                        .get(PushMessageActionDirectorShim.class)
                        .performRegistrationTasks$ar$edu(account, asyncToken, true, ((Boolean)
                                        forceInstanceIdReset).booleanValue(),
                                3);
                // The config refresh is started before any waiting, so it runs alongside the
                // registration tasks.
                if (DeviceRegistrationRefreshClientConfig.INSTANCE.get().enabled()) {
                    this.clientConfigFuture = NSInject.get(ConfigUtil
                            .class).refreshAndGetClientConfigIfNeeded();
                }
                try {
                    // Only the registration wait is bounded, at 30 seconds. The config wait that
                    // follows has no timeout, so a slow refresh can hold the worker until
                    // WorkManager stops it.
                    this.registrationTasksFuture.get(30, TimeUnit.SECONDS);
                    ListenableFuture clientConfigFuture = this.clientConfigFuture;
                    if (clientConfigFuture != null) {
                        clientConfigFuture.get();
                    }
                    return new Result.Success();
                } catch (TimeoutException e) {
                    return new Result.Retry();
                } catch (InterruptedException | ExecutionException | CancellationException e) {
                    return new Result.Failure();
                }
            // An unknown name is treated as a programming error, so it throws instead of returning
            // a failure result.
            default:
                String name = String.valueOf(workRequestName);
                throw new IllegalArgumentException("Unknown worker name: ".concat(name));
        }
    }

    public final void onStopped() {
        // With this flag on, stopping cancels both futures without interrupting their threads and
        // does not reschedule. Either future may still be null if doWork had not assigned it yet.
        if (RegistrationWorkerNoRescheduleOnStopped.INSTANCE.get().enabled()) {
            ListenableFuture registrationTasksFuture = this.registrationTasksFuture;
            if (registrationTasksFuture != null) {
                registrationTasksFuture.cancel(false);
            }
            ListenableFuture clientConfigFuture = this.clientConfigFuture;
            if (clientConfigFuture != null) {
                clientConfigFuture.cancel(false);
                return;
            }
            return;
        }
        // Otherwise the futures are left running, and registration is scheduled again for the same
        // account, rebuilt from the input data in the same way as in doWork.
        Data inputData = getInputData();
        String workRequestName = inputData.getString("PushMessageRegistrationWorker_workRequestName");
        String authAccount = inputData.getString("authAccount");
        String accountType = inputData.getString("accountType");
        logger.atFine().withInjectedLogSite("com/google/apps/dots/androi" +
                "d/newsstand/pushmessage/PushMessageRegistrationWorker", "onStopped", 142,
                "PushMessageRegistrationWorker.java").log("Work request %s was stopped, " +
                "rescheduling.", workRequestName);
        Account account = new Account(authAccount, accountType);
        Map accountScopes = NSAsyncScope.accountScopes;
        AsyncToken asyncToken = new AsyncToken(account);
        PushMessageActionDirectorShim pushMessageActionDirectorShim =
                NSInject.get(PushMessageActionDirectorShim.class);
        pushMessageActionDirectorShim
                .schedulePushMessageRegistrationIfNeeded$ar$ds$b1de5125_0(account, false);
    }
}
