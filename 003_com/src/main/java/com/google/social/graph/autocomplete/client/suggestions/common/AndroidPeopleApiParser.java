/*
 * Converts People API nano protos (persons, autocomplete Google groups and affinity response
 * contexts) into the autocomplete client's value types. Both public toPeopleApiLoaderItem
 * overloads go through toPeopleApiLoaderItemBuilder, and the group overload first copies the
 * group's fields into a synthetic PersonLite. Every name, photo, email, phone and in-app target
 * gets its field metadata from toPersonFieldMetadata, which relies on createAffinityMetadata and
 * toContainerType. Each conversion creates one PhoneNumberFormatCache, which phone parsing and
 * in-app target parsing share so a raw number's formatted and E.164 forms can be reused.
 * parseScoringParams and toAffinityContext are standalone translations of the response context.
 */
package com.google.social.graph.autocomplete.client.suggestions.common;

import com.google.apps.people.oz.apiary.ext.proto.nano.Affinity;
import com.google.apps.people.oz.apiary.ext.proto.nano.Name;
import com.google.apps.people.oz.apiary.ext.proto.nano.PersonMetadata;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.social.frontend.socialgraph.peopleapis.peopleapidata.nano.AutocompleteGoogleGroupLite;
import com.google.social.graph.autocomplete.client.common.$AutoValue_SourceIdentity;
import com.google.social.graph.autocomplete.client.common.AffinityContext;
import com.google.social.graph.autocomplete.client.common.AffinityMetadata;
import com.google.social.graph.autocomplete.client.common.AffinityType;
import com.google.social.graph.autocomplete.client.common.AutoValue_DynamiteExtendedData;
import com.google.social.graph.autocomplete.client.common.AutoValue_EdgeKeyInfo;
import com.google.social.graph.autocomplete.client.common.AutoValue_Email_Certificate;
import com.google.social.graph.autocomplete.client.common.AutoValue_Email_ExtendedData;
import com.google.social.graph.autocomplete.client.common.AutoValue_PersonExtendedData;
import com.google.social.graph.autocomplete.client.common.ContainerType;
import com.google.social.graph.autocomplete.client.common.DynamiteExtendedData;
import com.google.social.graph.autocomplete.client.common.EdgeKeyInfo;
import com.google.social.graph.autocomplete.client.common.Email;
import com.google.social.graph.autocomplete.client.common.Email.Certificate.CertificateStatus;
import com.google.social.graph.autocomplete.client.common.Emails;
import com.google.social.graph.autocomplete.client.common.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.InternalFieldType;
import com.google.social.graph.autocomplete.client.common.PeopleApiAffinity;
import com.google.social.graph.autocomplete.client.common.PeopleApiTopNClientConfigInternal;
import com.google.social.graph.autocomplete.client.common.PersonFieldMetadata;
import com.google.social.graph.autocomplete.client.common.Phone;
import com.google.social.graph.autocomplete.client.common.Photo;
import com.google.social.graph.autocomplete.client.common.Provenance;
import com.google.social.graph.autocomplete.client.common.SourceIdentity;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResult.InternalResultSource;
import com.google.social.graph.wire.people.lite.proto.nano.PersonExtendedDataLite;
import com.google.social.graph.wire.people.lite.proto.nano.PersonLite;
import com.google.social.graph.wire.people.lite.proto.nano.TargetGroupLite;
import com.google.social.graph.wire.proto.peopleapi.nano.AffinityResponseContext;

import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * Converts People API protos into autocomplete loader items.
 */
public final class AndroidPeopleApiParser {

  /**
   * Class token handed to Util.ordinalToEnum to turn a proto's integer target type into the Java
   * enum.
   */
  private static final Class<InAppNotificationTarget.TargetType> iantTargetTypeClass =
      InAppNotificationTarget.TargetType.class;
  /**
   * Class token handed to Util.ordinalToEnum when converting a certificate's integer status code.
   */
  private static final Class<Email.Certificate.CertificateStatus.StatusCode>
      CertificateStatusCodeTypeClass = Email.Certificate.CertificateStatus.StatusCode.class;
  /**
   * Shared validator for the email loop; an address that fails isValidLongEmail becomes a
   * placeholder instead of being dropped.
   */
  private static final EmailValidationUtil EMAIL_VALIDATION_UTIL = new AndroidEmailValidationUtil();

