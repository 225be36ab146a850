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

import unnamed.MetricCounter;
import unnamed.NotificationSupport;
import unnamed.AppExecutors;
import unnamed.AccountStatusChecker;
import unnamed.AuthTokenStore;
import unnamed.NamedTasks;
import unnamed.ComponentLocator;
import unnamed.PrefsComponent;
import unnamed.AppMetrics;
import unnamed.AppContext;
import unnamed.AuthRetryJobMatcher;
import unnamed.AuthRetryJobCallback;
import unnamed.SuccessNotificationCallback;
import unnamed.AuthStatus;
import unnamed.CollectionChecks;
import unnamed.LogCall;
import unnamed.LoggerFacade;
import com.google.apps.dots.android.modules.async.AsyncUtil;
import com.google.common.util.concurrent.ListenableFuture;
import unnamed.SettableResult;
import unnamed.PrivacyLevel;
import unnamed.LogArg;

/**
 * Job service to retry authentication in the background once the network is available.
 */
public class AuthRetryService extends JobService {

    public static final LoggerFacade LOGGER = LoggerFacade.forClassName("com/google/apps/dots/android/newsstand/auth/AuthRetryService");

    /**
     * The last value logged is now minus retryDelaySpanMillis, so passing a start timestamp yields
     * elapsed milliseconds; authStatus must be non-null.
     */
    public static final void logAuthAttemptResult(AuthStatus authStatus, Exception exception, boolean hasAccount, boolean tokenNonNull, boolean preferenceEnabled, boolean hasPendingRetry, boolean accountDenylisted, boolean isOnline, int numRetries, long retryDelaySpanMillis) {
        ((LogCall) ((LogCall) ((LogCall) LOGGER.atWarning()).withCause(exception)).withLogSite("com/google/apps/dots/android/newsstand/auth/AuthRetryService", "logAuthAttemptResult", 377, "AuthRetryService.java")).logValues(new LogArg(PrivacyLevel.NO_USER_DATA, authStatus.toString()), new LogArg(PrivacyLevel.NO_USER_DATA, hasAccount), new LogArg(PrivacyLevel.NO_USER_DATA, tokenNonNull), new LogArg(PrivacyLevel.NO_USER_DATA, preferenceEnabled), new LogArg(PrivacyLevel.NO_USER_DATA, hasPendingRetry), new LogArg(PrivacyLevel.NO_USER_DATA, accountDenylisted), new LogArg(PrivacyLevel.NO_USER_DATA, isOnline), new LogArg(PrivacyLevel.NO_USER_DATA, numRetries), new LogArg(PrivacyLevel.NO_USER_DATA, System.currentTimeMillis() - retryDelaySpanMillis));
    }

    /**
     * Resets the retry state.
     */
    public static final void clearRetryState(PrefsComponent accountManager) {
        // Clearing the scheduled time makes hasPendingRetry false, allowing the next
        // scheduleAuthRetry to schedule again.
        accountManager.prefs().clearRetryScheduledTime();
        accountManager.prefs().setRetryAttempts(0);
    }

    public static void scheduleAuthRetry(Context context) {
        PrefsComponent accountManager = (PrefsComponent) ComponentLocator.get(PrefsComponent.class);
        // At most one retry is tracked at a time; a stored scheduled time means one is pending.
        if (!hasPendingRetry(accountManager)) {
            Account account = accountManager.prefs().getAccount();
            boolean deny = account != null && ((AuthTokenStore) ComponentLocator.get(AuthTokenStore.class)).hasToken(account);
            boolean networkState = account != null && ((AccountStatusChecker) ComponentLocator.get(AccountStatusChecker.class)).isValid(account);
            // Schedules unless the account both has a token and is valid; a null account always
            // schedules.
            if (!deny || !networkState) {
                // The flag and attempt count change even if the job ends up not being scheduled
                // below.
                accountManager.prefs().setAuthRetryPending(true);
                accountManager.prefs().incrementRetryAttempts();
                // Fixed job id 1005, kept across reboots, needs any network (1 is
                // NETWORK_TYPE_ANY), exponential backoff starting at 5 minutes.
                JobInfo.Builder builder = new JobInfo.Builder(1005, new ComponentName(context, AuthRetryService.class)).setPersisted(true).setRequiredNetworkType(1).setBackoffCriteria(TimeUnit.MINUTES.toMillis(5L), JobInfo.BACKOFF_POLICY_EXPONENTIAL);
                int currentSdk = Build.VERSION.SDK_INT;
                if (currentSdk >= 35) {
                    builder.setExpedited(true);
                }
                JobScheduler jobScheduler = (JobScheduler) context.getSystemService("jobscheduler");
                // Skipped when any pending job matches AuthRetryJobMatcher, so duplicates are not
                // queued.
                if (jobScheduler != null && !CollectionChecks.anyMatch(jobScheduler.getAllPendingJobs(), new AuthRetryJobMatcher())) {
                    // 1 is RESULT_SUCCESS; the time is stored only then, so a failed schedule
                    // leaves no pending retry recorded.
                    if (jobScheduler.schedule(builder.build()) == 1) {
                        ((PrefsComponent) ComponentLocator.get(PrefsComponent.class)).prefs().setRetryScheduledTime(System.currentTimeMillis());
                    }
                }
            }
        }
    }

    /**
     * Returns a result completed by the callback when notifications are shown, otherwise one
     * already completed with null.
     */
    public static final ListenableFuture maybeShowSuccessNotification(boolean hasAccount, PrefsComponent accountHelper) {
        if (NotificationSupport.isSupported() && accountHelper.prefs().isSuccessNotificationEnabled()) {
            SettableResult doneFuture = new SettableResult();
            AsyncUtil.addCallback(NamedTasks.run(AppContext.get(), "newsstand:background_auth_success_notification"), new SuccessNotificationCallback(doneFuture), AppExecutors.callbackExecutor());
            return doneFuture;
        } else {
            return AsyncUtil.immediate(null);
        }
    }

    private static boolean hasPendingRetry(PrefsComponent accountManager) {
        // Zero or negative means no retry is pending.
        return accountManager.prefs().getRetryScheduledTime() > 0;
    }

    @Override
    public final boolean onStartJob(JobParameters params) {
        boolean enqueue = false;
        // Without a pending retry, the job finishes at once with no reschedule; otherwise
        // returning true keeps it running until jobFinished is called.
        if (!hasPendingRetry((PrefsComponent) ComponentLocator.get(PrefsComponent.class))) {
            jobFinished(params, false);
        } else {
            AsyncUtil.addCallback(NamedTasks.run(getApplicationContext(), "newsstand:disable_auth_retry"), new AuthRetryJobCallback(this, params), AppExecutors.callbackExecutor());
            enqueue = true;
        }
        return enqueue;
    }

    @Override
    public final boolean onStopJob(JobParameters params) {
        // getStopReason exists only from API 31; returning true asks the system to reschedule
        // under the backoff policy.
        if (Build.VERSION.SDK_INT >= 31) {
            AppMetrics metrics = (AppMetrics) ComponentLocator.get(AppMetrics.class);
            int reason = params.getStopReason();
            ((MetricCounter) metrics.jobStopReasons.get()).increment(1L, reason);
        }
        return true;
    }
}
