package com.google.android.libraries.notifications.platform.internal.firebase.impl;

/**
 * Stand-in for the notifications library's FirebaseApiWrapperImpl, which this program does not hold: the app component makes
 * it through its factory and hands it on; the library's own work is not rebuilt here.
 */
public final class FirebaseApiWrapperImpl implements com.google.android.libraries.notifications.platform.internal.firebase.FirebaseApiWrapper {
}