  /**
   * Translates each device scoring param by matching its integer featureType against each
   * RankingFeatureType's ordinal field. Params with no match, or whose match is UNKNOWN, are
   * dropped. Example: featureType values 3 and 99, where only 3 matches a constant, give a
   * one-element list.
   */
  public static ImmutableList<RankingScoringParam> parseScoringParams(
      AffinityResponseContext affinityResponseContext) {

    ImmutableList.Builder<RankingScoringParam> rankingParams = ImmutableList.builder();

    // A null context or a null feature array gives an empty list rather than an error.
    if (affinityResponseContext == null || affinityResponseContext.feature == null) {
      return rankingParams.build();
    }

    for (AffinityResponseContext.DeviceScoringParam scoringParam :
        affinityResponseContext.feature) {
      int ordinal = scoringParam.featureType;
      // Starting at UNKNOWN lets an unmatched ordinal fall through to the filter below, so it is
      // skipped instead of producing a param.
      RankingFeatureType featureType = RankingFeatureType.UNKNOWN;
      for (RankingFeatureType type : RankingFeatureType.values()) {
        if (type.ordinal == ordinal) {
          featureType = type;
          break;
        }
      }
      if (featureType != RankingFeatureType.UNKNOWN) {
        rankingParams.add(
            new AutoValue_RankingScoringParam.Builder()
                .setFeatureType(featureType)
                .setWeight(scoringParam.weight)
                .setExponent(scoringParam.exponent)
                .build());
      }
    }
    return rankingParams.build();
  }

  /** Picks the person's affinity of the given {@link AffinityType}, or the default affinity. */
  private static PeopleApiAffinity createAffinity(PersonLite person, AffinityType affinityType) {
    // Scans person-level affinities in proto order and returns the first whose affinityType equals
    // the configured type's peopleApiOrdinal. Later entries of the same type are ignored.
    if (person.metadata != null) {
      for (Affinity apiAffinity : person.metadata.affinity) {
        if (apiAffinity.affinityType == affinityType.peopleApiOrdinal) {
          return PeopleApiAffinity.createWithAffinityMetadata(
              apiAffinity.value, apiAffinity.loggingId, createAffinityMetadata(apiAffinity));
        }
      }
    }
    // Reached when the person has no metadata or no affinity of the requested type.
    return PeopleApiAffinity.DEFAULT_AFFINITY;
  }

  /**
   * A group carries a single affinity in its metadata, so no type matching is needed here.
   */
  public static PeopleApiAffinity createGroupAffinity(TargetGroupLite targetGroup) {
    if (targetGroup.metadata != null && targetGroup.metadata.affinity != null) {
      return createAffinity(targetGroup.metadata.affinity);
    } else {
      return PeopleApiAffinity.DEFAULT_AFFINITY;
    }
  }

  /**
   * Unlike the person-level lookup, this path turns a null logging id into an empty string.
   */
  private static PeopleApiAffinity createAffinity(Affinity apiAffinity) {
    return PeopleApiAffinity.createWithAffinityMetadata(
        apiAffinity.value,
        Strings.nullToEmpty(apiAffinity.loggingId),
        createAffinityMetadata(apiAffinity));
  }

