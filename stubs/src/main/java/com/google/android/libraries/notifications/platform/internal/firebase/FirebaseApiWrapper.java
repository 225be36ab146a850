package com.google.android.libraries.notifications.platform.internal.firebase;

/**
 * Stand-in for the notifications library's wrapper of the Firebase messaging API (push tokens),
 * which this program does not hold: the type its factories hand on; no push service is reached.
 */
public interface FirebaseApiWrapper {
}
