/*
 * Converts People API Target messages into PeopleApiLoaderItem values. The Target overload
 * dispatches on the target case to a person, Google group or group conversion, and returns null
 * for any other case; the Person overload builds the richest item. Contact fields, photos, origins
 * and certificates pass through per-field converters that call back into toPersonFieldMetadata,
 * which picks each field's affinity with selectFirstAffinityOfType using the client config's
 * affinity type and tags it with provenance from the result source. Extended data and Dynamite
 * data become null when their message equals the default instance.
 */
package com.google.android.libraries.social.populous.dependencies.rpc;

import com.google.android.libraries.social.populous.core.$AutoValue_PeopleApiAffinity;
import com.google.android.libraries.social.populous.core.$AutoValue_Photo$Builder;
import com.google.android.libraries.social.populous.core.AffinityMetadata;
import com.google.android.libraries.social.populous.core.AffinityMetadata$Builder;
import com.google.android.libraries.social.populous.core.ClientConfigInternal;
import com.google.android.libraries.social.populous.core.PeopleApiAffinity;
import com.google.android.libraries.social.populous.core.PersonExtendedData;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata$Builder;
import com.google.android.libraries.social.populous.suggestions.core.AndroidPhoneNumbers;
import com.google.android.libraries.social.populous.suggestions.core.AutoValue_PeopleApiLoaderItem$Builder;
import com.google.android.libraries.social.populous.suggestions.core.InternalResult$InternalResultSource;
import com.google.android.libraries.social.populous.suggestions.core.LoaderField;
import com.google.android.libraries.social.populous.suggestions.core.PeopleApiLoaderItem;
import com.google.android.libraries.social.populous.suggestions.core.PeopleApiLoaderItem$Builder;
import com.google.android.libraries.social.populous.suggestions.core.PeopleApiLoaderItem$Name;
import com.google.common.base.Optional;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import com.google.common.primitives.Ints;
import com.google.protobuf.Internal;

import java.util.List;

/** Utilities to convert target objects in people API responses into loader items. */
public final class TargetUtil {

  /**
   * Returns the first affinity whose type matches affinityType. Failing that, it returns the first
   * affinity accepted by TargetUtil$$ExternalSyntheticLambda14, and failing both,
   * Affinity.DEFAULT_INSTANCE. The result is therefore never null, and callers can read its fields
   * directly; an empty list yields the default instance.
   */
  static Affinity selectFirstAffinityOfType(List<Affinity> affinityList, int affinityType) {
    Optional match =
        FluentIterable.from(affinityList)
            .firstMatch(new TargetUtil$$ExternalSyntheticLambda13(affinityType));
    // Without an affinity of the requested type, fall back to the second predicate's match.
    return (Affinity)
        (!match.isPresent()
                ? FluentIterable.from(affinityList)
                    .firstMatch(TargetUtil$$ExternalSyntheticLambda14.INSTANCE)
                : match)
            .or(Affinity.DEFAULT_INSTANCE);
  }

