package com.google.android.libraries.social.populous.suggestions.core;

import com.airbnb.lottie.model.content.GradientType;
import com.google.common.base.Function;
import com.google.common.base.Predicates;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.google.android.libraries.social.populous.core.FieldWithKey;
import com.google.android.libraries.social.populous.core.GroupOrigin;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.MetadataField;
import com.google.android.libraries.social.populous.core.PeopleApiAffinity;
import com.google.android.libraries.social.populous.core.PersonExtendedData;
import com.google.android.libraries.social.populous.core.Photo;
import com.google.android.libraries.social.populous.core.Provenance;
import com.google.android.libraries.social.populous.core.SourceIdentity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Internal representation of an autocomplete result.
 */
public final class InternalResult {
  /**
   * Sorts by ascending source value, so a photo with a lower source comes first.
   */
  public static final Comparator<Photo> PHOTO_COMPARATOR =
      new Comparator<Photo>() {
        @Override
        public final int compare(Photo photo1, Photo photo2) {
          return photo1.getSource() - photo2.getSource();
        }
      };

  public static final Function<Photo, String> PHOTO_STRING_TRANSFORMER =
      new Function<Photo, String>() {
        @Override
        public final String apply(Photo photo) {
          return photo.getValue();
        }
      };

  /**
   * Sorts by the source number, so a display name from a lower-numbered source comes first.
   */
  public static final Comparator<InternalResultDisplayName> DISPLAYNAME_COMPARATOR =
      new Comparator<InternalResultDisplayName>() {
        @Override
        public final int compare(InternalResultDisplayName field1, InternalResultDisplayName field2) {
          return field1.getSource$ar$edu() - field2.getSource$ar$edu();
        }
      };

  /**
   * The container type is part of the string, so the same value from two containers gives two
   * different strings, as in "A:Ann" and "B:Ann".
   */
  public static final Function<InternalResultDisplayName, String>
      DISPLAYNAME_STRING_TRANSFORMER =
      new Function<InternalResultDisplayName, String>() {
        @Override
        public final String apply(InternalResultDisplayName field) {
          return String.format("%s:%s", field.getMetadata().getContainerType(), field.getValue());
        }
      };

  /** 1 unspecified, 2 person, 3 group, 4 google group. */
  public final int resultType$ar$edu;

  public PeopleApiAffinity peopleApiAffinity;


  public double mergedAffinity;

  public ImmutableList<InternalResultDisplayName> displayNames;

  public ImmutableList<Photo> photos;

  public ImmutableList<InAppNotificationTarget> inAppNotificationTargets;

  public EnumSet<Provenance> provenance;

  public String personLoggingId;

  public ImmutableList<Field> fields;

  public final ImmutableList<String> profileIds;

  public boolean hasMatchInfos;

  public final PersonExtendedData personExtendedData;

  public ImmutableList<SourceIdentity> sourceIdentities;

  /**
   * Guards the mutable data and the lazily built key and key sets; every getter below reads under
   * it.
   */
  public final Object cachedValueLock = new Object();

  // Cached value of the calculated key.
  public String key = null;

  public int groupSize;

  public ImmutableList<GroupOrigin> groupOrigins;

  public final String peopleApiId;

  public ImmutableList<InternalResult> groupMembersSnippet;

  public int personLevelPosition;

  public Set<String> fieldsKeySet;

  public Set<String> displayNameSet;

  private Set<String> inAppNotificationTargetSet;

  public boolean isAZTopContact;