  /**
   * Builds a PeopleApiLoaderItem builder with the common fields set.
   *
   * @param person A {@link PersonLite} to convert.
   * @return a PeopleApiLoaderItem.Builder with common fields set.
   */
  private static PeopleApiLoaderItem.Builder toPeopleApiLoaderItemBuilder(
      PeopleApiTopNClientConfigInternal clientConfig,
      AndroidPhoneNumbers phoneNums,
      PersonLite person,
      InternalResult.InternalResultSource source,
      ResultType resultType) {
    // The cache is local to this call, so cached formats are shared only between this person's
    // phones and in-app targets.
    PhoneNumberFormatCache formattedPhoneNumberCache = new PhoneNumberFormatCache(phoneNums);
    // Which person-level affinity is used depends on the client config's affinity type.
    PeopleApiAffinity affinity = createAffinity(person, clientConfig.getAffinityType());

    ImmutableList.Builder<PeopleApiLoaderItem.Name> namesBuilder = ImmutableList.builder();
    // Names keep proto order, and each copies its container type, encoded container id and primary
    // flag from its own field metadata.
    if (person.name != null) {
      for (Name name : person.name) {
        PersonFieldMetadata fieldMetadata = toPersonFieldMetadata(name.metadata, source);
        namesBuilder.add(
            new AutoValue_PeopleApiLoaderItem_Name.Builder()
                .setDisplayName(name.displayName)
                .setContainerType(fieldMetadata.getContainerType())
                .setEncodedContainerId(fieldMetadata.getEncodedContainerId())
                .setIsPrimary(fieldMetadata.getIsPrimary())
                .build());
      }
    }
    ImmutableList<PeopleApiLoaderItem.Name> displayNames = namesBuilder.build();

    ImmutableList<String> profileIds;
    // Without metadata there is neither a source identity nor an owner id to draw profile ids
    // from.
    if (person.metadata == null) {
      profileIds = ImmutableList.of();
    } else {
      ImmutableList.Builder<String> profileIdsBuilder = ImmutableList.builder();
      boolean profileIdSet = false;
      PersonMetadata metadata = person.metadata;
      if (metadata.identityInfo != null) {
        for (com.google.apps.people.oz.apiary.ext.proto.nano.SourceIdentity sourceIdentity :
            metadata.identityInfo.sourceIds) {
          // Every source identity with containerType 1 and a non-empty id contributes a profile
          // id, in proto order.
          if (sourceIdentity != null
              && sourceIdentity.containerType == 1
              && !Strings.isNullOrEmpty(sourceIdentity.id)) {
            profileIdsBuilder.add(sourceIdentity.id);
            profileIdSet = true;
          }
        }
      }
      // ownerId is a fallback used only when no source identity supplied an id, and it is skipped
      // when empty or "0". Example: qualifying ids "a" and "b" give ["a", "b"] and ownerId is
      // ignored; with none, ownerId "123" gives ["123"].
      if (!profileIdSet
          && !Strings.isNullOrEmpty(metadata.ownerId)
          && !(metadata.ownerId.equals("0"))) {
        profileIdsBuilder.add(metadata.ownerId);
      }
      profileIds = profileIdsBuilder.build();
    }

    ImmutableList<SourceIdentity> sourceIdentities;
    if (person.metadata == null || person.metadata.identityInfo == null) {
      sourceIdentities = ImmutableList.of();
    } else {
      ImmutableList.Builder<SourceIdentity> sourceIdentitiesBuilder = ImmutableList.builder();
      // Unlike profile ids, every non-null source identity is kept whatever its container type,
      // with unmatched container integers becoming UNKNOWN_CONTAINER.
      for (com.google.apps.people.oz.apiary.ext.proto.nano.SourceIdentity value :
          person.metadata.identityInfo.sourceIds) {
        if (value != null) {
          sourceIdentitiesBuilder.add(
              new $AutoValue_SourceIdentity.Builder()
                  .setId(value.id)
                  .setContainerType(toContainerType(value.containerType))
                  .build());
        }
      }
      sourceIdentities = sourceIdentitiesBuilder.build();
    }
    ImmutableList.Builder<Photo> photosBuilder = ImmutableList.builder();
    if (person.photo != null) {
      // Photo source is fixed at 1, and a null isDefault counts as false.
      for (com.google.apps.people.oz.apiary.ext.proto.nano.Photo photo : person.photo) {
        photosBuilder.add(
            Photo.builder()
                .setSource(1)
                .setValue(photo.url)
                .setMetadata(toPersonFieldMetadata(photo.metadata, source))
                .setIsDefault(photo.isDefault != null && photo.isDefault)
                .build());
      }
    }
    ImmutableList<Photo> photos = photosBuilder.build();

    ImmutableList.Builder<LoaderField<String>> emailFieldsBuilder = ImmutableList.builder();
    // A rejected or null address still adds EMPTY_FIELD, so list positions match the proto's email
    // positions, which originatingField.fieldIndex indexes into below.
    for (com.google.apps.people.oz.apiary.ext.proto.nano.Email person_email : person.email) {
      String email = person_email.value;
      if (!EMAIL_VALIDATION_UTIL.isValidLongEmail(email) || email == null) {
        emailFieldsBuilder.add(PeopleApiLoaderItem.EMPTY_FIELD);
        continue;
      }
      AutoValue_Email_ExtendedData emailExtendedData;
      // Only the TLS flag is carried over from the email's extended data, and a missing
      // extendedData stays null.
      if (person_email.extendedData == null) {
        emailExtendedData = null;
      } else {
        boolean smtpServerSupportsTls = person_email.extendedData.smtpServerSupportsTls;
        emailExtendedData = new AutoValue_Email_ExtendedData(smtpServerSupportsTls);
      }

      LoaderField.Builder<String> emailBuilder =
          LoaderField.<String>builder()
              .setFieldType(InternalFieldType.EMAIL)
              .setValue(email)
              .setMetadata(toPersonFieldMetadata(person_email.metadata, source))
              .setCanonicalValue(Emails.canonicalize(email))
              .setEmailExtendedData(emailExtendedData);
      ImmutableList<Email.Certificate> certificates;
      // A null certificate array gives an empty list. A null entry still yields a certificate with
      // default metadata, the DEFAULT status and an empty configuration name, so the count matches
      // the array length.
      if (person_email.certificate == null) {
        certificates = ImmutableList.of();
      } else {
        ImmutableList.Builder<Email.Certificate> certificatesBuilder = ImmutableList.builder();
        for (com.google.apps.people.oz.apiary.ext.proto.nano.Email.Certificate
            inputCertificate : person_email.certificate) {
          PersonFieldMetadata metadata =
              inputCertificate == null
                  ? toPersonFieldMetadata(null, source)
                  : toPersonFieldMetadata(inputCertificate.metadata, source);
          Email.Certificate.CertificateStatus status =
              inputCertificate == null
                  ? toCertificateStatus(null)
                  : toCertificateStatus(inputCertificate.status);
          String configurationName =
              (inputCertificate == null || inputCertificate.configurationName == null)
                  ? ""
                  : inputCertificate.configurationName;
          certificatesBuilder.add(
              new AutoValue_Email_Certificate(metadata, status, configurationName));
        }
        certificates = certificatesBuilder.build();
      }
      emailBuilder.setCertificates(certificates);
      emailFieldsBuilder.add(emailBuilder.build());
    }
    ImmutableList<LoaderField<String>> emailFields = emailFieldsBuilder.build();

    // When the config disables formatting, the raw proto value is used as the display value.
    boolean shouldFormatPhoneNumbers = clientConfig.getShouldFormatPhoneNumbers();
    // Used by inAppNotificationTargets to reference phone fields.
    ImmutableList.Builder<LoaderField<String>> phoneFieldsBuilder = ImmutableList.builder();
    for (com.google.apps.people.oz.apiary.ext.proto.nano.Phone person_phone : person.phone) {
      String formattedPhone;
      // Checks the cache first; on a miss it formats the number and stores the result for later
      // phones with the same raw value.
      if (shouldFormatPhoneNumbers) {
        final String rawPhone = person_phone.value;
        formattedPhone = formattedPhoneNumberCache.formattedNumbers.get(rawPhone);
        if (formattedPhone == null) {
          formattedPhone = formattedPhoneNumberCache.phoneNumbers.format(rawPhone);
          formattedPhoneNumberCache.formattedNumbers.put(rawPhone, formattedPhone);
        }
      } else {
        formattedPhone = person_phone.value;
      }
      // A phone with no value adds EMPTY_FIELD so phone positions stay aligned with the proto
      // indices used by originating fields.
      if (formattedPhone == null) {
        phoneFieldsBuilder.add(PeopleApiLoaderItem.EMPTY_FIELD);
        continue;
      }
      LoaderField.Builder<String> field =
          LoaderField.<String>builder()
              .setFieldType(InternalFieldType.PHONE_NUMBER)
              .setValue(formattedPhone);

      String personPhoneCanonicalizedForm = person_phone.canonicalizedForm;
      String canonicalizedPhone;
      // A server-provided canonical form takes precedence; otherwise the number is converted to
      // E.164 through the cache.
      if (Strings.isNullOrEmpty(personPhoneCanonicalizedForm)) {
        canonicalizedPhone = formattedPhoneNumberCache.getE164Number(person_phone.value);
      } else {
        canonicalizedPhone = personPhoneCanonicalizedForm;
        // Seeds the cache with the server's canonical form without overwriting an existing entry,
        // so a later getE164Number call for the same raw value, such as an in-app target key,
        // reuses it without calling formatToE164.
        if (!formattedPhoneNumberCache.e164Numbers.containsKey(person_phone.value)) {
          formattedPhoneNumberCache.e164Numbers.put(person_phone.value, canonicalizedPhone);
        }
      }

      field.setCanonicalValue(canonicalizedPhone);
      field.setMetadata(toPersonFieldMetadata(person_phone.metadata, source));
      phoneFieldsBuilder.add(field.build());
    }
    ImmutableList<LoaderField<String>> phoneFields = phoneFieldsBuilder.build();
    // Highest affinity across parsed email and phone fields. It stays 0 when no field has positive
    // affinity, which turns off the target boost below.
    double maxContactAffinity = 0;
    for (LoaderField<String> email : emailFields) {
      maxContactAffinity =
          Math.max(maxContactAffinity, email.getMetadata().peopleApiAffinity.getValue());
    }
    for (LoaderField<String> phone : phoneFields) {
      maxContactAffinity =
          Math.max(maxContactAffinity, phone.getMetadata().peopleApiAffinity.getValue());
    }
    InAppNotificationTarget.AppType peopleApiAppType = clientConfig.getPeopleApiAppType();
    ImmutableList.Builder<InAppNotificationTarget> iantBuilder = ImmutableList.builder();
    for (com.google.apps.people.oz.apiary.ext.proto.nano.InAppNotificationTarget inAppTarget :
        person.inAppNotificationTarget) {
      boolean correctApp = false;
      // A target is kept only if its app array contains the configured app type's
      // peopleApiOrdinal.
      for (int apiAppType : inAppTarget.app) {
        if (apiAppType == peopleApiAppType.peopleApiOrdinal) {
          correctApp = true;
          break;
        }
      }
      if (!correctApp) {
        // Not for this requested app, skip.
        continue;
      }

      // When the target type is 1, the key is normalized through the shared E.164 cache; otherwise
      // the raw value is used.
      String targetKey =
          inAppTarget.type == 1
              ? formattedPhoneNumberCache.getE164Number(inAppTarget.value)
              : inAppTarget.value;
      // A type integer that converts to UNKNOWN_KEY_TYPE causes the whole target to be skipped.
      InAppNotificationTarget.TargetType targetType =
          Util.ordinalToEnum(inAppTarget.type, iantTargetTypeClass);
      // Use java enum to validate.
      if (targetType == InAppNotificationTarget.TargetType.UNKNOWN_KEY_TYPE) {
        continue;
      }
      // A target without its own affinity gets one just above the person's best email or
      // phone affinity.
      PersonFieldMetadata metadata =
          toPersonFieldMetadata(inAppTarget.metadata, Optional.of(true), source);
      // The metadata above is always marked verified, because Optional.of(true) overrides the
      // proto's flag. The boost applies only when the target's affinity is exactly 0 and some
      // contact field is positive. Example: a best email affinity of 0.8 gives the target 0.801
      // and keeps its own logging id.
      if (maxContactAffinity > 0
          && Double.compare(metadata.peopleApiAffinity.getValue(), 0d) == 0) {
        PeopleApiAffinity start =
            PeopleApiAffinity.create(
                maxContactAffinity + 0.001, metadata.peopleApiAffinity.getLoggingId());
        // Copies the existing metadata, then replaces both peopleApiAffinity and mergedAffinity so
        // the two stay equal.
        PersonFieldMetadata.Builder personFieldMetadata =
            PersonFieldMetadata.builder().mergeFrom(metadata);
        personFieldMetadata.peopleApiAffinity = start;
        personFieldMetadata.mergedAffinity = start.getValue();
        metadata = personFieldMetadata.build();
      }

      // Raw builder because it collects both Email and Phone values.
      ImmutableList.Builder iantFieldsBuilder = ImmutableList.builder();
      for (com.google.apps.people.oz.apiary.ext.proto.nano.InAppNotificationTarget.OriginatingField
          originatingField : inAppTarget.originatingField) {
        // The case that builds an Email uses the value as given, the case that builds a Phone
        // normalizes it, and any other field type adds nothing.
        switch (originatingField.fieldType) {
          case 2:
            {
              Email.Builder email =
                  Email.builder().setValue(originatingField.value);
              // The index must be non-null and smaller than the list size. The field metadata is
              // then copied from the parsed email at that position, which is why placeholders keep
              // positions intact.
              if (originatingField.fieldIndex != null
                  && (emailFields.size() > originatingField.fieldIndex)) {
                email.setMetadata(
                    PersonFieldMetadata.builder()
                        .mergeFrom(emailFields.get(originatingField.fieldIndex).getMetadata())
                        .build());
              }
              iantFieldsBuilder.add(email.build());
              break;
            }
          case 1:
            {
              // Goes through the same cache as the phone loop, so a number already canonicalized
              // there is reused.
              Phone.Builder phone =
                  Phone.builder()
                      .setValue(formattedPhoneNumberCache.getE164Number(originatingField.value));
              // Same bounds check as for emails, applied to the phone list.
              if (originatingField.fieldIndex != null
                  && (phoneFields.size() > originatingField.fieldIndex)) {
                phone.setMetadata(
                    PersonFieldMetadata.builder()
                        .mergeFrom(phoneFields.get(originatingField.fieldIndex).getMetadata())
                        .build());
              }
              iantFieldsBuilder.add(phone.build());
              break;
            }
          default:
            break;
        }
      }
      // Targets keep proto order; a skipped target leaves no gap, unlike emails and phones.
      iantBuilder.add(
          InAppNotificationTarget.builder()
              .setTargetType(targetType)
              .setValue(targetKey)
              .setOriginatingFields(iantFieldsBuilder.build())
              .setMetadata(metadata)
              .build());
    }
    ImmutableList<InAppNotificationTarget> iants = iantBuilder.build();

    // The group overload may replace the photos after this call, which is why a builder is
    // returned rather than an item.
    PeopleApiLoaderItem.Builder builder =
        PeopleApiLoaderItem.builder()
            .setResultType(resultType)
            .setDisplayNames(displayNames)
            .setOrderedEmails(emailFields)
            .setOrderedPhones(phoneFields)
            .setOrderedIants(iants)
            .setPhotos(photos)
            .setPeopleApiAffinity(affinity)
            .setProfileIds(profileIds)
            .setSourceIdentities(sourceIdentities)
            .setInternalResultSource(source)
            .setPeopleApiId(person.personId);
    AutoValue_PersonExtendedData personExtendedData;
    // Without extended data on the proto, the item's extended data is null.
    if (person.extendedData == null) {
      personExtendedData = null;
    } else {
      boolean tlsIsPlaceholder;
      // A missing placeholder flag counts as false.
      if (person.extendedData.tlsIsPlaceholder == null) {
        tlsIsPlaceholder = false;
      } else {
        tlsIsPlaceholder = person.extendedData.tlsIsPlaceholder;
      }
      AutoValue_DynamiteExtendedData dynamiteExtendedData;
      if (person.extendedData.dynamiteExtendedData != null) {
        DynamiteExtendedData.EntityType entityType =
            DynamiteExtendedData.EntityType.UNKNOWN_ENTITY_TYPE;
        // Entity type and presence are matched by peopleApiOrdinal, falling back to
        // UNKNOWN_ENTITY_TYPE and UNDEFINED_PRESENCE when nothing matches.
        for (DynamiteExtendedData.EntityType type : DynamiteExtendedData.EntityType.values()) {
          if (type.peopleApiOrdinal == person.extendedData.dynamiteExtendedData.entityType) {
            entityType = type;
            break;
          }
        }
        DynamiteExtendedData.Presence presence =
            DynamiteExtendedData.Presence.UNDEFINED_PRESENCE;
        for (DynamiteExtendedData.Presence value : DynamiteExtendedData.Presence.values()) {
          if (value.peopleApiOrdinal == person.extendedData.dynamiteExtendedData.presence) {
            presence = value;
            break;
          }
        }
        // The remaining dynamite fields are copied as-is and may be null.
        Long memberCount = person.extendedData.dynamiteExtendedData.memberCount;
        String avatarUrl = person.extendedData.dynamiteExtendedData.avatarUrl;
        String developerName = person.extendedData.dynamiteExtendedData.developerName;
        String description = person.extendedData.dynamiteExtendedData.description;
        dynamiteExtendedData =
            new AutoValue_DynamiteExtendedData(
                entityType, presence, memberCount, avatarUrl, developerName, description);
      } else {
        dynamiteExtendedData = null;
      }
      personExtendedData =
          new AutoValue_PersonExtendedData(
              tlsIsPlaceholder, dynamiteExtendedData);
    }
    // Returned unbuilt so callers can adjust fields before building.
    return builder.setExtendedData(personExtendedData);
  }

