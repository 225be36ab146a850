/*
 * Converts People API protos into Populous objects: loader items for people and Google groups,
 * per-field metadata, affinities, ranking scoring parameters and an affinity context. Both public
 * toPeopleApiLoaderItem overloads end in toPeopleApiLoaderItemBuilder. It walks a PersonLite's
 * names, identities, photos, emails, phones, in-app notification targets and extended data, and
 * builds each field's metadata through the private toPersonFieldMetadata. A group is first
 * repackaged as a PersonLite so that it takes the same path. A PhoneNumberFormatCache made per
 * call lets the phone list, notification targets and originating fields share formatted and E.164
 * strings. Proto enums are mapped by matching their number against a local enum's People API
 * ordinal, falling back to an unknown constant.
 */
package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.$AutoValue_SourceIdentity;
import com.google.android.libraries.social.populous.core.AffinityContext;
import com.google.android.libraries.social.populous.core.AffinityMetadata;
import com.google.android.libraries.social.populous.core.ContactMethodField;
import com.google.android.libraries.social.populous.core.ContainerType;
import com.google.android.libraries.social.populous.core.DynamiteExtendedData.DndState;
import com.google.android.libraries.social.populous.core.DynamiteExtendedData.EntityType;
import com.google.android.libraries.social.populous.core.DynamiteExtendedData.OrganizationInfo;
import com.google.android.libraries.social.populous.core.DynamiteExtendedData.Presence;
import com.google.android.libraries.social.populous.core.EdgeKeyInfo;
import com.google.android.libraries.social.populous.core.Emails;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget.TargetType;
import com.google.android.libraries.social.populous.core.InternalFieldType;
import com.google.android.libraries.social.populous.core.PeopleApiAffinity;
import com.google.android.libraries.social.populous.core.PeopleApiTopNClientConfigInternal;
import com.google.android.libraries.social.populous.core.PersonExtendedData;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;
import com.google.android.libraries.social.populous.core.Phone;
import com.google.android.libraries.social.populous.core.Photo;
import com.google.android.libraries.social.populous.core.SourceIdentity;
import com.google.apps.people.oz.apiary.ext.proto.DynamiteExtendedData;
import com.google.apps.people.oz.apiary.ext.proto.MergedPerson;
import com.google.common.base.Optional;
import com.google.common.collect.ImmutableList;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.AutocompleteGoogleGroupLite;
import com.google.social.graph.wire.people.lite.proto.MergedPersonLite.PersonExtendedDataLite;
import com.google.social.graph.wire.people.lite.proto.MergedPersonLite.PersonLite;
import com.google.social.graph.wire.people.lite.proto.TargetGroupLiteOuterClass.TargetGroupLite;
import com.google.social.graph.wire.proto.peopleapi.AffinityResponseContext;
import com.google.social.graph.wire.proto.peopleapi.minimal.Email;
import com.google.social.graph.wire.proto.peopleapi.minimal.InAppNotificationTarget.App;

import googledata.experiments.mobile.populous_android.features.SocialAffinityLoggingFeature;

import java.util.List;

/**
 * Parses People API results on Android.
 */
public final class AndroidPeopleApiParser {
  /**
   * Enum class passed to Util.ordinalToEnum when mapping in-app notification target types.
   */
  private static final Class<TargetType> iantTargetTypeClass =
      InAppNotificationTarget.TargetType.class;
  /**
   * Enum class passed to Util.ordinalToEnum by toCertificateStatus for certificate status codes.
   */
  private static final Class<Email.Certificate.CertificateStatus.StatusCode>
      CertificateStatusCodeTypeClass = Email.Certificate.CertificateStatus.StatusCode.class;

  /**
   * Shared by every parse; an email failing isValidLongEmail becomes an EMPTY_FIELD placeholder
   * rather than being dropped.
   */
  private static final EmailValidationUtil EMAIL_VALIDATION_UTIL =
      new AndroidEmailValidationUtil();

  /**
   * Parses the score parameters from an {@link AffinityResponseContext}.
   */
  public static ImmutableList<RankingScoringParam> parseScoringParams(
      AffinityResponseContext affinityResponseContext) {
    // A null context or one with no features gives an empty list; otherwise the output keeps the
    // proto's feature order.
    ImmutableList.Builder<RankingScoringParam> rankingScoringParamsBuilder =
        ImmutableList.builder();
    if (affinityResponseContext != null) {
      for (AffinityResponseContext.DeviceScoringParam deviceScoringParam :
          affinityResponseContext.getFeatureList()) {
        // Linear search by proto number, e.g. a feature numbered 3 maps to the constant whose
        // protoValue is 3, or stays UNKNOWN and is skipped below.
        int featureTypeNumber = deviceScoringParam.getFeatureType().getNumber();
        RankingFeatureType featureType = RankingFeatureType.UNKNOWN;
        for (RankingFeatureType rankingFeatureType : RankingFeatureType.values()) {
          if (rankingFeatureType.protoValue == featureTypeNumber) {
            featureType = rankingFeatureType;
            break;
          }
        }
        // Feature types that are not known are skipped.
        if (featureType != RankingFeatureType.UNKNOWN) {
          rankingScoringParamsBuilder.add(
              new AutoValue_RankingScoringParam.Builder()
                  .setFeatureType(featureType)
                  .setWeight(deviceScoringParam.getWeight())
                  .setExponent(deviceScoringParam.getExponent())
                  .build());
        }
      }
    }
    return rankingScoringParamsBuilder.build();
  }

