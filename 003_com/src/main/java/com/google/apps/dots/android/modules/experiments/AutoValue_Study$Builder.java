/*
 * Holds a Study's arms, recruitment dates and dogfood-recruitment flag, then builds an
 * AutoValue_Study from them. Arms arrive either as a finished list in arms or through the lazily
 * created armsBuilder$, and the builder wins at build time. set$0 records which required
 * properties were given.
 */
package com.google.apps.dots.android.modules.experiments;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableList$Builder;
import com.google.common.collect.RegularImmutableList;

import j$.time.LocalDate;

final class AutoValue_Study$Builder extends Study$Builder {
    public ImmutableList arms;
    public ImmutableList$Builder armsBuilder$;
    /**
     * Bit mask of required properties that were given: setProdAndDogfoodRecruitment$ar$ds sets bit
     * 1.
     */
    public byte set$0;
    private LocalDate evictAllMembersDate;
    private LocalDate stopRecruitingDate;
    private boolean prodAndDogfoodRecruitment;

    public AutoValue_Study$Builder() {}

    @Override
    public final ImmutableList$Builder armsBuilder() {
        // Created on the first call only, so every later call returns the same builder and the
        // arms added through it accumulate.
        if (armsBuilder$ == null) {
            armsBuilder$ = new ImmutableList$Builder();
        }
        return armsBuilder$;
    }

    @Override
    public final Study$Builder setEvictAllMembersDate(LocalDate localDate) {
        this.evictAllMembersDate = localDate;
        return this;
    }

    @Override
    public final Study$Builder setStopRecruitingDate(LocalDate localDate) {
        this.stopRecruitingDate = localDate;
        return this;
    }

    @Override
    public final void setProdAndDogfoodRecruitment$ar$ds(boolean prodAndDogfoodRecruitment) {
        this.prodAndDogfoodRecruitment = prodAndDogfoodRecruitment;
        // OR keeps any bits already set; for example 2 | 1 = 3.
        set$0 = (byte) (set$0 | 1);
    }

    /** As CompileTimeExperimentsModule builds its study: the arms builder's list, else none. */
    @Override
    public final Study autoBuild() {
        // A live arms builder overrides any list put in arms directly.
        if (armsBuilder$ != null) {
            arms = armsBuilder$.build();
        } else if (arms == null) {
            arms = RegularImmutableList.EMPTY;
        }
        return new AutoValue_Study(arms, evictAllMembersDate, stopRecruitingDate, prodAndDogfoodRecruitment);
    }
}
