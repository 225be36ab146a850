/*
 * Immutable value for one device contact: its id, lookup key, display names, fields, ranking
 * features and photo, each returned by its getter exactly as passed in. The constructor stores its
 * arguments without checks.
 */
package com.google.android.libraries.social.populous.suggestions.devicecontactfilter;

import com.google.android.libraries.social.populous.core.Photo;
import com.google.android.libraries.social.populous.suggestions.core.RankingFeatureSet;
import com.google.common.collect.ImmutableList;

/** A device contact as {@link ContactUtil} loads it. */
final class AutoValue_DeviceContactFilterLoader_Item extends DeviceContactFilterLoader$Item {
  private final long deviceContactId;
  private final String deviceLookupKey;
  private final ImmutableList displayNames;
  private final ImmutableList fields;
  private final RankingFeatureSet rankingFeatureSet;
  private final Photo photo;

  /**
   * Arguments follow the field order. Swapping the two ImmutableList arguments would still compile
   * but would mix names and fields.
   */
  AutoValue_DeviceContactFilterLoader_Item(long deviceContactId, String deviceLookupKey,
      ImmutableList displayNames, ImmutableList fields, RankingFeatureSet rankingFeatureSet,
      Photo photo) {
    this.deviceContactId = deviceContactId;
    this.deviceLookupKey = deviceLookupKey;
    this.displayNames = displayNames;
    this.fields = fields;
    this.rankingFeatureSet = rankingFeatureSet;
    this.photo = photo;
  }

  @Override public long getDeviceContactId() { return deviceContactId; }
  @Override public String getDeviceLookupKey() { return deviceLookupKey; }
  @Override public ImmutableList getDisplayNames() { return displayNames; }
  @Override public ImmutableList getFields() { return fields; }
  @Override public RankingFeatureSet getRankingFeatureSet() { return rankingFeatureSet; }
  @Override public Photo getPhoto() { return photo; }

  @Override
  public String toString() {
    // Prints only the id, names and fields, leaving out lookup key, ranking features and photo, so
    // two different items can print alike.
    return "Item{id=" + deviceContactId + ", names=" + displayNames + ", fields=" + fields + "}";
  }
}