  /**
   * Returns null when the message equals the default instance, which the shown callers pass in
   * when the Dynamite submessage is unset. Otherwise it translates the three enum codes, copies
   * the member count and avatar URL, and converts the organization info.
   */
  private static com.google.android.libraries.social.populous.core.DynamiteExtendedData
      toDynamiteExtendedData(DynamiteExtendedData data) {
    if (data.equals(DynamiteExtendedData.DEFAULT_INSTANCE)) {
      return null;
    }
    // Each enum is translated in two switches. The first shifts raw values up by 2 and leaves
    // unknown raw values at 0, which is then turned into 1; for dndState the net mapping is raw 0
    // to 1, 1 to 2, 2 to 3, and any other value to 1.
    int dndState = 0;
    switch (data.dndState_) {
      case 0:
        dndState = 2;
        break;
      case 1:
        dndState = 3;
        break;
      case 2:
        dndState = 4;
        break;
    }
    if (dndState == 0) {
      dndState = 1;
    }

    // Worked example: raw dndState 1 becomes 3, and 3 minus 2 selects case 1, so the final value
    // is 2.
    switch (dndState - 2) {
      case 1:
        dndState = 2;
        break;
      case 2:
        dndState = 3;
        break;
      default:
        dndState = 1;
        break;
    }

    // Entity type follows the same scheme as dndState: raw 0 to 1, 1 to 2, 2 to 3, and anything
    // else to 1.
    int entityType = 0;
    switch (data.entityType_) {
      case 0:
        entityType = 2;
        break;
      case 1:
        entityType = 3;
        break;
      case 2:
        entityType = 4;
        break;
    }
    if (entityType == 0) {
      entityType = 1;
    }

    switch (entityType - 2) {
      case 1:
        entityType = 2;
        break;
      case 2:
        entityType = 3;
        break;
      default:
        entityType = 1;
        break;
    }

    // Presence accepts five raw values: raw 0 gives 1, 1 gives 2, 2 gives 3, 3 gives 4, 4 gives 5,
    // and any other value gives 1. For example, raw 3 becomes 5, selects case 3 and ends as 4.
    int presence = 0;
    switch (data.presence_) {
      case 0:
        presence = 2;
        break;
      case 1:
        presence = 3;
        break;
      case 2:
        presence = 4;
        break;
      case 3:
        presence = 5;
        break;
      case 4:
        presence = 6;
        break;
    }
    if (presence == 0) {
      presence = 1;
    }

    switch (presence - 2) {
      case 1:
        presence = 2;
        break;
      case 2:
        presence = 3;
        break;
      case 3:
        presence = 4;
        break;
      case 4:
        presence = 5;
        break;
      default:
        presence = 1;
        break;
    }

    Long memberCount = data.memberCount_;
    String avatarUrl = data.avatarUrl_;
    com.google.android.libraries.social.populous.core.DynamiteExtendedData$OrganizationInfo
        organizationInfo = null;

    // Organization info stays null when the submessage is unset or equal to the default, or when
    // its info case is neither 1 nor 2.
    DynamiteExtendedData$OrganizationInfo orgInfo = data.organizationInfo_;
    if (orgInfo == null) {
      orgInfo = DynamiteExtendedData$OrganizationInfo.DEFAULT_INSTANCE;
    }
    if (!orgInfo.equals(DynamiteExtendedData$OrganizationInfo.DEFAULT_INSTANCE)) {
      int infoCase = orgInfo.infoCase_;
      if (infoCase == 1) {
        organizationInfo =
            com.google.android.libraries.social.populous.core.DynamiteExtendedData$OrganizationInfo
                .create(
                    com.google.android.libraries.social.populous.core
                        .DynamiteExtendedData$OrganizationInfo$ConsumerInfo.create());
      } else if (infoCase == 2) {
        // Case 2 casts info_ to CustomerInfo; the customer id string is null when that message has
        // no customer id submessage.
        DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId customerId =
            ((DynamiteExtendedData$OrganizationInfo$CustomerInfo) orgInfo.info_).customerId_;
        organizationInfo =
            com.google.android.libraries.social.populous.core.DynamiteExtendedData$OrganizationInfo
                .create(
                    com.google.android.libraries.social.populous.core
                        .DynamiteExtendedData$OrganizationInfo$CustomerInfo.create(
                            com.google.android.libraries.social.populous.core
                                .DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId
                                .create(customerId != null ? customerId.customerId_ : null)));
      }
    }
    return com.google.android.libraries.social.populous.core.DynamiteExtendedData.create(
        dndState,
        entityType,
        presence,
        memberCount,
        avatarUrl,
        null,
        null,
        organizationInfo);
  }

  /**
   * Eagerly maps every e-mail through TargetUtil$$ExternalSyntheticLambda6 with the same config,
   * source and avatar flag, and returns an immutable list in input order.
   */
  private static ImmutableList<LoaderField> toEmailLoaderFieldList(
      List<Email> emails,
      ClientConfigInternal clientConfig,
      int resultSource,
      boolean hasAvatar) {
    return FluentIterable.from(emails)
        .transform(
            new TargetUtil$$ExternalSyntheticLambda6(clientConfig, resultSource, hasAvatar))
        .toList();
  }

