package com.google.android.libraries.notifications.internal.periodic;

/**
 * Stand-in for the notifications library's manager of its periodic task (scheduling the periodic
 * refresh of notification threads), which this program does not hold: the type its Dagger
 * factories hand on; the library's scheduling is not rebuilt here.
 */
public interface ChimePeriodicTaskManager {
}
