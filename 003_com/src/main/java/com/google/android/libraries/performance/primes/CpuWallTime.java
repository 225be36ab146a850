package com.google.android.libraries.performance.primes;

import android.os.SystemClock;

/** A moment as the calling thread's CPU time and the elapsed wall time since boot, in ms. */
final class CpuWallTime {
    final long cpuTimeMs;
    final long wallTimeMs;

    private CpuWallTime(long cpuTimeMs, long wallTimeMs) {
        this.cpuTimeMs = cpuTimeMs;
        this.wallTimeMs = wallTimeMs;
    }

    static CpuWallTime now() {
        return new CpuWallTime(SystemClock.currentThreadTimeMillis(), SystemClock.elapsedRealtime());
    }
}