  /**
   * Passes no verified override, so isVerified comes from the proto's verified flag, or is false
   * when the metadata is null.
   */
  public static PersonFieldMetadata toPersonFieldMetadata(
      MergedPerson.PersonFieldMetadata personFieldMetadata,
      InternalResult.InternalResultSource provenance,
      boolean hasAvatar) {
    return toPersonFieldMetadata(
        personFieldMetadata, Optional.<Boolean>absent(), provenance, hasAvatar);
  }

  /**
   * Returns the constant whose peopleApiOrdinal equals the proto number, and UNKNOWN_CONTAINER for
   * null or an unmatched number.
   */
  private static ContainerType toContainerType(MergedPerson.ContainerType containerType) {
    if (containerType != null) {
      for (ContainerType type : ContainerType.values()) {
        if (type.peopleApiOrdinal == containerType.getNumber()) {
          return type;
        }
      }
    }
    return ContainerType.UNKNOWN_CONTAINER;
  }

  /**
   * Returns a builder rather than an item so the group overload can still replace the photos
   * before building. Each email and phone list keeps one entry per proto field, in proto order,
   * which the originating-field lookups below rely on.
   */
  private static PeopleApiLoaderItem.Builder toPeopleApiLoaderItemBuilder(
      PeopleApiTopNClientConfigInternal config, AndroidPhoneNumbers phoneNumbers,
      PersonLite personLite,
      InternalResult.InternalResultSource internalResultSource,
      ResultType peopleApiResultType) {
    // A fresh cache per person, so formatting results are reused only within this call: across
    // phones, notification targets and originating fields.
    PhoneNumberFormatCache phoneNumberFormatCache = new PhoneNumberFormatCache(phoneNumbers);
    // Translates the configured affinity type by number into the proto enum so that it can be
    // compared with each affinity entry.
    MergedPerson.Affinity.AffinityType affinityType =
        MergedPerson.Affinity.AffinityType.forNumber(
            config.getAffinityType().getNumber());

    // The first affinity entry of the configured type wins; if none matches, the person keeps
    // DEFAULT_AFFINITY.
    PeopleApiAffinity peopleApiPersonAffinity = PeopleApiAffinity.DEFAULT_AFFINITY;
    for (MergedPerson.Affinity affinityProto : personLite.getMetadata().getAffinityList()) {
      if (affinityProto.getAffinityType() == affinityType) {
        peopleApiPersonAffinity =
            PeopleApiAffinity.createWithAffinityMetadata(
                affinityProto.getValue(),
                affinityProto.getLoggingId(),
                createAffinityMetadata(affinityProto));
        break;
      }
    }

    ImmutableList.Builder<PeopleApiLoaderItem.Name> namesBuilder = ImmutableList.builder();

    for (MergedPerson.Name name : personLite.getNameList()) {
      // An absent metadata message is passed as null, which gives an unknown container, no encoded
      // container id, a non-primary flag and the default affinity.
      MergedPerson.PersonFieldMetadata personFieldMetadata =
          name.hasMetadata() ? name.getMetadata() : null;
      PersonFieldMetadata metadata = toPersonFieldMetadata(
          personFieldMetadata, internalResultSource, hasPhoto(personLite));
      namesBuilder.add(new AutoValue_PeopleApiLoaderItem_Name.Builder()
          .setDisplayName(name.getDisplayName())
          .setContainerType(metadata.getContainerType())
          .setEncodedContainerId(metadata.getEncodedContainerId())
          .setIsPrimary(metadata.getIsPrimary())
          .build());
    }

    ImmutableList<PeopleApiLoaderItem.Name> orderedNames = namesBuilder.build();

    ImmutableList<String> orderedProfileIds;
    // Without person metadata there are no profile ids at all, not even the owner id.
    if (!personLite.hasMetadata()) {
      orderedProfileIds = ImmutableList.of();
    } else {
      ImmutableList.Builder<String> profileIdsBuilder = ImmutableList.builder();
      MergedPerson.PersonMetadata metadata = personLite.getMetadata();
      boolean hasProfileContainer = false;
      for (MergedPerson.SourceIdentity sourceIdentity :
          metadata.getIdentityInfo().getSourceIdsList()) {
        // Only identities in PROFILE containers with a non-empty id count, in source order;
        // duplicate ids are kept.
        if (sourceIdentity != null
            && sourceIdentity.getContainerType() == MergedPerson.ContainerType.PROFILE) {
          if (!sourceIdentity.getId().isEmpty()) {
            profileIdsBuilder.add(sourceIdentity.getId());
            hasProfileContainer = true;
          }
        }
      }
      // Only add the top level owner as the profile ID if an identity with profile container is not
      // present.
      if (!hasProfileContainer
          && !metadata.getOwnerId().isEmpty()
          && !metadata.getOwnerId().equals("0")) {
        // An owner id of "0" is skipped just like an empty one, e.g. a group built without a
        // person id yields no profile ids.
        profileIdsBuilder.add(metadata.getOwnerId());
      }
      orderedProfileIds = profileIdsBuilder.build();
    }

    ImmutableList<SourceIdentity> sourceIdentities;
    // On a message without metadata, the proto getter returns a default instance whose
    // hasIdentityInfo is false, so this branch also covers that case.
    if (!personLite.getMetadata().hasIdentityInfo()) {
      sourceIdentities = ImmutableList.of();
    } else {
      ImmutableList.Builder<SourceIdentity> sourceIdentitiesBuilder = ImmutableList.builder();
      MergedPerson.PersonMetadata metadata = personLite.getMetadata();
      for (MergedPerson.SourceIdentity sourceIdentity :
          metadata.getIdentityInfo().getSourceIdsList()) {
        if (sourceIdentity != null) {
          sourceIdentitiesBuilder.add(
              new $AutoValue_SourceIdentity.Builder()
                  .setId(sourceIdentity.hasId() ? sourceIdentity.getId() : null)
                  .setContainerType(toContainerType(sourceIdentity.getContainerType()))
                  .build());
        }
      }
      sourceIdentities = sourceIdentitiesBuilder.build();
    }

    ImmutableList.Builder<Photo> photosBuilder = ImmutableList.builder();
    for (MergedPerson.Photo photo : personLite.getPhotoList()) {
      // Every photo gets source 1 and metadata with hasAvatar true, whatever its own metadata
      // says.
      photosBuilder.add(
          Photo.builder()
              .setSource(1)
              .setValue(photo.getUrl())
              .setMetadata(toPersonFieldMetadata(photo.getMetadata(), internalResultSource, true))
              .setIsDefault(photo.getIsDefault())
              .build());
    }
    ImmutableList<Photo> photos = photosBuilder.build();

    ImmutableList.Builder<LoaderField> orderedEmailsBuilder = ImmutableList.builder();
    for (MergedPerson.Email email : personLite.getEmailList()) {
      String value = email.getValue();
      // Invalid emails still occupy a slot as EMPTY_FIELD, so the positions in orderedEmails match
      // the proto email indexes used by originating fields.
      if (EMAIL_VALIDATION_UTIL.isValidLongEmail(value)) {
        LoaderField.Builder loaderFieldBuilder =
            LoaderField.builder()
                .setFieldType(InternalFieldType.EMAIL)
                .setValue(value)
                .setMetadata(
                    toPersonFieldMetadata(
                        email.hasMetadata() ? email.getMetadata() : null,
                        internalResultSource,
                        hasPhoto(personLite)))
                .setCanonicalValue(Emails.canonicalize(value))
                .setEmailExtendedData(
                    !email.hasExtendedData()
                        ? null : com.google.android.libraries.social.populous.core.Email.ExtendedData
                            .create(email.getExtendedData().getSmtpServerSupportsTls()));
        ImmutableList<com.google.android.libraries.social.populous.core.Email.Certificate>
            certificates;
        // An email with no certificates gets an empty list, never null.
        if (email.getCertificateCount() == 0) {
          certificates = ImmutableList.of();
        } else {
          List<MergedPerson.Email.Certificate> certificatesList = email.getCertificateList();
          ImmutableList.Builder<com.google.android.libraries.social.populous.core.Email.Certificate>
              certificatesBuilder = ImmutableList.builder();
          for (MergedPerson.Email.Certificate certificate : certificatesList) {
            // A null certificate entry still yields a Certificate with null-derived metadata, the
            // DEFAULT status and an empty configuration name, so the list keeps its length.
            certificatesBuilder.add(
                com.google.android.libraries.social.populous.core.Email.Certificate.create(
                    toPersonFieldMetadata(
                        certificate != null && certificate.hasMetadata()
                            ? certificate.getMetadata()
                            : null,
                        internalResultSource,
                        /* hasAvatar= */ false),
                    certificate == null
                        ? toCertificateStatus(null)
                        : toCertificateStatus(certificate.getStatus()),
                    certificate != null && certificate.hasConfigurationName()
                        ? certificate.getConfigurationName()
                        : ""));
          }
          certificates = certificatesBuilder.build();
        }
        loaderFieldBuilder.setCertificates(certificates);
        orderedEmailsBuilder.add(loaderFieldBuilder.build());
      } else {
        orderedEmailsBuilder.add(PeopleApiLoaderItem.EMPTY_FIELD);
      }
    }
    ImmutableList<LoaderField> orderedEmails = orderedEmailsBuilder.build();

    // With this flag off, the raw proto value is used as is. Proto strings are not null, so only a
    // null result from format leads to the EMPTY_FIELD branch.
    boolean shouldFormatPhoneNumbersWithOverride =
        config.getShouldFormatPhoneNumbersWithOverride();

    ImmutableList.Builder<LoaderField> orderedPhonesBuilder = ImmutableList.builder();
    for (MergedPerson.Phone phone : personLite.getPhoneList()) {
      String formattedNumber;
      if (shouldFormatPhoneNumbersWithOverride) {
        String originalNumber = phone.getValue();
        // A stored null looks the same as a miss, so a number that formats to null is formatted
        // again on each occurrence.
        formattedNumber = phoneNumberFormatCache.formattedNumbers.get(originalNumber);
        if (formattedNumber == null) {
          formattedNumber = phoneNumberFormatCache.phoneNumbers.format(originalNumber);
          phoneNumberFormatCache.formattedNumbers.put(originalNumber, formattedNumber);
        }
      } else {
        formattedNumber = phone.getValue();
      }

      // EMPTY_FIELD keeps the slot so phone positions stay aligned with the proto indexes.
      if (formattedNumber != null) {
        LoaderField.Builder loaderFieldBuilder =
            LoaderField.builder()
                .setFieldType(InternalFieldType.PHONE_NUMBER)
                .setValue(formattedNumber);

        String originalCanonicalizedForm = phone.getCanonicalizedForm();
        String canonicalValue;
        // The server's canonicalized form is preferred; only when it is empty is E.164 computed
        // locally.
        if (originalCanonicalizedForm == null || originalCanonicalizedForm.isEmpty()) {
          canonicalValue = phoneNumberFormatCache.getE164Number(phone.getValue());
        } else {
          canonicalValue = originalCanonicalizedForm;
          // Seeds the E.164 cache with the server's form. Phones are handled before targets, so
          // later notification targets and originating fields with the same raw number reuse it
          // instead of calling formatToE164.
          if (!phoneNumberFormatCache.e164Numbers.containsKey(phone.getValue())) {
            phoneNumberFormatCache.e164Numbers.put(phone.getValue(), phone.getCanonicalizedForm());
          }
        }

        loaderFieldBuilder
            .setCanonicalValue(canonicalValue)
            .setMetadata(
                toPersonFieldMetadata(
                    phone.hasMetadata() ? phone.getMetadata() : null,
                    internalResultSource,
                    hasPhoto(personLite)));

        orderedPhonesBuilder.add(loaderFieldBuilder.build());
      } else {
        orderedPhonesBuilder.add(PeopleApiLoaderItem.EMPTY_FIELD);
      }
    }
    ImmutableList<LoaderField> orderedPhones = orderedPhonesBuilder.build();

    // Compute the max affinity so that the target in-app notification target can get the max
    // affinity of all info associated with this id.
    double maxAffinity = 0;
    // Starting at 0 means only a positive field affinity can trigger the target bump below.
    for (LoaderField loaderField : orderedEmails) {
      maxAffinity =
          Math.max(maxAffinity, loaderField.getMetadata().peopleApiAffinity.getValue());
    }
    for (LoaderField loaderField : orderedPhones) {
      maxAffinity =
          Math.max(maxAffinity, loaderField.getMetadata().peopleApiAffinity.getValue());
    }

    ImmutableList.Builder<InAppNotificationTarget> orderedIantsBuilder = ImmutableList.builder();
    // Only targets that list the configured app are kept; the config's app is converted by number
    // into the proto enum for the check.
    App targetPeopleApiApp = config.getPeopleApiAppType();

    for (MergedPerson.InAppNotificationTarget target : personLite.getInAppNotificationTargetList()) {
      if (!target
          .getAppList()
          .contains(MergedPerson.InAppNotificationTarget.App.forNumber(targetPeopleApiApp.getNumber()))) {
        continue;
      }

      // Phone targets are normalized to E.164 through the shared cache; other target types keep
      // their raw value.
      String appIdValue =
          target.getType() == MergedPerson.InAppNotificationTarget.Type.PHONE
              ? phoneNumberFormatCache.getE164Number(target.getValue())
              : target.getValue();

      TargetType targetType =
          Util.ordinalToEnum(
              target.getType().getNumber(),
              iantTargetTypeClass);
      // Targets whose type maps to UNKNOWN_KEY_TYPE are dropped entirely.
      if (targetType == TargetType.UNKNOWN_KEY_TYPE) {
        continue;
      }

      // Optional.of(true) forces isVerified to true for every target, overriding the proto's
      // verified flag.
      PersonFieldMetadata idMetadata =
          toPersonFieldMetadata(
              target.hasMetadata() ? target.getMetadata() : null,
              Optional.of(true),
              internalResultSource,
              hasPhoto(personLite));

      // Example: email affinities 0.4 and 0.7 with a target affinity of exactly 0 give the target
      // 0.701, ranking it just above its best field. A target that already has a nonzero affinity
      // is left alone.
      if (Double.compare(idMetadata.peopleApiAffinity.getValue(), 0) == 0 && maxAffinity > 0) {
        // We give this ID an affinity of maxAffinity + 0.001.
        PeopleApiAffinity newAffinity =
            PeopleApiAffinity.create(maxAffinity + 0.001,
                idMetadata.peopleApiAffinity.getLoggingId());
        PersonFieldMetadata.Builder idMetadataBuilder =
            PersonFieldMetadata.builder().mergeFrom(idMetadata);
        // Both affinity fields are replaced so that they stay equal, as toPersonFieldMetadata sets
        // them; the logging id is carried over.
        idMetadataBuilder.peopleApiAffinity = newAffinity;
        idMetadataBuilder.mergedAffinity = newAffinity.getValue();
        idMetadata = idMetadataBuilder.build();
      }

      ImmutableList.Builder<ContactMethodField> originatingFieldsBuilder = ImmutableList.builder();
      for (MergedPerson.InAppNotificationTarget.OriginatingField originatingField :
          target.getOriginatingFieldList()) {

        // Field type ordinal 1 is a phone field, ordinal 2 an email field.
        switch (originatingField.getFieldType().ordinal()) {
          case 1:
            // The originating phone value goes through the same E.164 cache as the target value.
            Phone.Builder phoneBuilder = Phone.builder()
                .setValue(
                    phoneNumberFormatCache.getE164Number(originatingField.getValue()));
            // Metadata is copied from the phone at that position only when the index is set and
            // below the list size; otherwise no metadata is set here.
            if (originatingField.hasFieldIndex()
                && orderedPhones.size() > originatingField.getFieldIndex()) {
              phoneBuilder.setMetadata(
                  PersonFieldMetadata.builder()
                  .mergeFrom(orderedPhones.get(originatingField.getFieldIndex()).getMetadata())
                  .build());
            }
            originatingFieldsBuilder.add(phoneBuilder.build());
            break;

          case 2:
            // Unlike phones, the originating email value is kept exactly as received.
            com.google.android.libraries.social.populous.core.Email.Builder emailBuilder =
                com.google.android.libraries.social.populous.core.Email.builder()
                    .setValue(originatingField.getValue());
            // The same index bound check as for phones, reading from orderedEmails.
            if (originatingField.hasFieldIndex()
                && orderedEmails.size() > originatingField.getFieldIndex()) {
              emailBuilder.setMetadata(
                  PersonFieldMetadata.builder()
                  .mergeFrom(orderedEmails.get(originatingField.getFieldIndex()).getMetadata())
                  .build());
            }

            originatingFieldsBuilder.add(emailBuilder.build());
            break;

          default:
            // Other field types are ignored.
        }
      }

      orderedIantsBuilder.add(
          InAppNotificationTarget.builder()
              .setTargetType(targetType)
              .setValue(appIdValue)
              .setOriginatingFields(originatingFieldsBuilder.build())
              .setMetadata(idMetadata)
              .build());
    }

    ImmutableList<InAppNotificationTarget> orderedIants = orderedIantsBuilder.build();

    PersonExtendedData extendedData;
    // Without extended data in the proto, the item's extended data is null.
    if (!personLite.hasExtendedData()) {
      extendedData = null;
    } else {
      // True only when the flag is both set and true.
      boolean tlsIsPlaceholder =
          personLite.getExtendedData().hasTlsIsPlaceholder()
              && personLite.getExtendedData().getTlsIsPlaceholder();
      DynamiteExtendedData dynamiteExtendedDataProto =
          personLite.getExtendedData().hasDynamiteExtendedData()
              ? personLite.getExtendedData().getDynamiteExtendedData()
              : null;
      com.google.android.libraries.social.populous.core.DynamiteExtendedData dynamiteExtendedData;
      if (dynamiteExtendedDataProto != null) {
        OrganizationInfo organizationInfo = null;
        // Consumer info is checked before customer info; when neither is set, organizationInfo
        // stays null.
        if (dynamiteExtendedDataProto.hasOrganizationInfo()) {
          if (dynamiteExtendedDataProto.getOrganizationInfo().hasConsumerInfo()) {
            organizationInfo = OrganizationInfo.create(new OrganizationInfo.ConsumerInfo());
          } else if (dynamiteExtendedDataProto.getOrganizationInfo().hasCustomerInfo()) {
            // An unset customer id is passed as null.
            organizationInfo =
                OrganizationInfo.create(
                    OrganizationInfo.CustomerInfo.create(
                        OrganizationInfo.CustomerInfo.CustomerId.create(
                            dynamiteExtendedDataProto.getOrganizationInfo().getCustomerInfo()
                                    .hasCustomerId()
                                ? dynamiteExtendedDataProto.getOrganizationInfo().getCustomerInfo()
                                    .getCustomerId().getCustomerId()
                                : null)));
          }
        }

        // Map the proto enums onto the Populous enums by their People API ordinal.
        int dndStateNumber = dynamiteExtendedDataProto.getDndState().getNumber();
        // An unmatched number falls back to UNKNOWN_DND_STATE; the entity type and presence
        // lookups below fall back the same way.
        DndState dndState = DndState.UNKNOWN_DND_STATE;
        for (DndState state : DndState.values()) {
          if (state.peopleApiOrdinal == dndStateNumber) {
            dndState = state;
            break;
          }
        }

        int entityTypeNumber = dynamiteExtendedDataProto.getEntityType().getNumber();
        EntityType entityType = EntityType.UNKNOWN_ENTITY_TYPE;
        for (EntityType type : EntityType.values()) {
          if (type.peopleApiOrdinal == entityTypeNumber) {
            entityType = type;
            break;
          }
        }

        int presenceNumber = dynamiteExtendedDataProto.getPresence().getNumber();
        Presence presence = Presence.UNDEFINED_PRESENCE;
        for (Presence value : Presence.values()) {
          if (value.peopleApiOrdinal == presenceNumber) {
            presence = value;
            break;
          }
        }

        // Optional proto fields become null when unset, so consumers can tell "unset" from zero or
        // empty.
        dynamiteExtendedData =
            com.google.android.libraries.social.populous.core.DynamiteExtendedData.create(
                dndState,
                entityType,
                presence,
                dynamiteExtendedDataProto.hasMemberCount()
                    ? Long.valueOf(dynamiteExtendedDataProto.getMemberCount())
                    : null,
                dynamiteExtendedDataProto.hasAvatarUrl()
                    ? dynamiteExtendedDataProto.getAvatarUrl()
                    : null,
                dynamiteExtendedDataProto.hasDeveloperName()
                    ? dynamiteExtendedDataProto.getDeveloperName()
                    : null,
                dynamiteExtendedDataProto.hasDescription()
                    ? dynamiteExtendedDataProto.getDescription()
                    : null,
                organizationInfo);
      } else {
        dynamiteExtendedData = null;
      }
      extendedData = PersonExtendedData.create(tlsIsPlaceholder, dynamiteExtendedData);
    }

    // peopleApiId is null when the person has no person id.
    return PeopleApiLoaderItem.builder()
        .setResultType(peopleApiResultType)
        .setDisplayNames(orderedNames)
        .setOrderedEmails(orderedEmails)
        .setOrderedPhones(orderedPhones)
        .setOrderedIants(orderedIants)
        .setPhotos(photos)
        .setPeopleApiAffinity(peopleApiPersonAffinity)
        .setProfileIds(orderedProfileIds)
        .setSourceIdentities(sourceIdentities)
        .setInternalResultSource(internalResultSource)
        .setPeopleApiId(personLite.hasPersonId() ? personLite.getPersonId() : null)
        .setExtendedData(extendedData);
  }

