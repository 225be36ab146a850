/*
 * Describes one rate-limit period as a count n of a time unit, plus a mutable skip count used only
 * when printing. Only n and unit decide equality and hashing.
 */
package com.google.common.flogger;

import com.google.common.flogger.util.Checks;

import java.util.concurrent.TimeUnit;

final class LogSiteStats$RateLimitPeriod {
    public final int n;
    public int skipCount;
    public final TimeUnit unit;

    public LogSiteStats$RateLimitPeriod(int n, TimeUnit unit) {
        // Starting at -1 keeps the skipped suffix out of toString until a positive count is set.
        this.skipCount = -1;
        this.n = n;
        // A null unit fails here, labelled "time unit", before any field holds it.
        Checks.checkNotNull$ar$ds$40668187_1(unit, "time unit");
        this.unit = unit;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof LogSiteStats$RateLimitPeriod) {
            LogSiteStats$RateLimitPeriod period = (LogSiteStats$RateLimitPeriod) obj;
            if (this.n == period.n && this.unit == period.unit) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // For n = 5 this XORs 185 with the unit's hash; skipCount is ignored, matching equals.
        return (this.n * 37) ^ this.unit.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(this.n);
        sb.append(' ');
        sb.append(this.unit);
        // For n = 5, SECONDS and skipCount 3 this gives "5 SECONDS [skipped: 3]"; a count of 0 or
        // -1 gives "5 SECONDS".
        if (this.skipCount > 0) {
            sb.append(" [skipped: ");
            sb.append(this.skipCount);
            sb.append(']');
        }
        return sb.toString();
    }
}
