/*
 * A read view of the metadata attached to a person in a people stack: contact method metadata,
 * contextual candidate id, optional ids and scores, and an A–Z top-contact flag. It also converts
 * to immutable and mutable copies.
 */
package com.google.android.libraries.social.populous.core;

import com.google.common.base.Optional;
import com.google.common.base.Platform;

public interface PeopleStackMetadata {
    PeopleStackContactMethodMetadata getContactMethodMetadata();

    String getContextualCandidateId();

    Optional getDeviceContactId();

    Optional getMixedAffinity();

    Optional getSmartAddressEntityMetadata();

    PeopleStackMetadata immutableCopy();

    boolean isAzTopContact();

    default boolean isContextualCandidate() {
        // XOR with true negates the check, so this is true only when the id is neither null nor
        // empty.
        return true ^ Platform.stringIsNullOrEmpty(getContextualCandidateId());
    }

    MutablePeopleStackMetadataImpl mutableCopy$ar$class_merging$527ebeda_0();
}