  /**
   * Builds the PeopleApiAffinity for one affinity message. The value and logging id come from the
   * affinity itself, while the five metadata scores and flags come from its metadata submessage,
   * which is read as the default instance whenever it is unset.
   */
  private static PeopleApiAffinity toPeopleApiAffinity(Affinity affinity) {
    double value = affinity.value_;
    String loggingId = affinity.loggingId_;

    AffinityMetadata$Builder metadataBuilder = AffinityMetadata.builder();
    Affinity$Metadata metadata = affinity.metadata_;
    if (metadata == null) {
      metadata = Affinity$Metadata.DEFAULT_INSTANCE;
    }
    metadataBuilder.setCloudScore(metadata.cloudScore_);
    Affinity$Metadata metadata2 = affinity.metadata_;
    if (metadata2 == null) {
      metadata2 = Affinity$Metadata.DEFAULT_INSTANCE;
    }
    metadataBuilder.setDeviceScore(metadata2.deviceScore_);
    Affinity$Metadata metadata3 = affinity.metadata_;
    if (metadata3 == null) {
      metadata3 = Affinity$Metadata.DEFAULT_INSTANCE;
    }
    metadataBuilder.setIsDeviceDataKnown(metadata3.isDeviceDataKnown_);
    Affinity$Metadata metadata4 = affinity.metadata_;
    if (metadata4 == null) {
      metadata4 = Affinity$Metadata.DEFAULT_INSTANCE;
    }
    metadataBuilder.setIsDirectClientInteraction(metadata4.isDirectClientInteraction_);
    Affinity$Metadata metadata5 = affinity.metadata_;
    if (metadata5 == null) {
      metadata5 = Affinity$Metadata.DEFAULT_INSTANCE;
    }
    metadataBuilder.setIsPopulated(metadata5.isPopulated_);
    AffinityMetadata affinityMetadata = metadataBuilder.build();

    // The isPopulated argument here is the affinity's own flag, separate from the metadata's
    // isPopulated that was copied into the AffinityMetadata.
    return PeopleApiAffinity.createWithAffinityMetadata(
        value, loggingId, affinityMetadata, affinity.isPopulated_);
  }