  /**
   * Returns DEFAULT when there is no metadata. Otherwise isPopulated becomes true once any of
   * three parts is present. Example: only a cloud score of 0.5 gives isPopulated true, cloudScore
   * 0.5, deviceScore 0 and both flags false.
   */
  private static AffinityMetadata createAffinityMetadata(MergedPerson.Affinity affinity) {
    if (!affinity.hasAffinityMetadata()) {
      return AffinityMetadata.DEFAULT;
    }

    boolean isPopulated = false;
    double deviceScore = 0;
    boolean isDeviceDataKnown = false;
    if (affinity.getAffinityMetadata().hasCloudDeviceDataInfo()) {
      isPopulated = true;
      // An unset flag reads as false and an unset device score as 0, even though the device data
      // info itself is present.
      isDeviceDataKnown =
          affinity.getAffinityMetadata().getCloudDeviceDataInfo().hasIsDeviceDataKnown()
              ? affinity.getAffinityMetadata().getCloudDeviceDataInfo().getIsDeviceDataKnown()
              : false;
      deviceScore =
          affinity.getAffinityMetadata().getCloudDeviceDataInfo().hasDeviceScore()
              ? affinity.getAffinityMetadata().getCloudDeviceDataInfo().getDeviceScore()
              : 0;
    }

    boolean isDirectClientInteraction = false;
    // The client interaction info getter returns a default instance when it is unset, so this
    // check is safe without a presence test on the parent.
    if (affinity.getAffinityMetadata().getClientInteractionInfo().hasIsDirectClientInteraction()) {
      isPopulated = true;
      isDirectClientInteraction =
          affinity.getAffinityMetadata().getClientInteractionInfo().getIsDirectClientInteraction();
    }

    double cloudScore = 0;
    if (affinity.getAffinityMetadata().hasCloudScore()) {
      isPopulated = true;
      cloudScore = affinity.getAffinityMetadata().getCloudScore();
    }

    return AffinityMetadata.builder()
        .setIsPopulated(isPopulated)
        .setIsDeviceDataKnown(isDeviceDataKnown)
        .setIsDirectClientInteraction(isDirectClientInteraction)
        .setCloudScore(cloudScore)
        .setDeviceScore(deviceScore)
        .build();
  }

