/*
 * Reacts to the app being updated by rescheduling push-message device registration for the current
 * account. On receive it injects its dependencies once per instance, ignores any intent other than
 * MY_PACKAGE_REPLACED, then reads the current account from global preferences and stops if there
 * is none. With an account, it asks the action director shim to schedule registration after a
 * random delay, passing that account's stored instance ID reset flag. When a Chime feature flag is
 * on, it also starts Chime registration of the active account.
 */
package com.google.apps.dots.android.newsstand.pushmessage;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;

import com.google.apps.dots.android.modules.async.scope.NSAsyncScope;
import com.google.apps.dots.android.modules.notifications.PushMessageActionDirectorShim;
import com.google.apps.dots.android.modules.notifications.chime.ChimeRegistrationInitiator;
import com.google.apps.dots.android.modules.preferences.Preferences;
import com.google.apps.dots.android.modules.util.logd.Logd;
import com.google.common.flogger.GoogleLogger;

import dagger.Lazy;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import googledata.experiments.mobile.newsstand_android.features.NotificationChime;

import java.util.Random;
import java.util.concurrent.TimeUnit;
import com.google.common.flogger.GoogleLogger$Api;

public class PushMessageRegistrationAppUpdateBroadcastReceiver extends
        Hilt_PushMessageRegistrationAppUpdateBroadcastReceiver {
    private static final Logd LOGD = Logd.get(PushMessageRegistrationAppUpdateBroadcastReceiver.class);
    private static final GoogleLogger logger = GoogleLogger.forInjectedClassName
            ("com/google/apps/dots/android/newsstand/pushmessage" +
                    "/PushMessageRegistrationAppUpdateBroadcastReceiver");
    /**
     * Held as a Lazy, so the initiator is only created through get() when the Chime flag below is
     * on.
     */
    public Lazy chimeRegistrationInitiator;
    public Preferences preferences;
    public PushMessageActionDirectorShim pushMessageActionDirectorShim;

    public final void onReceive(Context context, Intent intent) {
        // Double-checked locking: the unlocked test skips the lock on later broadcasts, and the
        // test under the lock stops two concurrent first calls from injecting twice. The public
        // fields are null until this block runs, so it must come before any use of them.
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((PushMessageRegistrationAppUpdateBroadcastReceiver_GeneratedInjector)
                            BroadcastReceiverComponentManager.generatedComponent(context))
                            .injectPushMessageRegistrationAppUpdateBroadcastReceiver(this);
                    injected = true;
                }
            }
        }
        // Putting the constant on the left also copes with a null action, which is then treated as
        // invalid: it is logged and nothing is scheduled.
        if (!"android.intent.action.MY_PACKAGE_REPLACED".equals(intent
                .getAction())) {
            logger.atWarning().withInjectedLogSite("com/google/apps/dots" +
                    "/android/newsstand/pushmessage/PushMessageRegistrationAppUpdateBroadcastRecei" +
                    "ver", "onReceive", 43, "PushMessageRegistrationAppUpdateBroadcastReceiver" +
                    ".java").log("PushMessageRegistrationAppUpdateBroadcastReceiver started with" +
                    " invalid intent");
            return;
        }
        LOGD.d("Trying to reschedule device registration from " +
                "PushMessageRegistrationAppUpdateBroadcastReceiver");
        Account currentAccount = preferences.global().getCurrentAccount();
        // Without a signed-in account there is nothing to register, so the receiver only logs and
        // returns.
        if (currentAccount == null) {
            logger.atWarning().withInjectedLogSite("com/google/apps/dots" +
                    "/android/newsstand/pushmessage/PushMessageRegistrationAppUpdateBroadcastRecei" +
                    "ver", "onReceive", 73, "PushMessageRegistrationAppUpdateBroadcastReceiver" +
                    ".java").log("Tried to reschedule device registration from " +
                    "PushMessageRegistrationAppUpdateBroadcastReceiver with no " +
                    "account.");
            return;
        } else {
            // Random delay of up to ten days, in seconds.
            long nextInt = new Random().nextInt((int) TimeUnit.DAYS.toSeconds(10));
            PushMessageActionDirectorShim pushMessageActionDirectorShim = this
                    .pushMessageActionDirectorShim;
            NSAsyncScope.userToken();
            // The reset flag is read from this account's own preferences, so a flag stored for
            // another account never applies here.
            pushMessageActionDirectorShim.schedulePushMessageRegistrationIfNeeded$ar$ds
                    (currentAccount,
                    false, nextInt, preferences.forAccount
                            (currentAccount).getGcmForceInstanceIdReset());
            // Chime registration runs in addition to the scheduling above, not instead of it; both
            // branches then return with nothing more to do.
            if (NotificationChime.enableChimePeriodicRegistrationWithClientConfigRefresh()) {
                ((ChimeRegistrationInitiator) chimeRegistrationInitiator.get())
                        .registerActiveAccount(5);
                return;
            }
            return;
        }
    }
}