  /**
   * Passing absent makes isVerified follow the proto's own verified flag.
   */
  public static PersonFieldMetadata toPersonFieldMetadata(
      com.google.apps.people.oz.apiary.ext.proto.nano.PersonFieldMetadata proto,
      InternalResultSource source) {
    return toPersonFieldMetadata(proto, Optional.<Boolean>absent(), source);
  }

  private static PersonFieldMetadata toPersonFieldMetadata(
      com.google.apps.people.oz.apiary.ext.proto.nano.PersonFieldMetadata proto,
      Optional<Boolean> isContactBool,
      InternalResultSource source) {

    PeopleApiAffinity affinity;

    // A null proto, a null affinity array or an empty one all give the default affinity.
    if (proto == null || proto.affinity == null || proto.affinity.length == 0) {
      affinity = PeopleApiAffinity.DEFAULT_AFFINITY;
    } else {
      // Only the first affinity entry is read; any further entries are ignored.
      Affinity apiAffinity = proto.affinity[0];
      // The default is used only when both parts are missing. When only one is missing, the value
      // becomes 0 or the logging id becomes "". Example: value null and logging id "x" give
      // affinity 0 with id "x".
      if (apiAffinity.value == null && apiAffinity.loggingId == null) {
        affinity = PeopleApiAffinity.DEFAULT_AFFINITY;
      } else {
        double value = (apiAffinity.value == null) ? 0 : apiAffinity.value;
        String loggingId = (apiAffinity.loggingId == null) ? "" : apiAffinity.loggingId;
        affinity = PeopleApiAffinity.createWithAffinityMetadata(value, loggingId, createAffinityMetadata(apiAffinity));
      }
    }

    EnumSet<Provenance> provenance;
    // The result source with ordinal 2 is tagged as PAPI autocomplete.
    switch (source.ordinal()) {
      case 2:
        provenance = EnumSet.of(Provenance.PAPI_AUTOCOMPLETE);
        break;
      // Every source ordinal other than 2 maps to CLOUD.
      default:
        provenance = EnumSet.of(Provenance.CLOUD);
    }

    PersonFieldMetadata.Builder metadata =
        PersonFieldMetadata.builder().addProvenance(Provenance.CLOUD);

    metadata.peopleApiAffinity = affinity;
    // mergedAffinity starts equal to the People API value; the in-app target boost keeps the two
    // in step.
    metadata.mergedAffinity = affinity.getValue();
    // A null proto gives UNKNOWN_CONTAINER and a null encoded container id.
    metadata
        .setContainerType(
            (proto == null) ? ContainerType.UNKNOWN_CONTAINER : toContainerType(proto.containerType))
        .setEncodedContainerId((proto != null) ? proto.encodedContainerId : null);

    ImmutableList<EdgeKeyInfo> edgeKeyInfos;
    if (proto != null) {
      com.google.apps.people.oz.apiary.ext.proto.nano.EdgeKeyInfo[] protoEdgeKeyInfos =
          proto.edgeKeyInfo;
      if (protoEdgeKeyInfos == null) {
        edgeKeyInfos = ImmutableList.of();
      } else {
        ImmutableList.Builder<EdgeKeyInfo> edgeKeyInfosBuilder = ImmutableList.builder();
        for (com.google.apps.people.oz.apiary.ext.proto.nano.EdgeKeyInfo info : protoEdgeKeyInfos) {
          final String containerId;
          // A missing container id becomes an empty string so each EdgeKeyInfo gets a non-null id.
          if (info.containerId == null) {
            containerId = "";
          } else {
            containerId = info.containerId;
          }
          ContainerType containerType = toContainerType(info.containerType);
          edgeKeyInfosBuilder.add(new AutoValue_EdgeKeyInfo(containerId, containerType));
        }
        edgeKeyInfos = edgeKeyInfosBuilder.build();
      }
    } else {
      edgeKeyInfos = ImmutableList.of();
    }
    metadata.edgeKeyInfos = edgeKeyInfos;

    // isPrimary needs a non-null proto with primary set to true. For isVerified, a present
    // isContactBool wins; otherwise the proto's verified flag is used, with null counting as
    // false.
    metadata
        .setIsPrimary(proto != null && proto.primary != null && proto.primary.booleanValue())
        .setIsVerified(
            isContactBool
                .or(proto != null && proto.verified != null && proto.verified.booleanValue())
                .booleanValue());
    // The provenance chosen by the switch above is assigned to the builder last, just before
    // building.
    metadata.provenance = provenance;
    return metadata.build();
  }