  /**
   * Repackages the group as a PersonLite so it reuses the person path with result type
   * GOOGLE_GROUP. The group's person id becomes both owner id and person id, and its emails and
   * names are copied in their original order.
   */
  public static PeopleApiLoaderItem toPeopleApiLoaderItem(
      PeopleApiTopNClientConfigInternal config, AndroidPhoneNumbers phoneNumbers,
      AutocompleteGoogleGroupLite autocompleteGoogleGroupLite,
      InternalResult.InternalResultSource internalResultSource) {
    PersonLite.Builder personLiteBuilder = PersonLite.newBuilder();
    MergedPerson.PersonMetadata.Builder metadataBuilder =
        MergedPerson.PersonMetadata.newBuilder();
    if (autocompleteGoogleGroupLite.hasPersonId()) {
      metadataBuilder.setOwnerId(autocompleteGoogleGroupLite.getPersonId());
      personLiteBuilder.setPersonId(autocompleteGoogleGroupLite.getPersonId());
    }
    personLiteBuilder
        .setMetadata(metadataBuilder)
        .addAllEmail(autocompleteGoogleGroupLite.getEmailsList())
        .addAllName(autocompleteGoogleGroupLite.getNamesList());

    String photoUrl = null;
    if (autocompleteGoogleGroupLite.getExtendedData().hasDynamiteExtendedData()) {
      // The group's Dynamite data is copied as extended data with tlsIsPlaceholder forced to
      // false.
      personLiteBuilder.setExtendedData(
          PersonExtendedDataLite.newBuilder()
              .setTlsIsPlaceholder(false)
              .setDynamiteExtendedData(autocompleteGoogleGroupLite.getExtendedData()
                  .getDynamiteExtendedData()));
      // The proto getter returns an empty string when the avatar URL is unset, so photoUrl is
      // non-null whenever Dynamite data is present.
      photoUrl =
          autocompleteGoogleGroupLite.getExtendedData().getDynamiteExtendedData().getAvatarUrl();
      // Adding this photo makes hasPhoto true, so every field's hasAvatar is true when the feature
      // flag is on.
      personLiteBuilder.addPhoto(MergedPerson.Photo.newBuilder().setUrl(photoUrl).build());
    }

    PeopleApiLoaderItem.Builder resultBuilder = toPeopleApiLoaderItemBuilder(
        config, phoneNumbers, personLiteBuilder.build(), internalResultSource,
        ResultType.GOOGLE_GROUP);
    if (photoUrl != null) {
      // Replaces the photo list built from the proto with a single photo whose metadata comes from
      // null proto metadata.
      resultBuilder.setPhotos(ImmutableList.of(
          Photo.builder().setValue(photoUrl).setIsDefault(false).setSource(1)
              .setMetadata(toPersonFieldMetadata(
                  /* metadata= */ null,
                  internalResultSource, /* hasAvatar= */ true))
              .build()));
    }
    return resultBuilder.build();
  }