  public InternalResult(
      int resultType$ar$edu,
      PeopleApiAffinity peopleApiAffinity,
      double mergedAffinity,
      ImmutableList<InternalResultDisplayName> displayNames,
      ImmutableList<Photo> photos,
      ImmutableList<InAppNotificationTarget> inAppNotificationTargets,
      EnumSet<Provenance> provenance,
      String personLoggingId,
      ImmutableList<Field> fields,
      boolean hasMatchInfos,
      ImmutableList<String> profileIds,
      PersonExtendedData personExtendedData,
      ImmutableList<SourceIdentity> sourceIdentities,
      int groupSize,
      ImmutableList<GroupOrigin> groupOrigins,
      ImmutableList<InternalResult> groupMembersSnippet,
      String peopleApiId,
      int personLevelPosition,
      boolean isAZTopContact) {
    this.resultType$ar$edu = resultType$ar$edu;
    this.peopleApiAffinity = peopleApiAffinity;
    this.mergedAffinity = mergedAffinity;
    this.displayNames = displayNames;
    this.photos = photos;
    this.inAppNotificationTargets = inAppNotificationTargets;
    this.provenance = provenance;
    this.personLoggingId = personLoggingId;
    this.fields = fields;
    this.profileIds = profileIds;
    this.hasMatchInfos = hasMatchInfos;
    this.personExtendedData = personExtendedData;
    this.sourceIdentities = sourceIdentities;
    this.groupSize = groupSize;
    this.groupOrigins = groupOrigins;
    this.groupMembersSnippet = groupMembersSnippet;
    this.peopleApiId = peopleApiId;
    this.personLevelPosition = personLevelPosition;
    this.isAZTopContact = isAZTopContact;
  }

  /**
   * Merges two lists of contact methods by key, keeping the order in which keys first appear.
   *
   * <p>Of two contact methods with the same key, the one with the higher merged affinity is kept
   * and takes over the metadata of the other.
   */
  public static <T extends FieldWithKey & MetadataField> ImmutableList<T> mergeContactMethods(
          ImmutableList<T> first, ImmutableList<T> second) {
    if (first.isEmpty()) {
      return second;
    }
    if (second.isEmpty()) {
      return first;
    }
    Map<String, T> map = new HashMap<>();
    List<String> orderedKeys = new ArrayList<>();
    for (T item : FluentIterable.concat(first, second)) {
      String contactKey = item.getKey();
      T existing = map.get(contactKey);
      if (existing == null) {
        map.put(contactKey, item);
        orderedKeys.add(contactKey);
      } else if (item.getMetadata().mergedAffinity > existing.getMetadata().mergedAffinity) {
        item.getMetadata().mergeFrom(existing.getMetadata());
        map.put(contactKey, item);
      } else {
        existing.getMetadata().mergeFrom(item.getMetadata());
      }
    }
    ImmutableList.Builder<T> builder = ImmutableList.builder();
    for (String contactKey : orderedKeys) {
      builder.add(map.get(contactKey));
    }
    return builder.build();
  }

  /** A result the matcher found no match in for the current query. */
  public final boolean isHidden() {
    return !hasMatchInfos;
  }

  public final ImmutableList<Field> getFields() {
    synchronized (cachedValueLock) {
      return fields;
    }
  }

  public final ImmutableList<SourceIdentity> getSourceIdentities() {
    synchronized (cachedValueLock) {
      return sourceIdentities;
    }
  }

  public final int getPersonLevelPosition() {
    synchronized (cachedValueLock) {
      return personLevelPosition;
    }
  }

  public final ImmutableList<InternalResultDisplayName> getDisplayNames() {
    synchronized (cachedValueLock) {
      return displayNames;
    }
  }

  /**
   * Both checks use one lock, so a concurrent change of provenance cannot fall between them.
   */
  public final boolean hasCloudOrAutocompleteProvenance() {
    synchronized (cachedValueLock) {
      return provenance.contains(Provenance.CLOUD) || provenance.contains(Provenance.PAPI_AUTOCOMPLETE);
    }
  }

  public final EnumSet<Provenance> getProvenance() {
    synchronized (cachedValueLock) {
      return provenance;
    }
  }

  public final void setInAppNotificationTargets(ImmutableList<InAppNotificationTarget> in) {
    synchronized (cachedValueLock) {
      // Both caches depend on the targets, so they are dropped together. fieldsKeySet stays,
      // because the fields have not changed.
      inAppNotificationTargetSet = null;
      key = null;
      inAppNotificationTargets = in;
    }
  }

