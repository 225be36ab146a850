package com.google.android.gms.people;

/** The dotted name Notifications.OnDataChanged for the flat Notifications$OnDataChanged (lead's rule). */
public interface NotificationsNames {
    interface OnDataChanged extends Notifications$OnDataChanged {
    }
}