  /**
   * Dispatches on targetValueCase_: case 2 is a person, case 3 a Google group and case 4 a group;
   * any other case returns null, which callers must handle.
   */
  public static PeopleApiLoaderItem toPeopleApiLoaderItem(
      Target target,
      ClientConfigInternal clientConfig,
      int resultSource,
      AndroidPhoneNumbers androidPhoneNumbers) {
    switch (target.targetValueCase_) {
      case 2:
        return toPeopleApiLoaderItem(
            (Person) target.targetValue_, clientConfig, resultSource, androidPhoneNumbers);
      case 3:
        GoogleGroup googleGroup = (GoogleGroup) target.targetValue_;
        PeopleApiLoaderItem$Builder groupItemBuilder = PeopleApiLoaderItem.builder();
        AutoValue_PeopleApiLoaderItem$Builder groupItemFields =
            (AutoValue_PeopleApiLoaderItem$Builder) groupItemBuilder;
        // Google groups get result type 4. The person id is both stored as peopleApiId and wrapped
        // as the only profile id, through the assignment inside the ImmutableList.of call.
        groupItemFields.resultType = 4;
        groupItemBuilder.setProfileIds(
            ImmutableList.of(groupItemFields.peopleApiId = googleGroup.personId_));
        groupItemFields.internalResultSource = resultSource;
        groupItemBuilder.setDisplayNames(toPeopleApiLoaderItemNameList(googleGroup.names_));
        // E-mail metadata records an avatar exactly when the group has a non-empty photo URL,
        // matching whether a photo is added below.
        groupItemBuilder.setOrderedEmails(
            toEmailLoaderFieldList(
                googleGroup.emails_,
                clientConfig,
                resultSource,
                !googleGroup.photoUrl_.isEmpty()));
        ImmutableList<com.google.android.libraries.social.populous.core.Photo> groupPhotos;
        // A non-empty URL yields exactly one photo with hand-built metadata: the default affinity
        // with its value as merged affinity, container type 1, not primary, not verified, and
        // provenance from the result source. An empty URL yields no photos.
        if (googleGroup.photoUrl_.isEmpty()) {
          groupPhotos = ImmutableList.of();
        } else {
          com.google.android.libraries.social.populous.core.Photo$Builder photoBuilder =
              com.google.android.libraries.social.populous.core.Photo.builder();
          photoBuilder.setValue(googleGroup.photoUrl_);
          photoBuilder.setIsDefault(false);
          photoBuilder.setSource(1);
          PersonFieldMetadata$Builder photoMetadataBuilder = PersonFieldMetadata.builder();
          photoMetadataBuilder.peopleApiAffinity = PeopleApiAffinity.DEFAULT_AFFINITY;
          photoMetadataBuilder.mergedAffinity =
              (($AutoValue_PeopleApiAffinity) PeopleApiAffinity.DEFAULT_AFFINITY).value;
          photoMetadataBuilder.containerType = 1;
          photoMetadataBuilder.isPrimary = false;
          photoMetadataBuilder.isVerified = false;
          photoMetadataBuilder.setProvenance(
              InternalResult$InternalResultSource.toProvenanceSet(resultSource));
          PersonFieldMetadata photoMetadata = photoMetadataBuilder.build();
          (($AutoValue_Photo$Builder) photoBuilder).metadata = photoMetadata;
          groupPhotos = ImmutableList.of(photoBuilder.build());
        }
        groupItemBuilder.setPhotos(groupPhotos);
        GoogleGroup$ExtendedData extendedData = googleGroup.extendedData_;
        if (extendedData == null) {
          extendedData = GoogleGroup$ExtendedData.DEFAULT_INSTANCE;
        }
        PersonExtendedData groupExtendedData = null;
        // Extended data is attached only when the group's extended data differs from the default.
        // Its placeholder flag is always false for groups, and its Dynamite part may itself become
        // null.
        if (!extendedData.equals(GoogleGroup$ExtendedData.DEFAULT_INSTANCE)) {
          DynamiteExtendedData dynamiteExtendedData = extendedData.dynamiteExtendedData_;
          groupExtendedData =
              PersonExtendedData.create(
                  false,
                  toDynamiteExtendedData(
                      dynamiteExtendedData == null
                          ? DynamiteExtendedData.DEFAULT_INSTANCE
                          : dynamiteExtendedData));
        }
        groupItemFields.extendedData = groupExtendedData;
        // The group's affinity is always the default one, regardless of the message contents.
        groupItemBuilder.setPeopleApiAffinity(PeopleApiAffinity.DEFAULT_AFFINITY);
        return groupItemBuilder.build();
      case 4:
        // Groups get result type 3, their peopleApiId from groupId_, and empty display names and
        // photos. Members are converted through TargetUtil$$ExternalSyntheticLambda4 and origins
        // through TargetUtil$$ExternalSyntheticLambda3.
        Target$Group group = (Target$Group) target.targetValue_;
        PeopleApiLoaderItem$Builder builder = PeopleApiLoaderItem.builder();
        builder.setDisplayNames(ImmutableList.of());
        ImmutableList groupMembers =
            FluentIterable.from(group.members_)
                .transform(
                    new TargetUtil$$ExternalSyntheticLambda4(clientConfig, resultSource,
                        androidPhoneNumbers))
                .toList();
        AutoValue_PeopleApiLoaderItem$Builder itemFields =
            (AutoValue_PeopleApiLoaderItem$Builder) builder;
        itemFields.groupMembers = groupMembers;
        // groupSize_ is clamped into int range, so 5000000000 becomes 2147483647 instead of
        // wrapping to 705032704.
        int groupSize = Ints.saturatedCast(group.groupSize_);
        builder.setGroupSize(groupSize);
        itemFields.groupOrigins =
            FluentIterable.from(group.origins_)
                .transform(
                    new TargetUtil$$ExternalSyntheticLambda3(clientConfig, resultSource))
                .toList();
        itemFields.internalResultSource = resultSource;
        builder.setPhotos(ImmutableList.of());
        Affinity affinity = group.affinity_;
        if (affinity == null) {
          affinity = Affinity.DEFAULT_INSTANCE;
        }
        // The group's own affinity is converted, and it is read as the default instance when
        // unset.
        builder.setPeopleApiAffinity(toPeopleApiAffinity(affinity));
        itemFields.resultType = 3;
        itemFields.peopleApiId = group.groupId_;
        return builder.build();
      default:
        return null;
    }
  }

