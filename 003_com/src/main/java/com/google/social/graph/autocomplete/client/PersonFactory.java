/*
 * Turns one InternalResult from an autocomplete response into a Person. A factory is made per
 * query, and build stamps that query and querySessionId onto the metadata of every contact method
 * field it emits. build sorts names and photos, then merges in-app notification targets with the
 * result's fields and orders them with the affinity comparator. It drops later fields whose key
 * repeats and turns the rest into emails, phones and notification targets, each with a running
 * position. Fields with match infos are also copied into the caller's optional builder. The client
 * config supplies the sort orderings and the grouping option that decides whether the first
 * contact method's name and photo are promoted.
 */
package com.google.social.graph.autocomplete.client;

import com.google.common.base.Preconditions;
import com.google.common.base.Strings;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Ordering;
import com.google.social.graph.autocomplete.client.common.AutocompletionType;
import com.google.social.graph.autocomplete.client.common.ClientConfigInternal;
import com.google.social.graph.autocomplete.client.common.ContactMethodField;
import com.google.social.graph.autocomplete.client.common.Email;
import com.google.social.graph.autocomplete.client.common.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.InternalFieldType;
import com.google.social.graph.autocomplete.client.common.MetadataField;
import com.google.social.graph.autocomplete.client.common.PersonFieldMetadata;
import com.google.social.graph.autocomplete.client.common.Phone;
import com.google.social.graph.autocomplete.client.common.Photo;
import com.google.social.graph.autocomplete.client.common.ResultsGroupingOption;
import com.google.social.graph.autocomplete.client.suggestions.common.Field;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResult;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResultDisplayName;
import com.google.social.graph.autocomplete.client.suggestions.common.Util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.annotation.Nullable;

/** Builds Person representations in API results for responses received by AutocompleteSession. */
public final class PersonFactory {

  /**
   * Supplies the metadata ordering used for names and photos, and the empty and non-empty query
   * grouping options read at the end of build.
   */
  private final ClientConfigInternal clientConfigInternal;
  /**
   * Copied into every emitted field's metadata; a null or empty value also selects the empty-query
   * grouping option.
   */
  private final String query;
  private final long querySessionId;

  private PersonFactory(ClientConfigInternal clientConfig, String query, long querySessionId) {
    this.clientConfigInternal = clientConfig;
    this.querySessionId = querySessionId;
    this.query = query;
  }

  /** Create PersonFactory with the given config and query metadata. */
  public static PersonFactory create(
      ClientConfigInternal clientConfig, String query, long querySessionId) {
    return new PersonFactory(clientConfig, query, querySessionId);
  }

