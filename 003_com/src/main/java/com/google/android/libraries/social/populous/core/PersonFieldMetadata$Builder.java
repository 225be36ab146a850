/*
 * Collects the values for one PersonFieldMetadata in mutable fields, then build() passes them all
 * to its constructor in one call. Callers either set fields one at a time or seed every field from
 * an existing instance with mergeFrom, then adjust and build. Provenance lives in a single EnumSet
 * that is changed in place, while the three list fields are swapped for fresh immutable copies
 * whenever they are set.
 */
package com.google.android.libraries.social.populous.core;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.RegularImmutableList;
import com.google.common.collect.Sets;
import com.google.social.graph.wire.proto.peoplestack.PeopleStackFieldExtendedData;

import java.util.Collection;
import java.util.EnumSet;
import java.util.List;

public final class PersonFieldMetadata$Builder {
    private ImmutableList containerInfos;
    public int containerType$ar$edu;
    public String encodedContainerId;
    /**
     * Final and created empty in the constructor, so addProvenance and setProvenance change this
     * one set rather than replacing it.
     */
    private final EnumSet provenance;
    public String query;
    /**
     * Match and edge-key lists start empty and are only ever replaced as a whole, never appended
     * to.
     */
    private ImmutableList matchInfos = RegularImmutableList.EMPTY;
    private ImmutableList edgeKeyInfos = RegularImmutableList.EMPTY;
    public boolean isVerified = false;
    public PeopleApiAffinity peopleApiAffinity = PeopleApiAffinity.DEFAULT_AFFINITY;
    /**
     * Starts equal to the default affinity's value, so a builder that sets neither field keeps the
     * two in agreement.
     */
    public double mergedAffinity = (($AutoValue_PeopleApiAffinity) PeopleApiAffinity.DEFAULT_AFFINITY).value;
    public int personLevelPosition = 0;
    public int fieldLevelPosition = 0;
    public boolean isPrimary = false;
    public boolean hasAvatar = false;
    public boolean isAzList = false;
    public boolean isBoosted = false;
    public Long querySessionId = null;
    public boolean isPersonal = false;
    public boolean isGoogleGroup = false;
    public boolean isSelf = false;
    public PeopleStackFieldExtendedData peopleStackFieldExtendedData = null;

    public PersonFieldMetadata$Builder() {
        int i = ImmutableList.ImmutableList$ar$NoOp;
        this.containerInfos = RegularImmutableList.EMPTY;
        this.provenance = EnumSet.noneOf(Provenance.class);
        // A new builder's container type is 1 until set or merged.
        this.containerType$ar$edu = 1;
        this.encodedContainerId = null;
        this.query = null;
    }

    public final void addProvenance$ar$ds(Provenance provenance) {
        // Adding a provenance that is already present changes nothing, since this is a set.
        this.provenance.add(provenance);
    }

    public final PersonFieldMetadata build() {
        return new PersonFieldMetadata(this.peopleApiAffinity, this.mergedAffinity, this.personLevelPosition,
                this.fieldLevelPosition, this.hasAvatar, this.isBoosted, this.matchInfos, this.edgeKeyInfos,
                this.provenance, this.containerInfos, this.isPrimary, this.isVerified, this.isAzList,
                this.isPersonal, this.isGoogleGroup, this.isSelf, this.containerType$ar$edu,
                this.encodedContainerId, this.query, this.querySessionId, this.peopleStackFieldExtendedData);
    }

    /**
     * Overwrites every field of this builder with the source's values, rather than combining them,
     * so anything set earlier is lost.
     */
    public final void mergeFrom$ar$ds$9a1f8d22_0(PersonFieldMetadata personFieldMetadata) {
        setProvenance$ar$ds(Sets.newEnumSet(personFieldMetadata.provenance, Provenance.class));
        this.peopleApiAffinity = personFieldMetadata.peopleApiAffinity;
        this.mergedAffinity = personFieldMetadata.mergedAffinity;
        this.personLevelPosition = personFieldMetadata.personLevelPosition;
        this.fieldLevelPosition = personFieldMetadata.fieldLevelPosition;
        this.isAzList = personFieldMetadata.isAzList;
        this.containerType$ar$edu = personFieldMetadata.containerType$ar$edu;
        this.encodedContainerId = personFieldMetadata.encodedContainerId;
        // Sorted by natural order, so the elements must be mutually Comparable; a source order of
        // [b, a] is stored as [a, b].
        this.edgeKeyInfos = ImmutableList.sortedCopyOf(personFieldMetadata.edgeKeyInfos);
        this.isPrimary = personFieldMetadata.isPrimary;
        this.isVerified = personFieldMetadata.isVerified;
        setMatchInfos$ar$ds(personFieldMetadata.matchInfos);
        this.query = personFieldMetadata.query;
        this.querySessionId = personFieldMetadata.querySessionId;
        setContainerInfos$ar$ds(personFieldMetadata.containerInfos);
        this.hasAvatar = personFieldMetadata.hasAvatar;
        this.isBoosted = personFieldMetadata.isBoosted;
        this.peopleStackFieldExtendedData = personFieldMetadata.peopleStackFieldExtendedData;
        this.isPersonal = personFieldMetadata.isPersonal;
        this.isGoogleGroup = personFieldMetadata.isGoogleGroup;
        this.isSelf = personFieldMetadata.isSelf;
    }

    public final void setContainerInfos$ar$ds(List list) {
        // Guava's copyOf throws NullPointerException if the list holds a null element.
        this.containerInfos = ImmutableList.copyOf(list);
    }

    public final void setMatchInfos$ar$ds(List list) {
        this.matchInfos = ImmutableList.copyOf(list);
    }

    public final void setProvenance$ar$ds(Collection collection) {
        // Clearing first makes the set equal the argument: holding {A}, then setting {B}, leaves
        // {B}, not {A, B}.
        this.provenance.clear();
        this.provenance.addAll(collection);
    }
}