  public static PeopleApiLoaderItem toPeopleApiLoaderItem(
      PeopleApiTopNClientConfigInternal config, AndroidPhoneNumbers phoneNumbers,
      PersonLite personLite, InternalResult.InternalResultSource internalResultSource) {
    // Person path: the PersonLite is parsed unchanged with result type PERSON.
    return toPeopleApiLoaderItemBuilder(config, phoneNumbers, personLite, internalResultSource,
        ResultType.PERSON).build();
  }

  /**
   * Only the first affinity entry is read. isVerifiedBackup, when present, overrides the proto
   * verified flag, and hasAvatar is applied only under the feature flag.
   */
  private static PersonFieldMetadata toPersonFieldMetadata(
      MergedPerson.PersonFieldMetadata personFieldMetadata,
      Optional<Boolean> isVerifiedBackup,
      InternalResult.InternalResultSource provenance,
      boolean hasAvatar) {
    PeopleApiAffinity peopleApiAffinity;
    if (personFieldMetadata != null && personFieldMetadata.getAffinityCount() > 0) {
      MergedPerson.Affinity affinityProto = personFieldMetadata.getAffinity(0);
      // An entry with neither value nor logging id counts as absent, e.g. an empty Affinity
      // message gives DEFAULT_AFFINITY, not a zero affinity with default metadata.
      if (affinityProto.hasValue() || affinityProto.hasLoggingId()) {
        peopleApiAffinity =
            PeopleApiAffinity.createWithAffinityMetadata(
                affinityProto.getValue(),
                affinityProto.getLoggingId(),
                createAffinityMetadata(affinityProto));
      } else {
        peopleApiAffinity = PeopleApiAffinity.DEFAULT_AFFINITY;
      }
    } else {
      peopleApiAffinity = PeopleApiAffinity.DEFAULT_AFFINITY;
    }

    PersonFieldMetadata.Builder personFieldMetadataBuilder = PersonFieldMetadata.builder();
    personFieldMetadataBuilder.peopleApiAffinity = peopleApiAffinity;
    // mergedAffinity starts out equal to this field's own affinity value.
    personFieldMetadataBuilder.mergedAffinity = peopleApiAffinity.getValue();
    personFieldMetadataBuilder
        .setContainerType(
            personFieldMetadata != null
                ? toContainerType(personFieldMetadata.getContainerType())
                : ContainerType.UNKNOWN_CONTAINER)
        .setEncodedContainerId(
            personFieldMetadata != null && personFieldMetadata.hasEncodedContainerId()
                ? personFieldMetadata.getEncodedContainerId()
                : null);

    ImmutableList<EdgeKeyInfo> edgeKeyInfos;
    // Null metadata gives an empty edge key list, never null.
    if (personFieldMetadata != null) {
      ImmutableList.Builder<EdgeKeyInfo> edgeKeyInfosBuilder = ImmutableList.builder();
      for (MergedPerson.EdgeKeyInfo edgeKeyInfo : personFieldMetadata.getEdgeKeyInfoList()) {
        edgeKeyInfosBuilder.add(
            EdgeKeyInfo.create(
                edgeKeyInfo.getContainerId(),
                toContainerType(edgeKeyInfo.getContainerType())));
      }
      edgeKeyInfos = edgeKeyInfosBuilder.build();
    } else {
      edgeKeyInfos = ImmutableList.of();
    }
    personFieldMetadataBuilder.edgeKeyInfos = edgeKeyInfos;

    personFieldMetadataBuilder
        .setIsPrimary(personFieldMetadata != null && personFieldMetadata.getPrimary())
        .setIsVerified(
            isVerifiedBackup.or(
                personFieldMetadata != null && personFieldMetadata.getVerified()));

    // Provenance is derived from the result source for every field.
    personFieldMetadataBuilder.provenance = provenance.toProvenanceSet();

    // hasAvatar is only populated when the feature flag is enabled.
    if (SocialAffinityLoggingFeature.populateAndLogHasAvatar()) {
      personFieldMetadataBuilder.hasAvatar = hasAvatar;
    }

    return personFieldMetadataBuilder.build();
  }

