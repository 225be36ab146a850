package com.google.android.libraries.performance.primes.foreground;

import com.google.android.libraries.performance.primes.NoPiiString;

/** Told when the app's first activity starts and when its last activity stops. */
public interface ForegroundListener {
    void onAppToBackground(NoPiiString activityName);

    void onAppToForeground(NoPiiString activityName);
}
