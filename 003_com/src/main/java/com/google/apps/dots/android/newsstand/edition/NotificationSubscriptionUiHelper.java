/*
 * Empty class with no fields or methods, so instances hold no state.
 */
package com.google.apps.dots.android.newsstand.edition;

public final class NotificationSubscriptionUiHelper
{
}
