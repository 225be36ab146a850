/*
 * Exposes the People notification API through a public static field that can be reassigned.
 */
package com.google.android.libraries.material.accountswitcher.gcore;

import com.google.android.gms.people.Notifications;
import com.google.android.gms.people.People;

public final class GcoreNotifications {
  public static Notifications api = People.NotificationApi;
}