  public final ImmutableList<InAppNotificationTarget> getInAppNotificationTargets() {
    synchronized (cachedValueLock) {
      return inAppNotificationTargets;
    }
  }

  /**
   * A group key depends only on peopleApiId. Other keys join field keys and target keys, with ";"
   * only when both parts are non-empty. Fields keyed "a" with no targets give the key "a".
   */
  public final String getKey() {
    synchronized (cachedValueLock) {
      if (key == null) {
        if (resultType$ar$edu == 3) {
          key = Util.getGroupKey(peopleApiId);
        } else {
          String fieldsKey = Util.getJoinedKey(getFieldsKeySet());
          String inAppNotificationTargetsKey = Util.getJoinedKey(getInAppNotificationTargetSet());
          String seperator =
                  fieldsKey.length() > 0 && inAppNotificationTargetsKey.length() > 0 ? ";" : "";
          key = String.format("%s%s%s", fieldsKey, seperator, inAppNotificationTargetsKey);
        }
      }
      return key;
    }
  }

  /**
   * Built once and then reused. Duplicate field keys collapse into one entry.
   */
  private Set<String> getFieldsKeySet() {
    synchronized (cachedValueLock) {
      if (fieldsKeySet == null) {
        fieldsKeySet =
                ImmutableSet.copyOf(
                        FluentIterable.from(fields)
                                .transform(
                                        new Function<Field, String>() {
                                          public String apply(Field field) {
                                            return field == null ? null : field.getKey();
                                          }
                                        })
                                .getDelegate());
      }
      return fieldsKeySet;
    }
  }

  private Set<String> getInAppNotificationTargetSet() {
    synchronized (cachedValueLock) {
      if (inAppNotificationTargetSet == null) {
        inAppNotificationTargetSet =
                ImmutableSet.copyOf(
                        FluentIterable.from(inAppNotificationTargets)
                                .transform(
                                        new Function<InAppNotificationTarget, String>() {
                                          public String apply(InAppNotificationTarget field) {
                                            return field == null ? null : field.getKey();
                                          }
                                        })
                                .getDelegate());
      }
      return inAppNotificationTargetSet;
    }
  }

  /**
   * Uses only the name values, not their container types. Null values are dropped, so a result
   * whose names are all null counts as having none.
   */
  private Set<String> getDisplayNameSet() {
    synchronized (cachedValueLock) {
      if (displayNameSet == null) {
        displayNameSet =
                ImmutableSet.copyOf(
                        FluentIterable.from(displayNames)
                                .transform(
                                        new Function<InternalResultDisplayName, String>() {
                                          @Override
                                          public String apply(InternalResultDisplayName field) {
                                            return field == null ? null : field.getValue();
                                          }
                                        })
                                .filter(Predicates.notNull())
                                .getDelegate());
      }
      return displayNameSet;
    }
  }

  // Compares the field and in-app notification target keys of two non-group results of the same
  // type; other combinations are not comparable.
  public final int compareResultData(InternalResult otherResult) {
    // A group result, or two results of different types, is never comparable. Otherwise the field
    // key sets are compared first, and the target key sets are then combined into that comparison.
    int comparisonInfo =
            ((resultType$ar$edu == 3) || (resultType$ar$edu != otherResult.resultType$ar$edu))
                    ? GradientType.NOT_COMPARABLE
                    : GradientType.combinedCompare(
                    GradientType.compare(getFieldsKeySet(), otherResult.getFieldsKeySet()),
                    getInAppNotificationTargetSet(),
                    otherResult.getInAppNotificationTargetSet());
    // Equal key sets are returned as is, whatever the names. If either side has no display names,
    // the name check is skipped.
    if (comparisonInfo != GradientType.NOT_COMPARABLE
            && comparisonInfo != GradientType.EQUAL
            && !getDisplayNameSet().isEmpty()
            && !otherResult.getDisplayNameSet().isEmpty()) {
      // If both have display names and they have no overlap, then don't merge.
      if (Sets.intersection(getDisplayNameSet(), otherResult.getDisplayNameSet()).isEmpty()) {
        return GradientType.NOT_COMPARABLE;
      }
    }
    return comparisonInfo;
  }

