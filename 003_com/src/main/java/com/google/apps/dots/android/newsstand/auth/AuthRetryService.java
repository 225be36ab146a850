/*
 * Retries sign-in in the background through JobScheduler, with retry state kept in global
 * Preferences as a pending start time, a pending flag and an attempt count. scheduleIfNeeded and
 * scheduleAuthRetry schedule a persisted, network-bound job (id 1005) only when no retry is
 * pending and the current account lacks a cached token or cached config. They record the start
 * time once scheduling succeeds. onStartJob finishes at once if no start time is recorded;
 * otherwise it reads the disable flag on the disk queue and hands the job to
 * BackgroundAuthRetryCallback. clearRetryState resets the record, and maybeShowSuccessNotification
 * returns a future given to SuccessNotificationCallback, or an already-done one.
 */
package com.google.apps.dots.android.newsstand.auth;

import android.accounts.Account;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import java.util.concurrent.TimeUnit;

import com.google.android.libraries.streamz.Counter;
import unnamed.NotificationSupport;
import com.google.apps.dots.android.modules.async.Queues;
import com.google.apps.dots.android.modules.auth.AuthHelper;
import com.google.apps.dots.android.modules.config.ConfigUtil;
import com.google.apps.dots.android.modules.config.GservicesUtil;
import com.google.apps.dots.android.modules.inject.NSInject;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.streamz.ClientStreamz;
import com.google.apps.dots.android.newsstand.NSDepend;
import unnamed.AuthRetryJobMatcher;
import unnamed.SuccessNotificationCallback;
import com.google.common.collect.Iterables;
import com.google.common.flogger.GoogleLogger;
import com.google.common.flogger.GoogleLogger$Api;
import com.google.apps.dots.android.modules.async.Async;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

/**
 * Job service to retry authentication in the background once the network is available.
 */
public class AuthRetryService extends JobService {

    public static final GoogleLogger logger = GoogleLogger.forInjectedClassName("com/google/apps/dots/android/newsstand/auth/AuthRetryService");

    /** The attempt's values in the order logAuthAttemptResult passes them (no file gives the message). */
    private static final String AUTH_ATTEMPT_RESULT_FORMAT =
            "Auth attempt result: %s, hasAccount: %s, tokenNonNull: %s, preferenceEnabled: %s, hasPendingRetry: %s, accountDenylisted: %s, isOnline: %s, numRetries: %s, retryDelaySpanMillis: %s";

    /**
     * The last value logged is the time elapsed since retryDelaySpanMillis, so that argument is
     * read as an epoch-millis start time; e.g. a value 1000 ms before now logs 1000.
     */
    public static final void logAuthAttemptResult(AuthUiHelper$AuthFlowResult authStatus, Exception exception, boolean hasAccount, boolean tokenNonNull, boolean preferenceEnabled, boolean hasPendingRetry, boolean accountDenylisted, boolean isOnline, int numRetries, long retryDelaySpanMillis) {
        logger.atWarning().withCause(exception).withInjectedLogSite("com/google/apps/dots/android/newsstand/auth/AuthRetryService", "logAuthAttemptResult", 377, "AuthRetryService.java").log(AUTH_ATTEMPT_RESULT_FORMAT, authStatus.toString(), hasAccount, tokenNonNull, preferenceEnabled, hasPendingRetry, accountDenylisted, isOnline, numRetries, System.currentTimeMillis() - retryDelaySpanMillis);
    }

    /** The background retry's attempt values, in the order logAuthAttemptResult$ar$ds passes them (no file gives the message). */
    private static final String BACKGROUND_AUTH_ATTEMPT_RESULT_FORMAT =
            "Auth attempt result: %s, hasAccount: %s, backgroundAuthOnlyForExistingAccount: %s, isZwiebackAccount: %s, firstLaunch: %s, hasCachedConfig: %s, hasCachedAuthToken: %s, pushRegistered: %s, numRetries: %s, retryDelaySpanMillis: %s";

    /**
     * The background auth retry's form (BackgroundAuthRetryCallback): seven flags, named as its
     * second call passes them, logged as logAuthAttemptResult logs its six; the last value logged
     * is now minus retryStartTimeMillis.
     */
    public static final void logAuthAttemptResult$ar$ds(AuthUiHelper$AuthFlowResult authStatus, Exception exception, boolean hasAccount, boolean backgroundAuthOnlyForExistingAccount, boolean isZwiebackAccount, boolean firstLaunch, boolean hasCachedConfig, boolean hasCachedAuthToken, boolean pushRegistered, int numRetries, long retryStartTimeMillis) {
        logger.atWarning().withCause(exception).withInjectedLogSite("com/google/apps/dots/android/newsstand/auth/AuthRetryService", "logAuthAttemptResult", 377, "AuthRetryService.java").log(BACKGROUND_AUTH_ATTEMPT_RESULT_FORMAT, authStatus.toString(), hasAccount, backgroundAuthOnlyForExistingAccount, isZwiebackAccount, firstLaunch, hasCachedConfig, hasCachedAuthToken, pushRegistered, numRetries, System.currentTimeMillis() - retryStartTimeMillis);
    }

