package com.google.android.libraries.notifications.internal.scheduled.impl;

/**
 * Stand-in for the notifications library's RemoveTargetHandler, which this program does not hold: the app component makes
 * it through its factory and hands it on; the library's own work is not rebuilt here.
 */
public final class RemoveTargetHandler {
}