  /**
   * Merges each of {@code fields} with the field of the same key in {@code otherFieldMap}, if any,
   * and returns the merged fields.
   *
   * <p>Of two matching fields, the one with the higher merged affinity is kept and takes over the
   * metadata of the other.
   *
   * @param fields an {@link ImmutableList} of the fields to merge into.
   * @param otherFieldMap the other fields keyed by the field key.
   * @return a new {@link ImmutableList} containing the merged fields.
   */
  public static ImmutableList<Field> getMergedFields(
          ImmutableList<Field> fields, final Map<String, Field> otherFieldMap) {
    // The output keeps the length and order of fields, and a null field stays null. Entries of
    // otherFieldMap with no matching key are left out. On equal affinity, the field from fields is
    // kept.
    return ImmutableList.copyOf(
            Lists.transform(
                    fields,
                    new Function<Field, Field>() {
                      @Override
                      public Field apply(Field value) {
                        if (value == null) {
                          return null;
                        }

                        Field otherField = otherFieldMap.get(value.getKey());
                        // Return other result data if it has higher affinity.
                        if (otherField != null
                                && (value.getMetadata().mergedAffinity
                                < otherField.getMetadata().mergedAffinity)) {
                          otherField.getMetadata().mergeFrom(value.getMetadata());
                          return otherField;
                        }
                        if (otherField != null) {
                          value.getMetadata().mergeFrom(otherField.getMetadata());
                        }
                        return value;
                      }
                    }));
  }

  /**
   * Merges and sorts {@code T}s of {@code first} and {@code second}.
   *
   * <p>Of several items with the same key, the first in sorted order is kept and takes over the
   * metadata of the others.
   *
   * @param first the first {@link T}s
   * @param second the second {@link T}s
   * @param keyFunction the {@link Function} that gives the key to tell {@code T}s apart.
   * @param comparator the comparator of {@link T}s.
   * @param <T> the type of {@link T}s.
   * @return an {@link ImmutableList<T>} containing non-duplicated first and second {@link T}s.
   */
  public static <T extends MetadataField> ImmutableList<T> mergeAndSort(
          Iterable<T> first, Iterable<T> second, Function<T, String> keyFunction, Comparator<T> comparator) {
    // Sorting before removing duplicates makes the first item in comparator order win for each
    // key. Ties keep their order from the concatenation, so an item from first comes before an
    // equal one from second.
    List<T> sortedList = FluentIterable.concat(first, second).toSortedList(comparator);

    Map<String, T> map = new HashMap<>();
    ImmutableList.Builder<T> builder = ImmutableList.builder();
    for (T item : sortedList) {
      String key = keyFunction.apply(item);
      T value = map.get(key);
      if (value == null) {
        map.put(key, item);
        builder.add(item);
      } else {
        value.getMetadata().mergeFrom(item.getMetadata());
      }
    }
    return builder.build();
  }

  /**
   * Merges {@link SourceIdentity}s from {@code otherResult} into {@code sourceIdentities}.
   *
   * @param sourceIdentities an {@link ImmutableList} of the source identities to merge into.
   * @param otherResult the other internal result containing source identities to merge into.
   * @return a new {@link ImmutableList} containing merged {@link SourceIdentity}s.
   */
  public static ImmutableList<SourceIdentity> getMergedSourceIdentities(
          ImmutableList<SourceIdentity> sourceIdentities, InternalResult otherResult) {
    // Plain concatenation: no item is removed as a duplicate, and this list's identities come
    // first.
    ImmutableList.Builder<SourceIdentity> mergedIdentities = ImmutableList.builder();
    mergedIdentities.addAll(sourceIdentities);
    mergedIdentities.addAll(otherResult.getSourceIdentities());
    return mergedIdentities.build();
  }

}