  /**
   * Helper method to convert from Cloud's integer to ContainerType.
   */
  private static ContainerType toContainerType(int containerType) {
    // Linear scan by peopleApiOrdinal; the first matching constant wins, and an unmatched integer
    // gives UNKNOWN_CONTAINER.
    for (ContainerType value : ContainerType.values()) {
      if (value.peopleApiOrdinal == containerType) {
        return value;
      }
    }
    return ContainerType.UNKNOWN_CONTAINER;
  }

  /**
   * Builds affinity metadata from the three optional sub-parts, setting isPopulated when any of
   * them is present; missing parts default to false or 0. Example: only cloudScore 0.5 gives
   * isPopulated true, cloudScore 0.5, deviceScore 0 and both flags false.
   */
  private static AffinityMetadata createAffinityMetadata(Affinity affinity) {
    boolean isPopulated = false;
    AffinityMetadata metadata;
    // A missing metadata message gives AffinityMetadata.DEFAULT rather than a built, unpopulated
    // instance.
    if (affinity.affinityMetadata == null) {
      metadata = AffinityMetadata.DEFAULT;
    } else {
      boolean isDeviceDataKnown = false;
      double deviceScore = 0;
      boolean isDirectClientInteraction = false;
      if (affinity.affinityMetadata.cloudDeviceDataInfo != null) {
        isDeviceDataKnown =
            affinity.affinityMetadata.cloudDeviceDataInfo.isDeviceDataKnown != null
                ? affinity.affinityMetadata.cloudDeviceDataInfo.isDeviceDataKnown
                : false;
        deviceScore =
            affinity.affinityMetadata.cloudDeviceDataInfo.deviceScore != null
                ? affinity.affinityMetadata.cloudDeviceDataInfo.deviceScore
                : 0;
        isPopulated = true;
      }
      // An interaction info whose flag is null does not count toward isPopulated.
      if (affinity.affinityMetadata.clientInteractionInfo != null
          && affinity.affinityMetadata.clientInteractionInfo.isDirectClientInteraction != null) {
        isDirectClientInteraction =
            affinity.affinityMetadata.clientInteractionInfo.isDirectClientInteraction;
        isPopulated = true;
      }
      double cloudScore = 0;
      // Any non-null cloud score, including 0, marks the metadata as populated.
      if (affinity.affinityMetadata.cloudScore != null) {
        isPopulated = true;
        cloudScore = affinity.affinityMetadata.cloudScore;
      }

      metadata =
          AffinityMetadata.builder()
              .setIsPopulated(isPopulated)
              .setIsDeviceDataKnown(isDeviceDataKnown)
              .setIsDirectClientInteraction(isDirectClientInteraction)
              .setCloudScore(cloudScore)
              .setDeviceScore(deviceScore)
              .build();
    }
    return metadata;
  }

