/*
 * Describes a contact read from the device and converts it into two result shapes. The abstract
 * getters supply the contact id, lookup key, display names, fields, ranking features and optional
 * photo, and both conversions read only these. toInternalResultBuilder builds an internal result
 * tagged with device provenance and a source identity, and can give fields a merged affinity from
 * a map. toAutocompletionWrapper builds a Person proto with one contact method per e-mail or phone
 * field, adds scorer affinities when a scorer is given, and stores the same kind of source
 * identity in the wrapper's metadata for that Person. The two methods share no mutable state, so
 * they can be called in any order.
 */
package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

import com.google.android.libraries.social.populous.core.$AutoValue_Photo;
import com.google.android.libraries.social.populous.core.$AutoValue_SourceIdentity$Builder;
import com.google.android.libraries.social.populous.core.InternalFieldType;
import com.google.android.libraries.social.populous.core.MutablePeopleStackMetadataImpl;
import com.google.android.libraries.social.populous.core.Provenance;
import com.google.android.libraries.social.populous.core.SourceIdentity;
import com.google.android.libraries.social.populous.core.SourceIdentity$Builder;
import com.google.android.libraries.social.populous.suggestions.core.InternalResultDisplayName;
import com.google.android.libraries.social.populous.suggestions.core.LoaderField;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper;
import com.google.android.libraries.social.populous.suggestions.core.PeopleStackAutocompletionWrapper$Builder;
import com.google.android.libraries.social.populous.suggestions.core.RankingFeatureSet;
import com.google.common.base.Function;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.peoplestack.Affinity;
import com.google.peoplestack.Affinity$Builder;
import com.google.peoplestack.Autocompletion;
import com.google.peoplestack.Autocompletion$Builder;
import com.google.peoplestack.ContactMethod;
import com.google.peoplestack.ContactMethod$Builder;
import com.google.peoplestack.DisplayInfo;
import com.google.peoplestack.DisplayInfo$Builder;
import com.google.peoplestack.Email;
import com.google.peoplestack.Email$Builder;
import com.google.peoplestack.Name;
import com.google.peoplestack.Name$Builder;
import com.google.peoplestack.Person;
import com.google.peoplestack.Person$Builder;
import com.google.peoplestack.Phone;
import com.google.peoplestack.Phone$Builder;
import com.google.peoplestack.Photo;
import com.google.peoplestack.Photo$Builder;

public abstract class DeviceContactFilterLoader$Item {

  public DeviceContactFilterLoader$Item() {
  }

  /**
   * Both conversions turn this id into a lowercase hex string with Long.toHexString.
   */
  public abstract long getDeviceContactId();

  public abstract String getDeviceLookupKey();

  public abstract ImmutableList<InternalResultDisplayName> getDisplayNames();

  public abstract ImmutableList<LoaderField> getFields();

  /**
   * Read only when a scorer is passed to toAutocompletionWrapper.
   */
  public abstract RankingFeatureSet getRankingFeatureSet();

  /**
   * Both conversions check this for null before use, so a contact without a photo still converts.
   */
  public abstract com.google.android.libraries.social.populous.core.Photo getPhoto();

  /** An internal result of the contact's names, fields and photo, from the device. */
  public final com.google.android.libraries.social.populous.suggestions.core.InternalResultBuilder toInternalResultBuilder() {
    // With a null map the overload skips the affinity lookup, so no field gets a merged affinity.
    return toInternalResultBuilder(null);
  }

