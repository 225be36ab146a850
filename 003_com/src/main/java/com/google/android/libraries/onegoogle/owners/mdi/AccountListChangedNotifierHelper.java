/*
 * Returns a new notifier factory chosen by platform level:
 * ListenerAccountListChangedNotifierFactory from Android O onward,
 * BroadcastAccountListChangedNotifierFactory on earlier releases.
 */
package com.google.android.libraries.onegoogle.owners.mdi;

import android.os.Build;

public final class AccountListChangedNotifierHelper {
    public static final AccountListChangedNotifier$Factory createFactory() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            return new ListenerAccountListChangedNotifierFactory();
        }
        return new BroadcastAccountListChangedNotifierFactory();
    }
}