  public static PeopleApiLoaderItem toPeopleApiLoaderItem(
      PeopleApiTopNClientConfigInternal clientConfig,
      AndroidPhoneNumbers phoneNums,
      AutocompleteGoogleGroupLite gaiaGroup,
      InternalResultSource source) {

    // Wrap the group in a PersonLite so the shared builder can be used.
    PersonLite person = new PersonLite();
    // Using personId as ownerId gives the group a profile id through the ownerId fallback, because
    // the fresh metadata has no identity info; it is still skipped when empty or "0".
    person.metadata = new PersonMetadata();
    person.metadata.ownerId = gaiaGroup.personId;
    person.email = gaiaGroup.emails;
    person.name = gaiaGroup.names;
    person.personId = gaiaGroup.personId;
    String ggAvatar = null;
    // Extended data is built only when the group has dynamite data, and the placeholder flag is
    // then forced to false.
    if (gaiaGroup.extendedData != null && gaiaGroup.extendedData.dynamiteExtendedData != null) {
      person.extendedData = new PersonExtendedDataLite();
      person.extendedData.tlsIsPlaceholder = false;
      person.extendedData.dynamiteExtendedData = gaiaGroup.extendedData.dynamiteExtendedData;
      ggAvatar = gaiaGroup.extendedData.dynamiteExtendedData.avatarUrl;
    }

    PeopleApiLoaderItem.Builder builder =
        toPeopleApiLoaderItemBuilder(
            clientConfig, phoneNums, person, source, ResultType.GOOGLE_GROUP);

    // The dynamite avatar replaces whatever photos the shared builder produced with one
    // non-default photo carrying the default field metadata.
    if (ggAvatar != null) {
      builder.setPhotos(
          ImmutableList.of(
              Photo.builder()
                  .setValue(ggAvatar)
                  .setIsDefault(false)
                  .setSource(1)
                  .setMetadata(toPersonFieldMetadata(null, source))
                  .build()));
    }

    return builder.build();
  }

