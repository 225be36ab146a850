package com.google.apps.dots.android.modules.notifications;

import android.accounts.Account;
import com.google.apps.dots.android.modules.server.ServerUris$BasePaths;
import java.util.concurrent.Callable;

/**
 * The notification frequency update (PushMessageActionDirector submits it on the network queue and
 * dereferences the future it returns). Queued as the category and global settings are, through
 * updateNotificationSubscription: the frequency preferences URL with the value appended as one path
 * segment (as the category id is appended to the category URL), as a channel-1 action (method 0).
 * No file shows how the value goes on the wire; this form is a plain choice.
 */
public final class NSNotificationsClient$$ExternalSyntheticLambda1 implements Callable {
    public final NSNotificationsClient f$0;
    public final int f$1;
    public final Account f$2;

    public NSNotificationsClient$$ExternalSyntheticLambda1(NSNotificationsClient nSNotificationsClient, int frequency, Account account) {
        this.f$0 = nSNotificationsClient;
        this.f$1 = frequency;
        this.f$2 = account;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        NSNotificationsClient client = this.f$0;
        String uri = ServerUris$BasePaths.PREFS_NOTIFICATIONS_FREQUENCY.builder(client.serverUris.getUris(this.f$2)).appendPath(String.valueOf(this.f$1)).toString();
        return client.updateNotificationSubscription(this.f$2, 1, uri);
    }
}