    /**
     * Resets the retry state.
     */
    public static final void clearRetryState(Preferences accountManager) {
        // Clearing the start time makes hasPendingRetry false, so the next scheduleAuthRetry may
        // schedule again and a job that runs afterwards finishes without retrying.
        accountManager.global().clearPendingAuthRetryStartTime();
        accountManager.global().setAuthRetryAttempts(0);
    }

    /**
     * Schedules the background auth retry: only with a current account when one is required, and
     * past a pending retry's backoff when that is to be ignored.
     */
    public static void scheduleIfNeeded(Context context, boolean ignoreBackoff, boolean requireExistingAccount) {
        Preferences prefs = NSInject.get(Preferences.class);
        // When an account is required but none is current, nothing is scheduled and the retry
        // state is left untouched.
        if (requireExistingAccount && prefs.global().getCurrentAccount() == null) {
            return;
        }
        if (ignoreBackoff) {
            // Clearing first drops any pending start time and resets the attempt count, so
            // scheduleAuthRetry below is not blocked by an earlier pending retry.
            clearRetryState(prefs);
        }
        scheduleAuthRetry(context);
    }

    public static void scheduleAuthRetry(Context context) {
        Preferences accountManager = NSInject.get(Preferences.class);
        // A recorded start time means a job was already scheduled, so a second one is not added.
        if (!hasPendingRetry(accountManager)) {
            Account account = accountManager.global().getCurrentAccount();
            boolean deny = account != null && NSInject.get(AuthHelper.class).hasCachedAuthToken(account);
            boolean networkState = account != null && NSInject.get(ConfigUtil.class).hasCachedConfig(account);
            // A retry is needed when either the cached token or the cached config is missing; with
            // no account both values are false, so it always proceeds.
            if (!deny || !networkState) {
                accountManager.global().setAuthRetryPending(true);
                // The attempt count grows on every pass that reaches here, even if a matching job
                // is already pending or scheduling fails below.
                accountManager.global().setAuthRetryAttempts(accountManager.global().getAuthRetryAttempts() + 1);
                // The job is persisted across reboots, waits for any network, and backs off
                // exponentially from five minutes when it is rescheduled.
                JobInfo.Builder builder = new JobInfo.Builder(1005, new ComponentName(context, AuthRetryService.class)).setPersisted(true).setRequiredNetworkType(1).setBackoffCriteria(TimeUnit.MINUTES.toMillis(5L), JobInfo.BACKOFF_POLICY_EXPONENTIAL);
                int currentSdk = Build.VERSION.SDK_INT;
                // The job is expedited only on SDK 35 and above.
                if (currentSdk >= 35) {
                    builder.setExpedited(true);
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                // If a matching job is already pending or no scheduler service exists, the pending
                // flag and count stay set but no start time is recorded.
                if (jobScheduler != null && !Iterables.any(jobScheduler.getAllPendingJobs(), new AuthRetryJobMatcher())) {
                    // The start time is written only when schedule returns 1; any other result
                    // leaves hasPendingRetry false, so a later call tries again.
                    if (jobScheduler.schedule(builder.build()) == 1) {
                        NSInject.get(Preferences.class).global().setPendingAuthRetryStartTime(System.currentTimeMillis());
                    }
                }
            }
        }
    }

    public static final ListenableFuture maybeShowSuccessNotification(boolean hasAccount, Preferences accountHelper) {
        // Both notification support and the preference must hold; otherwise the caller gets an
        // already-completed future holding null.
        if (NotificationSupport.isSupported() && accountHelper.global().getPreloadAndNotifyOnBackgroundAuthSuccess()) {
            SettableFuture<Object> doneFuture = SettableFuture.create();
            Async.addCallback(GservicesUtil.getBoolean$ar$ds$6cd71655_0(NSDepend.appContext(), "newsstand:background_auth_success_notification"), new SuccessNotificationCallback(doneFuture), Queues.disk());
            return doneFuture;
        } else {
            return Futures.immediateFuture(null);
        }
    }

    private static boolean hasPendingRetry(Preferences accountManager) {
        // Only a positive start time counts, so zero after clearRetryState means no retry is
        // pending.
        return accountManager.global().getPendingAuthRetryStartTime() > 0;
    }

    @Override
    public final boolean onStartJob(JobParameters params) {
        boolean enqueue = false;
        // If the retry state was cleared after scheduling, the job ends at once without asking to
        // be rescheduled, and false is returned.
        if (!hasPendingRetry(NSInject.get(Preferences.class))) {
            jobFinished(params, false);
        } else {
            Async.addCallback(GservicesUtil.getBoolean$ar$ds$6cd71655_0(getApplicationContext(), "newsstand:disable_auth_retry"), new BackgroundAuthRetryCallback(this, params), Queues.disk());
            // Returning true tells JobScheduler the work goes on asynchronously;
            // BackgroundAuthRetryCallback holds the params needed to finish it.
            enqueue = true;
        }
        return enqueue;
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            ClientStreamz metrics = NSInject.get(ClientStreamz.class);
            // On SDK 31 and up the stop reason is counted as a metric field; returning true asks
            // JobScheduler to reschedule the job.
            int reason = params.getStopReason();
            ((Counter) metrics.authJobStopReasonSupplier.get()).incrementBy(1L, reason);
        }
        return true;
    }
}
