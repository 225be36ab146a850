/*
 * Dagger factory that builds a new, separate NotificationSubscriptionUiHelper on each get call,
 * needing no dependencies.
 */
package com.google.apps.dots.android.newsstand.edition;

import dagger.internal.Factory;

public final class NotificationSubscriptionUiHelper_Factory implements Factory<NotificationSubscriptionUiHelper> {

    @Override
    public final NotificationSubscriptionUiHelper get()
    {
        return new NotificationSubscriptionUiHelper();
    }

}
