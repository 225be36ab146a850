/*
 * Declares a context data filter and a builder that collects type filters and a result limit, then
 * hands them to an internal implementation on build. The type set stays null until include is
 * first called. The limit builder is created up front and finalised through zzuY in build.
 */
package com.google.android.gms.contextmanager;

import com.google.android.gms.common.internal.zzbr;
import com.google.android.gms.internal.zzbjz;
import com.google.android.gms.internal.zzbka;
import com.google.android.gms.internal.zzblq;
import com.google.android.gms.internal.zzblv;

import java.util.HashSet;

public interface ContextDataFilter {

    public static class Builder {
        private HashSet<zzbka> typeFilters;
        private HashSet<String> keys;
        private zzblq limitBuilder;

        public Builder() {
            this.limitBuilder = new zzblq();
        }

        public ContextDataFilter build() {
            return new zzbjz(this.typeFilters, this.keys, this.limitBuilder.zzuY());
        }

        public Builder include(int type) {
            if (this.typeFilters == null) {
                this.typeFilters = new HashSet<>();
            }
            // Each included type carries a time filter with a single interval running from 0 to
            // Long.MAX_VALUE, so no time restriction applies.
            this.typeFilters.add(new zzbka(-1, type, (zzblv) new TimeFilter.Builder().addFromInterval(0).build(), null));
            return this;
        }

        public Builder limitToMostRecent(int maxCount) {
            // The condition maxCount > 0 is passed to zzbr.zzae before the limit builder is given
            // 1 and then maxCount.
            zzbr.zzae(maxCount > 0);
            this.limitBuilder.zzbw(1);
            this.limitBuilder.zzbx(maxCount);
            return this;
        }
    }
}
