/*
 * Holds a refresh state as two immutable fields, with equality and hashing based on both values.
 */
package com.google.apps.dots.android.modules.experimental.adaptivefeed;

final class AutoValue_BriefingRefreshState extends BriefingRefreshState {
    private final long timeUpdated;
    private final boolean hasPendingFreshen;

    AutoValue_BriefingRefreshState(
            long timeUpdated,
            boolean hasPendingFreshen) {
        this.timeUpdated = timeUpdated;
        this.hasPendingFreshen = hasPendingFreshen;
    }

    @Override
    public long timeUpdated() {
        return timeUpdated;
    }

    @Override
    public boolean hasPendingFreshen() {
        return hasPendingFreshen;
    }

    @Override
    public String toString() {
        return "BriefingRefreshState{"
                + "timeUpdated=" + timeUpdated + ", "
                + "hasPendingFreshen=" + hasPendingFreshen
                + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Accepts any BriefingRefreshState, not just this class, and reads its fields through the
        // accessors, so another implementation with the same time and flag compares equal.
        if (o instanceof BriefingRefreshState) {
            BriefingRefreshState that = (BriefingRefreshState) o;
            return (this.timeUpdated == that.timeUpdated())
                    && (this.hasPendingFreshen == that.hasPendingFreshen());
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // Folds the 64-bit time into an int by XOR-ing its high 32 bits with the low 32, and each
        // multiplication by 1000003 mixes the previous field into the running hash.
        h ^= (int) ((this.timeUpdated >>> 32) ^ this.timeUpdated);
        h *= 1000003;
        // 1231 and 1237 match Boolean.hashCode for true and false.
        h ^= this.hasPendingFreshen ? 1231 : 1237;
        return h;
    }
}