  private static com.google.android.libraries.social.populous.core.Email.Certificate.CertificateStatus
  toCertificateStatus(MergedPerson.Email.Certificate.CertificateStatus certificateStatus) {
    // A null status maps to DEFAULT; otherwise the expiry seconds are kept and the status code is
    // mapped by number.
    if (certificateStatus == null) {
      return com.google.android.libraries.social.populous.core.Email.Certificate.CertificateStatus
          .DEFAULT;
    } else {
      Email.Certificate.CertificateStatus.StatusCode statusCode =
          Util.ordinalToEnum(certificateStatus.getStatusCode().getNumber(),
              CertificateStatusCodeTypeClass);
      return com.google.android.libraries.social.populous.core.Email.Certificate.CertificateStatus
          .create(certificateStatus.getNotAfterSec(), statusCode);
    }
  }

  public static PeopleApiAffinity createGroupAffinity(TargetGroupLite targetGroupLite) {
    // Uses the group's own affinity and its metadata when set; otherwise DEFAULT_AFFINITY.
    if (targetGroupLite.getMetadata().hasAffinity()) {
      MergedPerson.Affinity affinity = targetGroupLite.getMetadata().getAffinity();
      return PeopleApiAffinity.createWithAffinityMetadata(
          affinity.getValue(), affinity.getLoggingId(), createAffinityMetadata(affinity));
    }
    return PeopleApiAffinity.DEFAULT_AFFINITY;
  }

  public static AffinityContext toAffinityContext(
      AffinityResponseContext affinityResponseContext) {
    // A null context gives DEFAULT_AFFINITY_CONTEXT.
    if (affinityResponseContext == null) {
      return AffinityContext.DEFAULT_AFFINITY_CONTEXT;
    }

    // The threshold falls back to the default context's value; an unset affinity version becomes
    // null.
    double affinityThreshold = AffinityContext.DEFAULT_AFFINITY_CONTEXT.getAffinityThreshold();
    if (affinityResponseContext.hasAffinityThreshold()) {
      affinityThreshold = affinityResponseContext.getAffinityThreshold();
    }

    return AffinityContext.builder()
        .setAffinityVersion(
            affinityResponseContext.hasAffinityVersion()
                ? affinityResponseContext.getAffinityVersion()
                : null)
        .setAffinityThreshold(affinityThreshold)
        .build();
  }

  private static boolean hasPhoto(PersonLite personLite) {
    // Counts photo entries, including ones whose URL is empty.
    return personLite.getPhotoCount() > 0;
  }
}
