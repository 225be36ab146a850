/*
 * Holds one instant as two millisecond readings, elapsed realtime and uptime, and gives it value
 * semantics: equality and hash depend on the two numbers alone, so any PrimesInstant with the same
 * readings compares equal.
 */
package com.google.android.libraries.performance.primes.metrics.core;

/** A moment on the two device clocks, in milliseconds. */
public final class AutoValue_PrimesInstant extends PrimesInstant {
    public final long elapsedRealtimeMs;
    public final long uptimeMillis;

    public AutoValue_PrimesInstant(long elapsedRealtimeMs, long uptimeMillis) {
        this.elapsedRealtimeMs = elapsedRealtimeMs;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public long getElapsedRealtimeMs() {
        return elapsedRealtimeMs;
    }

    @Override
    public long getUptimeMillis() {
        return uptimeMillis;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PrimesInstant)) {
            return false;
        }
        PrimesInstant that = (PrimesInstant) o;
        return elapsedRealtimeMs == that.getElapsedRealtimeMs() && uptimeMillis == that.getUptimeMillis();
    }

    @Override
    public int hashCode() {
        // Folds each long onto itself by xoring its high half over it, mixes the first with the
        // constant and multiplies, then xors in the second before truncating to int; with both
        // readings zero this gives -721379959.
        return (int) ((((elapsedRealtimeMs >>> 32) ^ elapsedRealtimeMs) ^ 1000003) * 1000003
                ^ ((uptimeMillis >>> 32) ^ uptimeMillis));
    }

    @Override
    public String toString() {
        return "PrimesInstant{elapsedRealtimeMs=" + elapsedRealtimeMs + ", uptimeMillis=" + uptimeMillis + "}";
    }
}
