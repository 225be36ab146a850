/*
 * Defines a loader that fetches device contacts for a query and passes them to a consumer as a
 * DeviceContactsResult, together with the immutable Item value type for one contact. An Item is
 * built through its Builder and later turned into an InternalResultBuilder by
 * toInternalResultBuilder. That method tags the result as a device-sourced person, records the
 * contact's id and lookup key as its source identity, and copies its names, fields and photo.
 * Callers can check hasLocalDeviceContactsPermission before asking for items.
 */
package com.google.social.graph.autocomplete.client.suggestions.devicecontactfilter;

import com.google.auto.value.AutoValue;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.social.graph.autocomplete.client.common.$AutoValue_SourceIdentity;
import com.google.social.graph.autocomplete.client.common.Consumer;
import com.google.social.graph.autocomplete.client.common.ContainerType;
import com.google.social.graph.autocomplete.client.common.Photo;
import com.google.social.graph.autocomplete.client.common.Provenance;
import com.google.social.graph.autocomplete.client.suggestions.common.Field;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResultBuilder;
import com.google.social.graph.autocomplete.client.suggestions.common.InternalResultDisplayName;
import com.google.social.graph.autocomplete.client.suggestions.common.LoaderField;
import com.google.social.graph.autocomplete.client.suggestions.common.LoaderQueryOptions;
import com.google.social.graph.autocomplete.client.suggestions.common.RankingFeatureSet;
import com.google.social.graph.autocomplete.client.suggestions.common.ResultType;

public interface DeviceContactFilterLoader {

  /** Returns true if there are local contacts permissions. */
  boolean hasLocalDeviceContactsPermission();

  /** Returns all device contact loader items for the given PLR query. */
  void loadItems(String pqr, LoaderQueryOptions loaderQueryOptions,
                 Consumer<DeviceContactsResult> consumer);

  /** A device contact returned by the loader. */
  @AutoValue
  abstract class Item {

    public abstract String getDeviceLookupKey();

    public abstract long getDeviceContactId();

    public abstract ImmutableList<InternalResultDisplayName> getDisplayNames();

    public abstract ImmutableList<LoaderField> getFields();

    public abstract RankingFeatureSet getRankingFeatureSet();

    public abstract Photo getPhoto();

    /** Converts this contact into a person result, attaching any known field affinities. */
    public final InternalResultBuilder toInternalResultBuilder(
        ImmutableMap<LoaderField, Double> affinities) {
      // The numeric contact id is stored in hexadecimal form as the source identity id; for
      // example, id 255 becomes "ff" and id 4096 becomes "1000".
      String contactIdHex = Long.toHexString(getDeviceContactId());
      InternalResultBuilder result = new InternalResultBuilder();
      result.resultType = ResultType.PERSON;
      result.displayNames = getDisplayNames();
      // The builder returned by addProvenance is kept, so every later step works on whatever that
      // call hands back.
      result = result.addProvenance(Provenance.DEVICE);
      // The identity pairs the hex id with the device lookup key, which ties the result back to
      // this device contact.
      result.sourceIdentities.add(
          new $AutoValue_SourceIdentity.Builder()
              .setContainerType(ContainerType.DEVICE_CONTACT)
              .setId(contactIdHex)
              .setDeviceContactLookupKey(getDeviceLookupKey())
              .build());
      // Each loader field becomes a Field. When the affinities map is non-null and has an entry
      // for that field, the entry's value is written into the field's merged affinity; otherwise
      // the metadata keeps its default. A null map is accepted and just skips the lookup.
      for (LoaderField loaderField : getFields()) {
        Field field = Field.builder(loaderField).build();
        if (affinities != null) {
          Double affinity = affinities.get(loaderField);
          if (affinity != null) {
            field.getMetadata().mergedAffinity = affinity;
          }
        }
        result.addField(field);
      }
      // A contact without a photo adds nothing here, so the result then has no photo entry.
      if (getPhoto() != null) {
        result.addPhoto(getPhoto());
      }
      return result;
    }

    @AutoValue.Builder
    public abstract static class Builder {

      public abstract Builder setDeviceLookupKey(String deviceLookupKey);

      public abstract Builder setDeviceContactId(long deviceContactId);

      public abstract Builder setDisplayNames(
          ImmutableList<InternalResultDisplayName> displayNames);

      public abstract Builder setFields(
          ImmutableList<LoaderField> fields);

      public abstract Builder setRankingFeatureSet(
          RankingFeatureSet rankingFeatureSet);

      public abstract Builder setPhoto(Photo photo);

      public abstract Item build();

    }
  }

}