  /**
   * Plain persons go straight through the shared builder with the PERSON result type.
   */
  public static PeopleApiLoaderItem toPeopleApiLoaderItem(
      PeopleApiTopNClientConfigInternal clientConfig,
      AndroidPhoneNumbers phoneNums,
      PersonLite person,
      InternalResultSource source) {
    return toPeopleApiLoaderItemBuilder(
        clientConfig, phoneNums, person, source, ResultType.PERSON).build();
  }

  private static CertificateStatus toCertificateStatus(
      com.google.apps.people.oz.apiary.ext.proto.nano.Email.Certificate.CertificateStatus
          inputCertificateStatus) {
    // A missing status gives CertificateStatus.DEFAULT.
    if (inputCertificateStatus == null) {
      return CertificateStatus.DEFAULT;
    }
    // A missing expiry becomes 0, and the integer status code is converted by Util.ordinalToEnum.
    return CertificateStatus.create(
        (inputCertificateStatus.notAfterSec == null)
            ? 0
            : inputCertificateStatus.notAfterSec.longValue(),
        Util.ordinalToEnum(inputCertificateStatus.statusCode, CertificateStatusCodeTypeClass));
  }

  public static AffinityContext toAffinityContext(AffinityResponseContext arCtx) {
    // A null context gives the default context.
    if (arCtx == null) {
      return AffinityContext.DEFAULT_AFFINITY_CONTEXT;
    } else {
      // The threshold comes from the response when present, otherwise from the default context;
      // the version is copied as-is.
      double affinityThreshold =
          AffinityContext.DEFAULT_AFFINITY_CONTEXT.getAffinityThreshold();
      if (arCtx.affinityThreshold != null) {
        affinityThreshold = arCtx.affinityThreshold.doubleValue();
      }
      return AffinityContext.builder()
          .setAffinityVersion(arCtx.affinityVersion)
          .setAffinityThreshold(affinityThreshold)
          .build();
    }
  }

  /**
   * Caches formatted and e.164 forms of phone numbers.
   */
  static final class PhoneNumberFormatCache {
    /**
     * Maps raw phone strings to their display-formatted forms, filled by the phone loop.
     */
    public final Map<String, String> formattedNumbers = new HashMap<>();
    /**
     * Maps raw phone strings to E.164 forms, filled by getE164Number or seeded from server
     * canonical forms.
     */
    public final Map<String, String> e164Numbers = new HashMap<>();
    public final AndroidPhoneNumbers phoneNumbers;

    public PhoneNumberFormatCache(AndroidPhoneNumbers phoneNumbers) {
      this.phoneNumbers = phoneNumbers;
    }

    /**
     * Returns the cached E.164 form; on a miss it calls formatToE164 and stores the result under
     * the raw string.
     */
    public String getE164Number(String rawPhoneNumber) {
      String e164Number = e164Numbers.get(rawPhoneNumber);
      if (e164Number == null) {
        e164Number = phoneNumbers.formatToE164(rawPhoneNumber);
        e164Numbers.put(rawPhoneNumber, e164Number);
      }
      return e164Number;
    }
  }
}