  /**
   * Builds a person item with result type 2. One TargetUtil$PhoneNumberFormatCache is created per
   * call and is shared by the phone and in-app notification target conversions, so both work
   * through the same cache instance.
   */
  public static PeopleApiLoaderItem toPeopleApiLoaderItem(
      Person person,
      ClientConfigInternal clientConfig,
      int resultSource,
      AndroidPhoneNumbers androidPhoneNumbers) {
    TargetUtil$PhoneNumberFormatCache phoneNumberFormatCache =
        new TargetUtil$PhoneNumberFormatCache(androidPhoneNumbers);
    // hasAvatar is true for every e-mail, phone and in-app target exactly when the person has at
    // least one photo.
    ImmutableList<LoaderField> orderedEmails =
        toEmailLoaderFieldList(
            person.emails_, clientConfig, resultSource, person.photos_.size() > 0);
    Internal.ProtobufList<Phone> phoneNumbers = person.phones_;
    TargetUtil$PhoneNumberFormatCache phoneNumberFormatCache2 = phoneNumberFormatCache;
    boolean hasAvatar = person.photos_.size() > 0;
    TargetUtil$$ExternalSyntheticLambda0 transformFunction =
        new TargetUtil$$ExternalSyntheticLambda0(
            clientConfig, phoneNumberFormatCache, resultSource, hasAvatar);
    ImmutableList<LoaderField> immutableList =
        FluentIterable.from(phoneNumbers).transform(transformFunction).toList();

    // bestValue is the largest value that TargetUtil$$ExternalSyntheticLambda11 yields over all
    // e-mail and phone fields; for example, values 0.2 and 0.7 give 0.7. With no e-mails and no
    // phones it is 0.0, which also keeps Ordering.max from throwing on an empty iterable. It is
    // passed to each in-app target conversion.
    double bestValue =
        orderedEmails.isEmpty() && immutableList.isEmpty()
            ? 0.0
            : ((Double)
                    Ordering.natural()
                        .max(
                            (Iterable)
                                FluentIterable.concat(
                                        FluentIterable.from(orderedEmails), (Iterable) immutableList)
                                    .transform(TargetUtil$$ExternalSyntheticLambda11.INSTANCE)))
                .doubleValue();

    // Only these client apps receive in-app notification targets.
    InAppNotificationTarget$App clientApp;
    // Selection uses the enum's ordinal, so reordering the peopleApiAppType constants changes
    // which app each case picks.
    switch (clientConfig.peopleApiAppType.ordinal()) {
      case 2:
        clientApp = InAppNotificationTarget$App.YOUTUBE;
        break;
      case 5:
        clientApp = InAppNotificationTarget$App.PHOTOS;
        break;
      case 7:
        clientApp = InAppNotificationTarget$App.KABOO;
        break;
      case 10:
        clientApp = InAppNotificationTarget$App.MAPS;
        break;
      case 15:
        clientApp = InAppNotificationTarget$App.NEWS_360;
        break;
      default:
        clientApp = InAppNotificationTarget$App.UNKNOWN;
        break;
    }
    PeopleApiLoaderItem$Builder builder2 = PeopleApiLoaderItem.builder();
    AutoValue_PeopleApiLoaderItem$Builder itemFields =
        (AutoValue_PeopleApiLoaderItem$Builder) builder2;
    itemFields.resultType = 2;
    itemFields.peopleApiId = person.personId_;
    itemFields.internalResultSource = resultSource;
    builder2.setDisplayNames(toPeopleApiLoaderItemNameList(person.names_));
    builder2.setOrderedEmails(orderedEmails);
    builder2.setOrderedPhones(immutableList);
    // With an unknown app, the person's in-app targets are dropped entirely. Otherwise they are
    // filtered by TargetUtil$$ExternalSyntheticLambda12 for this app and converted with the shared
    // cache and bestValue.
    if (clientApp == InAppNotificationTarget$App.UNKNOWN) {
      builder2.setOrderedIants(ImmutableList.of());
    } else {
      Internal.ProtobufList<InAppNotificationTarget> iants = person.iants_;
      double d = bestValue;
      boolean iantsHaveAvatar = person.photos_.size() > 0;
      builder2.setOrderedIants(
          FluentIterable.from(iants)
              .filter(
                  new TargetUtil$$ExternalSyntheticLambda12(clientConfig, clientApp))
              .transform(
                  new TargetUtil$$ExternalSyntheticLambda1(
                      clientConfig, phoneNumberFormatCache2, resultSource, iantsHaveAvatar, d))
              .toList());
    }
    builder2.setPhotos(
        FluentIterable.from(person.photos_)
            .transform(
                new TargetUtil$$ExternalSyntheticLambda2(clientConfig, resultSource))
            .toList());
    // Profile ids are copied into an immutable list; source identities are mapped through the
    // shared TargetUtil$$ExternalSyntheticLambda10.
    builder2.setProfileIds(ImmutableList.copyOf(person.profileIds_));
    builder2.setSourceIdentities(
        FluentIterable.from(person.sourceIdentities_)
            .transform(TargetUtil$$ExternalSyntheticLambda10.INSTANCE)
            .toList());
    // The item affinity is the person's first affinity of the client's configured type, with the
    // fallbacks of selectFirstAffinityOfType.
    builder2.setPeopleApiAffinity(
        toPeopleApiAffinity(
            selectFirstAffinityOfType(
                person.affinities_,
                Enums.toAffinityType(clientConfig.affinityType))));
    Person$ExtendedData extendedData = person.extendedData_;
    if (extendedData == null) {
      extendedData = Person$ExtendedData.DEFAULT_INSTANCE;
    }
    PersonExtendedData personExtendedData;
    // Extended data is null when the person's extended data is unset or default. Otherwise it
    // keeps the placeholder flag and a Dynamite part, which is null when that submessage is unset
    // or default.
    if (extendedData.equals(Person$ExtendedData.DEFAULT_INSTANCE)) {
      personExtendedData = null;
    } else {
      boolean isPlaceholder = extendedData.isPlaceholder_;
      DynamiteExtendedData dynamiteExtendedData = extendedData.dynamiteExtendedData_;
      personExtendedData =
          PersonExtendedData.create(
              isPlaceholder,
              toDynamiteExtendedData(
                  dynamiteExtendedData == null
                      ? DynamiteExtendedData.DEFAULT_INSTANCE
                      : dynamiteExtendedData));
    }
    itemFields.extendedData = personExtendedData;
    return builder2.build();
  }

