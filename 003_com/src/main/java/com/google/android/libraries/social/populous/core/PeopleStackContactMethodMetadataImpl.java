/*
 * A frozen snapshot of contact method metadata, built from the mutable implementation and turned
 * back into one by mutableCopy. Its three sets are copied into immutable sets when it is built, so
 * later edits to the source do not reach it. equals and hashCode use the same five values, so it
 * compares equal to any metadata object whose getters report the same values.
 */
package com.google.android.libraries.social.populous.core;

import com.google.common.base.Objects;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Sets;

import java.util.Arrays;
import java.util.Set;

public final class PeopleStackContactMethodMetadataImpl implements PeopleStackContactMethodMetadata {
    private final boolean isBoosted;
    private final boolean isFiltered;
    private final ImmutableSet nameMatchInfos;
    private final ImmutableSet provenances;
    private final ImmutableSet valueMatchInfos;

    /**
     * The argument must really be a MutablePeopleStackContactMethodMetadataImpl, since its fields
     * are read directly. Any other implementation throws ClassCastException here.
     */
    public PeopleStackContactMethodMetadataImpl(PeopleStackContactMethodMetadata peopleStackContactMethodMetadata) {
        MutablePeopleStackContactMethodMetadataImpl mutablePeopleStackContactMethodMetadataImpl = (MutablePeopleStackContactMethodMetadataImpl) peopleStackContactMethodMetadata;
        this.isBoosted = mutablePeopleStackContactMethodMetadataImpl.isBoosted;
        this.isFiltered = mutablePeopleStackContactMethodMetadataImpl.isFiltered;
        // Sets.immutableEnumSet needs enum elements, so every provenance must be an enum constant;
        // a null element throws.
        this.provenances = Sets.immutableEnumSet(mutablePeopleStackContactMethodMetadataImpl.provenances);
        this.nameMatchInfos = ImmutableSet.copyOf(mutablePeopleStackContactMethodMetadataImpl.nameMatchInfos);
        this.valueMatchInfos = ImmutableSet.copyOf(mutablePeopleStackContactMethodMetadataImpl.valueMatchInfos);
    }

    @Override
    public final Set getNameMatchInfos() {
        return this.nameMatchInfos;
    }

    @Override
    public final Set getProvenances() {
        return this.provenances;
    }

    @Override
    public final Set getValueMatchInfos() {
        return this.valueMatchInfos;
    }

    @Override
    public final boolean hasAnyMatchInfo() {
        // True when at least one of the two match-info sets is non-empty. For example, an empty
        // name set and a one-element value set give true.
        return (this.nameMatchInfos.isEmpty() && this.valueMatchInfos.isEmpty()) ? false : true;
    }

    @Override
    public final boolean isBoosted() {
        return this.isBoosted;
    }

    @Override
    public final boolean isFiltered() {
        return this.isFiltered;
    }

    @Override
    public final MutablePeopleStackContactMethodMetadataImpl mutableCopy$ar$class_merging() {
        return new MutablePeopleStackContactMethodMetadataImpl(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeopleStackContactMethodMetadata)) {
            return false;
        }
        PeopleStackContactMethodMetadata peopleStackContactMethodMetadata = (PeopleStackContactMethodMetadata) obj;
        // Compares through the interface getters rather than fields, so a mutable instance holding
        // the same values also passes.
        return this.isBoosted == peopleStackContactMethodMetadata.isBoosted() && this.isFiltered == peopleStackContactMethodMetadata.isFiltered() && Objects.equal(this.provenances, peopleStackContactMethodMetadata.getProvenances()) && Objects.equal(this.nameMatchInfos, peopleStackContactMethodMetadata.getNameMatchInfos()) && Objects.equal(this.valueMatchInfos, peopleStackContactMethodMetadata.getValueMatchInfos());
    }

    @Override
    public final int hashCode() {
        // Hashes the same five values that equals checks, in a fixed order, so equal objects get
        // equal hashes.
        Object[] objArr = new Object[5];
        objArr[0] = Boolean.valueOf(this.isBoosted);
        objArr[1] = Boolean.valueOf(this.isFiltered);
        objArr[2] = this.provenances;
        objArr[3] = this.nameMatchInfos;
        objArr[4] = this.valueMatchInfos;
        return Arrays.hashCode(objArr);
    }
}
