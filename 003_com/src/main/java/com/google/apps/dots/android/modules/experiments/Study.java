/*
 * Abstract study with optional eviction and stop-recruiting dates, a list of arms and a
 * recruitment flag; builder() returns the concrete builder.
 */
package com.google.apps.dots.android.modules.experiments;

import com.google.common.collect.ImmutableList;

import j$.time.LocalDate;

abstract class Study {

    public Study() {
    }

    // 3: all members are evicted, 2: recruiting has stopped, 1: still recruiting.
    public final int getEvictionStatus$ar$edu(LocalDate currentDate) {
        // Eviction is checked first, so it wins when both dates have passed, and a null date is
        // skipped. Dates count from their own day: with stop on Feb 1 and evict on Mar 1, Feb 15
        // gives 2 and Mar 1 gives 3.
        if (getEvictAllMembersDate() != null && !currentDate.isBefore(getEvictAllMembersDate())) {
            return 3;
        } else if (getStopRecruitingDate() != null && !currentDate.isBefore(getStopRecruitingDate())) {
            return 2;
        } else {
            return 1;
        }
    }

    public static Study$Builder builder() {
        return new AutoValue_Study$Builder();
    }

    public abstract LocalDate getEvictAllMembersDate();

    public abstract ImmutableList getArms();

    public abstract boolean getProdAndDogfoodRecruitment();

    public abstract LocalDate getStopRecruitingDate();
}