  /**
   * Converts names in order; any name whose display name is null makes this throw, aborting the
   * whole item conversion.
   */
  private static ImmutableList<PeopleApiLoaderItem$Name> toPeopleApiLoaderItemNameList(
      List<Name> names) {
    return FluentIterable.from(names)
        .transform(TargetUtil$$ExternalSyntheticLambda9.INSTANCE)
        .toList();
  }

  /**
   * Shared by the name, certificate, originating-field and photo converters. The affinity is
   * chosen by selectFirstAffinityOfType with the client's affinity type, and mergedAffinity is
   * that affinity's raw value, the same value that goes into peopleApiAffinity. A container type
   * number of 0 is translated as 1.
   */
  public static PersonFieldMetadata toPersonFieldMetadata(FieldMetadata fieldMetadata,
      ClientConfigInternal clientConfig,
      int resultSource,
      boolean hasAvatar) {
    Affinity affinity =
        selectFirstAffinityOfType(
            fieldMetadata.affinities_,
            Enums.toAffinityType(clientConfig.affinityType));
    PersonFieldMetadata$Builder fieldMetadataBuilder = PersonFieldMetadata.builder();
    fieldMetadataBuilder.setProvenance(
        InternalResult$InternalResultSource.toProvenanceSet(resultSource));
    int containerType = ContainerType.forNumber(fieldMetadata.containerType_);
    fieldMetadataBuilder.containerType =
        Enums.toContainerType(containerType == 0 ? 1 : containerType);
    fieldMetadataBuilder.encodedContainerId = fieldMetadata.encodedContainerId_;
    // Each edge key becomes an EdgeKeyInfo through TargetUtil$$ExternalSyntheticLambda8, keeping
    // input order.
    fieldMetadataBuilder.setEdgeKeyInfos(
        FluentIterable.from(fieldMetadata.edgeKeys_)
            .transform(TargetUtil$$ExternalSyntheticLambda8.INSTANCE)
            .toList());
    fieldMetadataBuilder.isPrimary = fieldMetadata.isPrimary_;
    fieldMetadataBuilder.isVerified = fieldMetadata.isVerified_;
    fieldMetadataBuilder.peopleApiAffinity = toPeopleApiAffinity(affinity);
    fieldMetadataBuilder.mergedAffinity = affinity.value_;
    fieldMetadataBuilder.hasAvatar = hasAvatar;
    return fieldMetadataBuilder.build();
  }

  /**
   * Converts a person or origin photo using source 1, its URL and its default flag, plus metadata
   * whose hasAvatar is always true; unset metadata is read as the default message.
   */
  public static com.google.android.libraries.social.populous.core.Photo toPhoto(
      Photo photo,
      ClientConfigInternal clientConfig,
      int resultSource) {
    com.google.android.libraries.social.populous.core.Photo$Builder photoBuilder =
        com.google.android.libraries.social.populous.core.Photo.builder();
    photoBuilder.setSource(1);
    photoBuilder.setValue(photo.url_);
    photoBuilder.setIsDefault(photo.isDefault_);
    FieldMetadata fieldMetadata = photo.metadata_;
    if (fieldMetadata == null) {
      fieldMetadata = FieldMetadata.DEFAULT_INSTANCE;
    }
    PersonFieldMetadata metadata =
        toPersonFieldMetadata(fieldMetadata, clientConfig, resultSource, true);
    (($AutoValue_Photo$Builder) photoBuilder).metadata = metadata;
    return photoBuilder.build();
  }
}