  /**
   * As above; a field found in affinities gets that merged affinity. The source identity holds the
   * contact id in lowercase hex and the lookup key.
   */
  public final com.google.android.libraries.social.populous.suggestions.core.InternalResultBuilder toInternalResultBuilder(
      com.google.common.collect.ImmutableMap<LoaderField, Double> affinities) {
    com.google.android.libraries.social.populous.suggestions.core.InternalResultBuilder result =
        com.google.android.libraries.social.populous.suggestions.core.InternalResultBuilder.newBuilder();
    result.resultType$ar$edu = 2;
    // Every display name is copied, in list order, not just the first as in
    // toAutocompletionWrapper.
    result.displayNames.addAll(getDisplayNames());
    result.addProvenance$ar$ds$8c0f47f7_0(Provenance.DEVICE);
    SourceIdentity$Builder sourceIdentity = SourceIdentity.builder();
    $AutoValue_SourceIdentity$Builder sourceIdentityFields = ($AutoValue_SourceIdentity$Builder) sourceIdentity;
    sourceIdentityFields.containerType$ar$edu = 10;
    // Long.toHexString treats the id as unsigned, so 255 becomes "ff" and -1 becomes
    // "ffffffffffffffff".
    sourceIdentityFields.id = Long.toHexString(getDeviceContactId());
    sourceIdentityFields.deviceContactLookupKey = getDeviceLookupKey();
    result.sourceIdentities.add(sourceIdentity.build());
    // Each loader field becomes one Field, in order; a field that is missing from the map keeps
    // whatever mergedAffinity its metadata already had.
    for (LoaderField loaderField : getFields()) {
      com.google.android.libraries.social.populous.suggestions.core.Field field =
          com.google.android.libraries.social.populous.suggestions.core.Field.builder(loaderField).build();
      if (affinities != null) {
        Double affinity = affinities.get(loaderField);
        if (affinity != null) {
          // The affinity is written onto the metadata of the already built field, after build
          // rather than through the builder.
          field.getMetadata().mergedAffinity = affinity;
        }
      }
      result.addField$ar$ds(field);
    }
    if (getPhoto() != null) {
      result.addPhoto$ar$ds(getPhoto());
    }
    return result;
  }

