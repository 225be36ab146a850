/*
 * Builds a time filter from a list of open-ended intervals. Each addFromInterval call appends one
 * interval, and build passes the list, together with a types array that stays null, to the
 * internal implementation.
 */
package com.google.android.gms.contextmanager;

import com.google.android.gms.internal.zzblv;
import com.google.android.gms.internal.zzblw;
import com.google.android.gms.internal.zzeq;

import java.util.ArrayList;

public interface TimeFilter {

    public static class Builder {
        private final ArrayList<zzblw> intervals;
        private int[] types;

        public Builder() {
            this.intervals = new ArrayList<>();
            this.types = null;
        }

        public Builder addFromInterval(long startMs) {
            // Negative starts are logged and clamped, so -500 becomes an interval that begins at
            // 0.
            if (startMs < 0) {
                zzeq.zzc("TimeFilter.Builder", "startTimeMillis must be >= 0.  Clamping to 0.");
                startMs = 0;
            }
            // The end is Long.MAX_VALUE, which leaves the interval open toward the future.
            this.intervals.add(new zzblw(startMs, Long.MAX_VALUE));
            return this;
        }

        public TimeFilter build() {
            return new zzblv(this.intervals, this.types);
        }
    }
}