  /**
   * Build a Person instance from the API result. If fieldsBuilder is non-null, the contact method
   * fields of the result that have match infos are added to it.
   */
  public Person build(
      InternalResult apiResult, @Nullable ImmutableList.Builder<ContactMethodField> fieldsBuilder) {
    // Fails with NullPointerException before the field list is used to size and fill the merged
    // list below.
    Preconditions.checkNotNull(apiResult.getFields());

    // The first profile id, if any, is used as the owner id.
    String ownerId = apiResult.profileIds.isEmpty() ? null : apiResult.profileIds.get(0);
    // Stays UNSPECIFIED for every result type ordinal other than 1 or 3.
    AutocompletionType metadataAutocompletionType = AutocompletionType.UNSPECIFIED;
    // Ordinal 1 is a person result, ordinal 3 a group result.
    switch (apiResult.resultType.ordinal()) {
      case 1:
        metadataAutocompletionType = AutocompletionType.PERSON;
        break;
      case 3:
        metadataAutocompletionType = AutocompletionType.GOOGLE_GROUP;
        break;
      default:
        // Unspecified
    }

    // A result without source identities gets a null IdentityInfo, not one with an empty list.
    IdentityInfo identityInfo =
        apiResult.getSourceIdentities().isEmpty()
            ? null
            : new $AutoValue_IdentityInfo.Builder()
                .setSourceIdsList(apiResult.getSourceIdentities())
                .build();

    ImmutableList<InternalResultDisplayName> names = apiResult.getDisplayNames();
    // Names are ordered by descending NAME_SORT_KEY, and ties are broken by the config's metadata
    // ordering.
    ImmutableList<Name> sortedNames =
        FluentIterable.from(names)
            .transform(FactoryUtil.NAME_CONVERTER)
            .toSortedList(
                Ordering.natural().reverse().onResultOf(FactoryUtil.NAME_SORT_KEY)
                    .compound(
                        clientConfigInternal.getMetadataFieldOrderingConvention().ordering));
    ImmutableList<Photo> photos = apiResult.photos;
    ImmutableList<Photo> sortedPhotos =
        FluentIterable.from(photos)
            .toSortedList(clientConfigInternal.getMetadataFieldOrderingConvention().ordering);

    ImmutableList.Builder<InAppNotificationTarget> inAppNotifications = ImmutableList.builder();
    ImmutableList.Builder<Email> emails = ImmutableList.builder();
    ImmutableList.Builder<Phone> phones = ImmutableList.builder();
    // Sized up front to hold both input lists.
    List<MetadataField> fields =
        new ArrayList<>(
            apiResult.getFields().size() + apiResult.getInAppNotificationTargets().size());
    fields.addAll(apiResult.getInAppNotificationTargets());
    // Notification targets go in first, and Collections.sort is stable, so at equal affinity they
    // stay ahead of regular fields.
    fields.addAll(apiResult.getFields());
    Collections.sort(fields, Util.METADATA_FIELD_AFFINITY_DESCENDING_COMPARATOR);

    // Remove fields with a key already seen, keeping the one with the higher affinity.
    Set<String> fieldKeys = new HashSet<>();
    Iterator<? extends MetadataField> iter = fields.iterator();
    while (iter.hasNext()) {
      // Keys are checked in sorted order, so the first field with a key survives and later ones
      // are removed; for keys a, b, a the second a is dropped. Only Field instances take part.
      MetadataField field = iter.next();
      if (field instanceof InAppNotificationTarget) {
        continue;
      }
      if (field instanceof Field) {
        String key = ((Field) field).getKey();
        if (fieldKeys.contains(key)) {
          iter.remove();
        }
        // Re-adding a key that is already present leaves the set unchanged.
        fieldKeys.add(key);
      }
    }

    // Counts only fields that become contact method fields, so emitted fields get consecutive
    // positions 0, 1, 2… in sorted order.
    int position = 0;
    for (MetadataField field : fields) {
      // Each field gets its own metadata, built from the field's metadata plus this factory's
      // query and session id.
      PersonFieldMetadata.Builder fieldMetadataBuilder = PersonFieldMetadata.builder();
      fieldMetadataBuilder.mergeFrom(field.getMetadata());
      fieldMetadataBuilder.setQuery(query);
      fieldMetadataBuilder.setQuerySessionId(querySessionId);
      PersonFieldMetadata personFieldMetadata = fieldMetadataBuilder.build();

      // Stays null for Field types other than EMAIL and PHONE_NUMBER and for other MetadataField
      // kinds; such fields are skipped below and use no position.
      ContactMethodField contactMethodField = null;
      if (field instanceof Field) {
        Field internalField = (Field) field;
        if (internalField.getFieldType() == InternalFieldType.EMAIL) {
          contactMethodField =
              Email.builder()
                  .setValue(internalField.getValue())
                  .setMetadata(personFieldMetadata)
                  .setExtendedData(internalField.getEmailExtendedData())
                  .setCertificates(internalField.getCertificates())
                  .build();
        } else if (internalField.getFieldType() == InternalFieldType.PHONE_NUMBER) {
          contactMethodField =
              Phone.builder()
                  .setValue(internalField.getValue())
                  .setMetadata(personFieldMetadata)
                  .build();
        }
      } else if (field instanceof InAppNotificationTarget) {
        contactMethodField =
            ((InAppNotificationTarget) field).toBuilder()
                .setMetadata(personFieldMetadata)
                .build();
      }

      if (contactMethodField != null) {

        PersonFieldMetadata fieldMetadata = contactMethodField.getMetadata();
        // Both positions are written onto the already-built metadata object, so the Person built
        // later sees them.
        fieldMetadata.personLevelPosition = apiResult.getPersonLevelPosition();
        // Post-increment: the first emitted field gets 0, the next 1.
        fieldMetadata.fieldLevelPosition = position++;
        if (fieldsBuilder != null) {
          // Fields without match infos can not be used for highlighting, so they are not sent to
          // the app.
          if (!contactMethodField.getMetadata().matchInfos.isEmpty()) {
            fieldsBuilder.add(contactMethodField);
          }
        }

        // Ordinal 0 is an email, 1 a phone, 2 an in-app notification target.
        switch (contactMethodField.getType().ordinal()) {
          case 0:
            emails.add(contactMethodField.asEmail());
            break;
          case 1:
            phones.add(contactMethodField.asPhone());
            break;
          case 2:
            inAppNotifications.add(contactMethodField.asInAppNotificationTarget());
            break;
          default:
            break;
        }
      }
    }

    // The second setAutocompletionType call replaces the first, so the stored type is the one
    // derived from the result type above.
    PersonMetadata metadata =
        new $AutoValue_PersonMetadata.Builder()
            .setAutocompletionType(AutocompletionType.UNSPECIFIED)
            .setOwnerId(ownerId)
            .setIdentityInfo(identityInfo)
            .setAutocompletionType(metadataAutocompletionType)
            .build();

    // The promotion flag starts false and is overwritten just below.
    Person.Builder personBuilder =
        new $AutoValue_Person.Builder()
            .setToPromoteNameAndPhotoForFirstContactMethod(false)
            .setMetadata(metadata)
            .setNamesList(sortedNames)
            .setEmailsList(emails.build())
            .setPhonesList(phones.build())
            .setPhotosList(sortedPhotos)
            .setInAppNotificationTargetsList(inAppNotifications.build())
            .setExtendedData(apiResult.personExtendedData)
            .setPersonId(apiResult.peopleApiId);

    ResultsGroupingOption resultsGroupingOption =
        Strings.isNullOrEmpty(query)
            ? clientConfigInternal.getEmptyQueryResultGroupingOption()
            : clientConfigInternal.getNonEmptyQueryResultGroupingOption();
    // Promotion is true only when the selected grouping option is COALESCED.
    personBuilder.setToPromoteNameAndPhotoForFirstContactMethod(
        ResultsGroupingOption.COALESCED == resultsGroupingOption);
    return personBuilder.build();
  }
}
