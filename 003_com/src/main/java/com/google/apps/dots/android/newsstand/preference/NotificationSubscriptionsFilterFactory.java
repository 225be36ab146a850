/*
 * Has no fields or methods, so all instances are alike.
 */
package com.google.apps.dots.android.newsstand.preference;

public final class NotificationSubscriptionsFilterFactory {
}
