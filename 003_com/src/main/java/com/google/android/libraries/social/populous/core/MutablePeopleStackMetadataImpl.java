/*
 * Holds the metadata of one result message as public fields: the contact method metadata (created
 * on first request), a candidate id, an optional device contact id, the mixed affinity, the smart
 * address entity metadata and an A-Z top contact flag. The copy constructor deep-copies the
 * contact method metadata and takes the other values as they are. immutableCopy passes this object
 * to PeopleStackMetadataImpl to get a fixed copy.
 */
package com.google.android.libraries.social.populous.core;

import com.google.common.base.Optional;

/** Mutable {@link PeopleStackMetadata} of one message of a result (a person, group or field). */
public final class MutablePeopleStackMetadataImpl implements PeopleStackMetadata {
  public MutablePeopleStackContactMethodMetadataImpl contactMethodMetadata$ar$class_merging;
  public String contextualCandidateId;
  /**
   * The Optionals start absent rather than null, so their getters return null only if a caller
   * assigns null.
   */
  public Optional deviceContactId = Optional.absent();
  public Optional mixedAffinity = Optional.absent();
  public Optional smartAddressEntityMetadata = Optional.absent();
  public boolean azTopContact;

  public MutablePeopleStackMetadataImpl() {}

  public MutablePeopleStackMetadataImpl(PeopleStackMetadata other) {
    PeopleStackContactMethodMetadata contactMethodMetadata = other.getContactMethodMetadata();
    // Copied through mutableCopy so that changes made here do not reach the source's contact
    // method metadata; a null stays null.
    this.contactMethodMetadata$ar$class_merging =
        contactMethodMetadata == null ? null : contactMethodMetadata.mutableCopy$ar$class_merging();
    this.contextualCandidateId = other.getContextualCandidateId();
    this.deviceContactId = other.getDeviceContactId();
    this.mixedAffinity = other.getMixedAffinity();
    this.smartAddressEntityMetadata = other.getSmartAddressEntityMetadata();
    this.azTopContact = other.isAzTopContact();
  }

  /** The contact method metadata, created empty on first use. */
  public MutablePeopleStackContactMethodMetadataImpl getOrCreateContactMethodMetadata$ar$class_merging() {
    // Creates the metadata once and keeps it, so later calls return the same object and edits made
    // through it persist.
    if (contactMethodMetadata$ar$class_merging == null) {
      contactMethodMetadata$ar$class_merging = new MutablePeopleStackContactMethodMetadataImpl();
    }
    return contactMethodMetadata$ar$class_merging;
  }

  public MutablePeopleStackContactMethodMetadataImpl getOrCreateContactMethodMetadata() {
    return getOrCreateContactMethodMetadata$ar$class_merging();
  }

  @Override
  public PeopleStackContactMethodMetadata getContactMethodMetadata() {
    // May return null when getOrCreateContactMethodMetadata has not been called and the copied
    // source had none.
    return contactMethodMetadata$ar$class_merging;
  }

  @Override
  public String getContextualCandidateId() {
    return contextualCandidateId;
  }

  @Override
  public Optional getDeviceContactId() {
    return deviceContactId;
  }

  @Override
  public Optional getMixedAffinity() {
    return mixedAffinity;
  }

  @Override
  public Optional getSmartAddressEntityMetadata() {
    return smartAddressEntityMetadata;
  }

  @Override
  public PeopleStackMetadata immutableCopy() {
    return new PeopleStackMetadataImpl(this);
  }

  @Override
  public boolean isAzTopContact() {
    return azTopContact;
  }

  @Override
  public MutablePeopleStackMetadataImpl mutableCopy$ar$class_merging$527ebeda_0() {
    return new MutablePeopleStackMetadataImpl(this);
  }
}