  /**
   * Walks the fields once and makes one ContactMethod for each e-mail or phone field. For example,
   * with fields [phone P, some other type, e-mail "q"] and searchQuery "q", the Person gets two
   * contact methods: P marked primary, and the e-mail marked isSelf.
   */
  public final PeopleStackAutocompletionWrapper toAutocompletionWrapper(String searchQuery,
      Optional<AndroidLibDeviceContactScorer> autoValue_scorer) {
    Person$Builder peopleBuilder = (Person$Builder) Person.DEFAULT_INSTANCE.createBuilder();
    // Only cleared once a contact method has actually been added, so the primary flag goes to the
    // first e-mail or phone field even if skipped fields come before it.
    boolean first = true;
    for (final LoaderField field : getFields()) {
      ContactMethod$Builder contactMethodBuilder =
          (ContactMethod$Builder) ContactMethod.DEFAULT_INSTANCE.createBuilder();
      DisplayInfo$Builder displayInfo =
          (DisplayInfo$Builder) DisplayInfo.DEFAULT_INSTANCE.createBuilder();
      // Before each direct write to a builder's instance, the builder is made mutable with
      // copyOnWriteInternal, and each write also sets that field's presence bit in bitField0_; the
      // same pattern repeats for every message below.
      if (!displayInfo.instance.isMutable()) {
        displayInfo.copyOnWriteInternal();
      }
      DisplayInfo displayInfoInstance = (DisplayInfo) displayInfo.instance;
      // The presence bit is set even when primary_ is false, so every display info carries the
      // flag explicitly.
      displayInfoInstance.bitField0_ |= 8;
      displayInfoInstance.primary_ = first;
      // The photo message is rebuilt for every field, so each contact method carries its own copy
      // of the same URL.
      if (getPhoto() != null) {
        Photo$Builder photo = (Photo$Builder) Photo.DEFAULT_INSTANCE.createBuilder();
        String url = (($AutoValue_Photo) getPhoto()).value;
        if (!photo.instance.isMutable()) {
          photo.copyOnWriteInternal();
        }
        Photo photoInstance = (Photo) photo.instance;
        photoInstance.bitField0_ |= 1;
        photoInstance.url_ = url;
        if (!photo.instance.isMutable()) {
          photo.copyOnWriteInternal();
        }
        photoInstance = (Photo) photo.instance;
        photoInstance.type_ = 3;
        photoInstance.bitField0_ |= 2;
        if (!displayInfo.instance.isMutable()) {
          displayInfo.copyOnWriteInternal();
        }
        displayInfoInstance = (DisplayInfo) displayInfo.instance;
        Photo builtPhoto = (Photo) photo.build();
        // getClass() throws NullPointerException on a null value, so it acts as a null check
        // before the assignment; the same idiom recurs below.
        builtPhoto.getClass();
        displayInfoInstance.photo_ = builtPhoto;
        displayInfoInstance.bitField0_ |= 1;
      }
      // Only the first display name is used; with no display names the display info gets no name.
      if (!getDisplayNames().isEmpty()) {
        InternalResultDisplayName displayName = getDisplayNames().get(0);
        Name$Builder nameBuilder = (Name$Builder) Name.DEFAULT_INSTANCE.createBuilder();
        String nameValue = displayName.getValue();
        if (!nameBuilder.instance.isMutable()) {
          nameBuilder.copyOnWriteInternal();
        }
        Name nameInstance = (Name) nameBuilder.instance;
        nameInstance.bitField0_ |= 1;
        nameInstance.value_ = nameValue;
        // Given and family names are copied only when non-null, setting presence bits 2 and 4; the
        // full value is always set.
        if (displayName.getGivenName() != null) {
          String givenName = displayName.getGivenName();
          if (!nameBuilder.instance.isMutable()) {
            nameBuilder.copyOnWriteInternal();
          }
          nameInstance = (Name) nameBuilder.instance;
          givenName.getClass();
          nameInstance.bitField0_ |= 2;
          nameInstance.givenName_ = givenName;
        }
        if (displayName.getFamilyName() != null) {
          String familyName = displayName.getFamilyName();
          if (!nameBuilder.instance.isMutable()) {
            nameBuilder.copyOnWriteInternal();
          }
          nameInstance = (Name) nameBuilder.instance;
          familyName.getClass();
          nameInstance.bitField0_ |= 4;
          nameInstance.familyName_ = familyName;
        }
        if (!displayInfo.instance.isMutable()) {
          displayInfo.copyOnWriteInternal();
        }
        displayInfoInstance = (DisplayInfo) displayInfo.instance;
        Name name = (Name) nameBuilder.build();
        name.getClass();
        displayInfoInstance.name_ = name;
        displayInfoInstance.bitField0_ |= 2;
      }
      // The scorer is called again for every contact method with the same ranking features, and
      // once more for the person after the loop.
      if (autoValue_scorer.isPresent()) {
        double score = autoValue_scorer.get().computeDeviceAffinity$ar$ds(getRankingFeatureSet());

        Affinity$Builder affinity = (Affinity$Builder) Affinity.DEFAULT_INSTANCE.createBuilder();
        if (!affinity.instance.isMutable()) {
          affinity.copyOnWriteInternal();
        }
        Affinity affinityInstance = (Affinity) affinity.instance;
        affinityInstance.bitField0_ |= 2;
        affinityInstance.value_ = score;
        if (!displayInfo.instance.isMutable()) {
          displayInfo.copyOnWriteInternal();
        }
        displayInfoInstance = (DisplayInfo) displayInfo.instance;
        Affinity builtAffinity = (Affinity) affinity.build();
        builtAffinity.getClass();
        displayInfoInstance.affinity_ = builtAffinity;
        displayInfoInstance.bitField0_ |= 4;
      }
      // The display info is built before the field type is checked, so for a field that ends up
      // skipped it is built and then thrown away.
      DisplayInfo builtDisplayInfo = (DisplayInfo) displayInfo.build();
      if (!contactMethodBuilder.instance.isMutable()) {
        contactMethodBuilder.copyOnWriteInternal();
      }
      ContactMethod contactMethod = (ContactMethod) contactMethodBuilder.instance;
      builtDisplayInfo.getClass();
      contactMethod.displayInfo_ = builtDisplayInfo;
      contactMethod.bitField0_ |= 1;
      // valueCase_ records which value was stored: 2 with an Email here, 3 with a Phone below.
      if (field.getFieldType() == InternalFieldType.EMAIL) {
        Email$Builder emailAddress = (Email$Builder) Email.DEFAULT_INSTANCE.createBuilder();
        String emailValue = field.getValue();
        if (!emailAddress.instance.isMutable()) {
          emailAddress.copyOnWriteInternal();
        }
        Email emailInstance = (Email) emailAddress.instance;
        emailInstance.bitField0_ |= 1;
        emailInstance.value_ = emailValue;
        if (!contactMethodBuilder.instance.isMutable()) {
          contactMethodBuilder.copyOnWriteInternal();
        }
        contactMethod = (ContactMethod) contactMethodBuilder.instance;
        Email email = (Email) emailAddress.build();
        email.getClass();
        contactMethod.value_ = email;
        contactMethod.valueCase_ = 2;
        // An exact, case-sensitive String.equals, so "Q@x" does not match "q@x", and a null
        // searchQuery never matches; phone fields never get isSelf.
        if (field.getValue().equals(searchQuery)) {
          if (!contactMethodBuilder.instance.isMutable()) {
            contactMethodBuilder.copyOnWriteInternal();
          }
          contactMethod = (ContactMethod) contactMethodBuilder.instance;
          contactMethod.bitField0_ |= 0x10;
          contactMethod.isSelf_ = true;
        }
      } else {
        // Fields that are neither e-mail nor phone are skipped entirely.
        if (field.getFieldType() != InternalFieldType.PHONE_NUMBER) {
          continue;
        }
        Phone$Builder phoneNumber = (Phone$Builder) Phone.DEFAULT_INSTANCE.createBuilder();
        String phoneValue = field.getValue();
        if (!phoneNumber.instance.isMutable()) {
          phoneNumber.copyOnWriteInternal();
        }
        Phone phoneInstance = (Phone) phoneNumber.instance;
        phoneInstance.bitField0_ |= 1;
        phoneInstance.displayValue_ = phoneValue;
        // The canonical value is set only when non-empty, so a phone with an empty canonical value
        // has only displayValue_ present.
        if (!field.getCanonicalValue().isEmpty()) {
          String canonicalValue = field.getCanonicalValue();
          if (!phoneNumber.instance.isMutable()) {
            phoneNumber.copyOnWriteInternal();
          }
          phoneInstance = (Phone) phoneNumber.instance;
          phoneInstance.bitField0_ = 2 | phoneInstance.bitField0_;
          phoneInstance.canonicalValue_ = canonicalValue;
        }
        if (!contactMethodBuilder.instance.isMutable()) {
          contactMethodBuilder.copyOnWriteInternal();
        }
        contactMethod = (ContactMethod) contactMethodBuilder.instance;
        Phone phone = (Phone) phoneNumber.build();
        phone.getClass();
        contactMethod.value_ = phone;
        contactMethod.valueCase_ = 3;
      }

      // Every contact method that gets this far is marked personal, whether e-mail or phone.
      if (!contactMethodBuilder.instance.isMutable()) {
        contactMethodBuilder.copyOnWriteInternal();
      }
      contactMethod = (ContactMethod) contactMethodBuilder.instance;
      contactMethod.bitField0_ |= 0x40;
      contactMethod.isPersonal_ = true;
      peopleBuilder.addContactMethods$ar$ds(contactMethodBuilder);
      // Cleared here, after the add, so later fields are never primary.
      first = false;
    }
    // The person-level affinity is set even when no field produced a contact method, so a Person
    // with no contact methods can still carry a score.
    if (autoValue_scorer.isPresent()) {
      double score = autoValue_scorer.get().computeDeviceAffinity$ar$ds(getRankingFeatureSet());

      Affinity$Builder affinity = (Affinity$Builder) Affinity.DEFAULT_INSTANCE.createBuilder();
      if (!affinity.instance.isMutable()) {
        affinity.copyOnWriteInternal();
      }
      Affinity affinityInstance = (Affinity) affinity.instance;
      affinityInstance.bitField0_ = 2 | affinityInstance.bitField0_;
      affinityInstance.value_ = score;
      if (!peopleBuilder.instance.isMutable()) {
        peopleBuilder.copyOnWriteInternal();
      }
      Person personInstance = (Person) peopleBuilder.instance;
      Affinity builtAffinity = (Affinity) affinity.build();
      builtAffinity.getClass();
      personInstance.affinity_ = builtAffinity;
      personInstance.bitField0_ |= 1;
    }

    Autocompletion$Builder autocompletionBuilder =
        (Autocompletion$Builder) Autocompletion.DEFAULT_INSTANCE.createBuilder();
    if (!autocompletionBuilder.instance.isMutable()) {
      autocompletionBuilder.copyOnWriteInternal();
    }
    Autocompletion autocompletionInstance = (Autocompletion) autocompletionBuilder.instance;
    Person person = (Person) peopleBuilder.build();
    person.getClass();
    autocompletionInstance.data_ = person;
    // dataCase_ 1 pairs with a Person in data_, and the check below reads it back under the same
    // value.
    autocompletionInstance.dataCase_ = 1;
    Autocompletion proto = (Autocompletion) autocompletionBuilder.build();
    PeopleStackAutocompletionWrapper$Builder autocompletion = PeopleStackAutocompletionWrapper.builder();
    autocompletion.setProto$ar$ds(proto);
    autocompletion.addProvenance$ar$ds$da5f5634_0(Provenance.DEVICE);
    Person data;
    // The case was set to 1 just above, so data is the Person that was built, which is the key
    // used for the metadata below.
    if (proto.dataCase_ == 1) {
      data = (Person) proto.data_;
    } else {
      data = Person.DEFAULT_INSTANCE;
    }
    Function<Object, Object> autoValue_SoureIdentity;
    // Stores the device contact id as a lowercase hex string (id 42 becomes "2a") together with the
    // lookup key. If build returns null, the identity is absent.
    autoValue_SoureIdentity = new Function<Object, Object>() {
      @Override
      public Object apply(Object metadata) {
        // The cast assumes the metadata object for this Person is a
        // MutablePeopleStackMetadataImpl; any other type throws ClassCastException.
        MutablePeopleStackMetadataImpl impl = (MutablePeopleStackMetadataImpl) metadata;
        SourceIdentity$Builder sourceIdentity = SourceIdentity.builder();
        $AutoValue_SourceIdentity$Builder sourceIdentityFields =
            ($AutoValue_SourceIdentity$Builder) sourceIdentity;
        sourceIdentityFields.containerType$ar$edu = 10;
        sourceIdentityFields.id = Long.toHexString(getDeviceContactId());
        sourceIdentityFields.deviceContactLookupKey = getDeviceLookupKey();
        impl.deviceContactId = Optional.fromNullable(sourceIdentity.build());
        return impl;
      }
    };
    // The metadata for this Person is fetched or created, filled in by the function, and then put
    // back into metadataMap under the same Person, so the wrapper is built with the identity
    // attached.
    Object metadata = autoValue_SoureIdentity.apply(
        autocompletion.getOrCreateMutableMetadata$ar$class_merging(data));
    autocompletion.metadataMap.put(data, metadata);
    return autocompletion.build();

  }
}
