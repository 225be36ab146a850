package com.google.android.libraries.directboot;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.UserManager;
import java.util.concurrent.atomic.AtomicBoolean;

/** Whether the user's credential-encrypted storage can be read (direct boot ends at the first unlock). */
public final class DirectBootUtils {
    private DirectBootUtils() {}

    public static boolean isUserUnlocked(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return true;
        }
        UserManager userManager = context.getSystemService(UserManager.class);
        return userManager == null || userManager.isUserUnlocked();
    }

    /**
     * Runs the task now when the user's storage is unlocked; otherwise once, when the storage is
     * first unlocked after this call.
     */
    public static void runWhenUnlocked(Context context, Runnable task) {
        if (isUserUnlocked(context)) {
            task.run();
            return;
        }
        Context appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        AtomicBoolean done = new AtomicBoolean(false);
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context receiverContext, Intent intent) {
                if (done.compareAndSet(false, true)) {
                    appContext.unregisterReceiver(this);
                    task.run();
                }
            }
        };
        appContext.registerReceiver(receiver, new IntentFilter(Intent.ACTION_USER_UNLOCKED));
        if (isUserUnlocked(context) && done.compareAndSet(false, true)) {
            appContext.unregisterReceiver(receiver);
            task.run();
        }
    }
}
