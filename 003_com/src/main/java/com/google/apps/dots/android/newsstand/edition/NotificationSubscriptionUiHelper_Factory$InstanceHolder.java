/*
 * Holds one shared factory instance, created when this holder class is first used.
 */
package com.google.apps.dots.android.newsstand.edition;

public final class NotificationSubscriptionUiHelper_Factory$InstanceHolder {

    public static final NotificationSubscriptionUiHelper_Factory INSTANCE = new NotificationSubscriptionUiHelper_Factory();

}
