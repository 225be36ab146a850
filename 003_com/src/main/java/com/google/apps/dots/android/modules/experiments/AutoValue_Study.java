/*
 * Holds a study's arms, its two optional dates and its recruitment flag. All are fixed at
 * construction and handed back unchanged by the getters.
 */
package com.google.apps.dots.android.modules.experiments;

import com.google.common.collect.ImmutableList;

import j$.time.LocalDate;

/**
 * The built study. The compile-time studies set only their arms: no eviction or stop-recruiting
 * date (both null: the study keeps recruiting).
 */
final class AutoValue_Study extends Study {
    /**
     * Public as well as returned by getArms; the list type itself is immutable.
     */
    public final ImmutableList arms;
    private final LocalDate evictAllMembersDate;
    private final LocalDate stopRecruitingDate;
    /**
     * Read through getProdAndDogfoodRecruitment; the one-argument constructor leaves it false.
     */
    private final boolean prodAndDogfoodRecruitment;

    public AutoValue_Study(ImmutableList arms) {
        this(arms, null, null, false);
    }

    AutoValue_Study(ImmutableList arms, LocalDate evictAllMembersDate, LocalDate stopRecruitingDate, boolean prodAndDogfoodRecruitment) {
        this.arms = arms;
        this.evictAllMembersDate = evictAllMembersDate;
        this.stopRecruitingDate = stopRecruitingDate;
        this.prodAndDogfoodRecruitment = prodAndDogfoodRecruitment;
    }

    @Override
    public final LocalDate getEvictAllMembersDate() {
        return evictAllMembersDate;
    }

    @Override
    public final ImmutableList getArms() {
        return arms;
    }

    @Override
    public final boolean getProdAndDogfoodRecruitment() {
        return prodAndDogfoodRecruitment;
    }

    @Override
    public final LocalDate getStopRecruitingDate() {
        return stopRecruitingDate;
    }

    @Override
    public final String toString() {
        // Leaves out prodAndDogfoodRecruitment, so two studies that differ only in that flag print
        // alike.
        return "Study{arms=" + arms + ", evictAllMembersDate=" + evictAllMembersDate + ", stopRecruitingDate=" + stopRecruitingDate + "}";
    }
}
