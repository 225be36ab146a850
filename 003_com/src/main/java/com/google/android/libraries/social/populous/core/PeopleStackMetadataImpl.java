/*
 * An immutable snapshot of people-stack metadata, built from the mutable implementation. Nested
 * contact method metadata is frozen as well by building a PeopleStackContactMethodMetadataImpl
 * from it. The remaining fields are taken over by reference. immutableCopy returns the instance
 * itself and mutableCopy builds a new mutable one from it, so the two forms convert back and
 * forth. equals and hashCode cover the same six values.
 */
package com.google.android.libraries.social.populous.core;

import com.google.common.base.Objects;
import com.google.common.base.Optional;

import java.util.Arrays;

public final class PeopleStackMetadataImpl implements PeopleStackMetadata {
    private final PeopleStackContactMethodMetadataImpl contactMethodMetadata;
    private final String contextualCandidateId;
    private final Optional deviceContactId;
    private final boolean isAzTopContact;
    private final Optional mixedAffinity;
    private final Optional smartAddressEntityMetadata;

    public PeopleStackMetadataImpl(PeopleStackMetadata peopleStackMetadata) {
        PeopleStackContactMethodMetadataImpl peopleStackContactMethodMetadataImpl;
        // The argument must be the mutable implementation, since its fields are read directly; any
        // other type throws ClassCastException.
        MutablePeopleStackMetadataImpl mutablePeopleStackMetadataImpl = (MutablePeopleStackMetadataImpl) peopleStackMetadata;
        // Missing contact method metadata stays null rather than becoming an empty object, so
        // getContactMethodMetadata can return null.
        if (mutablePeopleStackMetadataImpl.contactMethodMetadata$ar$class_merging == null) {
            peopleStackContactMethodMetadataImpl = null;
        } else {
            // Freezing the nested metadata copies its sets. Without it, the snapshot would share
            // state with the mutable source.
            peopleStackContactMethodMetadataImpl = new PeopleStackContactMethodMetadataImpl(mutablePeopleStackMetadataImpl.contactMethodMetadata$ar$class_merging);
        }
        this.contactMethodMetadata = peopleStackContactMethodMetadataImpl;
        this.contextualCandidateId = mutablePeopleStackMetadataImpl.contextualCandidateId;
        // The String and Optional references are assigned as-is, not copied.
        this.deviceContactId = mutablePeopleStackMetadataImpl.deviceContactId;
        this.mixedAffinity = mutablePeopleStackMetadataImpl.mixedAffinity;
        this.smartAddressEntityMetadata = mutablePeopleStackMetadataImpl.smartAddressEntityMetadata;
        this.isAzTopContact = mutablePeopleStackMetadataImpl.azTopContact;
    }

    @Override
    public final PeopleStackContactMethodMetadata getContactMethodMetadata() {
        return this.contactMethodMetadata;
    }

    @Override
    public final String getContextualCandidateId() {
        return this.contextualCandidateId;
    }

    @Override
    public final Optional getDeviceContactId() {
        return this.deviceContactId;
    }

    @Override
    public final Optional getMixedAffinity() {
        return this.mixedAffinity;
    }

    @Override
    public final Optional getSmartAddressEntityMetadata() {
        return this.smartAddressEntityMetadata;
    }

    @Override
    public final PeopleStackMetadata immutableCopy() {
        // The instance is already immutable, so no new object is needed.
        return this;
    }

    @Override
    public final boolean isAzTopContact() {
        return this.isAzTopContact;
    }

    @Override
    public final MutablePeopleStackMetadataImpl mutableCopy$ar$class_merging$527ebeda_0() {
        return new MutablePeopleStackMetadataImpl(this);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeopleStackMetadata)) {
            return false;
        }
        PeopleStackMetadata peopleStackMetadata = (PeopleStackMetadata) obj;
        // Each field is compared through the interface getters, and Objects.equal treats two nulls
        // as equal. A snapshot therefore matches any implementation reporting the same six values,
        // including a null contact method metadata on both sides.
        return Objects.equal(this.contactMethodMetadata, peopleStackMetadata.getContactMethodMetadata()) && Objects.equal(this.contextualCandidateId, peopleStackMetadata.getContextualCandidateId()) && Objects.equal(this.deviceContactId, peopleStackMetadata.getDeviceContactId()) && Objects.equal(this.mixedAffinity, peopleStackMetadata.getMixedAffinity()) && Objects.equal(this.smartAddressEntityMetadata, peopleStackMetadata.getSmartAddressEntityMetadata()) && this.isAzTopContact == peopleStackMetadata.isAzTopContact();
    }

    @Override
    public final int hashCode() {
        // Hashes the same six values as equals, in a fixed order; null entries are allowed by
        // Arrays.hashCode.
        Object[] objArr = new Object[6];
        objArr[0] = this.contactMethodMetadata;
        objArr[1] = this.contextualCandidateId;
        objArr[2] = this.deviceContactId;
        objArr[3] = this.mixedAffinity;
        objArr[4] = this.smartAddressEntityMetadata;
        objArr[5] = Boolean.valueOf(this.isAzTopContact);
        return Arrays.hashCode(objArr);
    }
}
