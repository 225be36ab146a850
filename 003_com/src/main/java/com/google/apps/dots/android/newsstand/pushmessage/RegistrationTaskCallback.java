/*
 * Handles the outcome of the combined registration tasks started by
 * PushMessageActionDirector.performRegistrationTasks, and schedules a further registration through
 * the director on both success and failure. On success it creates notification channels, schedules
 * the next registration after a long delay and counts a success. On failure it schedules an
 * immediate retry while the director's shared static retry counter is above zero, or a long-delay
 * registration once the counter is used up, and it counts failures and retries.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import android.accounts.Account;

import com.google.apps.dots.android.modules.async.AsyncToken;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.preferences.impl.AccountPreferencesImpl;
import com.google.apps.dots.proto.DotsConstants$PushMessageRegistrationTaskType;
import com.google.common.flogger.GoogleLogger;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.flogger.GoogleLogger$Api;

final class RegistrationTaskCallback implements FutureCallback {
    final PushMessageActionDirector actionDirector;
    final Account account;
    private final AsyncToken asyncToken;
    private final boolean forceInstanceIdReset;
    private final int taskType;

    public RegistrationTaskCallback(PushMessageActionDirector pushMessageActionDirector, AsyncToken asyncToken2, Account account2, int i, boolean z) {
        this.actionDirector = pushMessageActionDirector;
        this.asyncToken = asyncToken2;
        this.account = account2;
        this.taskType = i;
        this.forceInstanceIdReset = z;
    }

    /**
     * z true uses the stored or random long delay and takes the instance id reset flag from
     * account preferences. z false uses delay 0 and keeps the flag given at construction.
     */
    private final void rescheduleRegistration(boolean z) {
        long j;
        if (z) {
            long j2 = ((AccountPreferencesImpl) this.actionDirector.prefs.forCurrentAccount()).getLong("gcmNextRegistrationDelaySeconds", 0);
            if (j2 <= 0) {
                // Without a stored delay, pick a random delay between four and six days.
                double random = Math.random();
                // random + random lies in [0, 2). For example, random 0.5 gives 86400 + 345600 =
                // 432000 seconds.
                j = ((long) ((random + random) * 86400.0d)) + 345600;
            } else {
                j = j2;
            }
        } else {
            j = 0;
        }
        boolean z3 = this.forceInstanceIdReset;
        if (z) {
            // Scheduling a long-delay registration restores the shared retry budget to two.
            PushMessageActionDirector.numberOfAllowedRegistrationRetries = 2;
            Preferences preferences = this.actionDirector.prefs;
            Account account2 = this.account;
            z3 = preferences.forAccount(account2).getGcmForceInstanceIdReset();
        }
        // forceSchedule is true, so the needed-check is skipped. The request still depends on the
        // flag, a non-null account and gcmUtil allowing registration.
        this.actionDirector.schedulePushMessageRegistrationIfNeeded$ar$ds(this.account, true, j, z3);
    }

    public final void onFailure(Throwable th) {
        PushMessageActionDirector.logger.atFine().withCause(th).withInjectedLogSite("com/google/apps/dots/android/newsstand/pushmessage/PushMessageActionDirector$1", "onFailure", 140, "PushMessageActionDirector.java").log("Gcm Registration tasks failed: ");
        // The decision reads the counter before it is decremented. Values 2 and 1 give immediate
        // retries with delay 0. Value 0 gives a long-delay reschedule that resets the counter to
        // 2, after which it drops to 1.
        rescheduleRegistration(PushMessageActionDirector.numberOfAllowedRegistrationRetries <= 0);
        PushMessageActionDirector.numberOfAllowedRegistrationRetries--;
        this.actionDirector.clientStreamz.incrementNotificationRegistrationTask("[Push Message] Registration Task Failure", DotsConstants$PushMessageRegistrationTaskType.toStringGenerated72604df88efb00e0(this.taskType));
        // A retry is counted only when the decremented counter is still above zero.
        if (PushMessageActionDirector.numberOfAllowedRegistrationRetries > 0) {
            this.actionDirector.clientStreamz.incrementNotificationRegistrationTask("[Push Message] Registration Task Retry", DotsConstants$PushMessageRegistrationTaskType.toStringGenerated72604df88efb00e0(this.taskType));
        }
    }

    public final void onSuccess(Object obj) {
        // Channels are created before the next registration is scheduled.
        this.actionDirector.nsNotificationsInteractor.maybeCreateNotificationChannels(this.asyncToken, this.account);
        rescheduleRegistration(true);
        this.actionDirector.clientStreamz.incrementNotificationRegistrationTask("[Push Message] Registration Task Success", DotsConstants$PushMessageRegistrationTaskType.toStringGenerated72604df88efb00e0(this.taskType));
    }
}
