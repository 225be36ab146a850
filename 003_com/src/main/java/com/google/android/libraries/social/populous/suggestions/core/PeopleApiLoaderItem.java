/*
 * Abstract immutable record of one loaded person or group: ordered emails, phones and in-app
 * targets, photos, names, group data and nested group members. The ordered lists may contain the
 * shared EMPTY_FIELD and EMPTY_IANT placeholders, which the iterable views drop by identity.
 * toInternalResultBuilder converts the item into an InternalResultBuilder. It wraps fields and
 * targets, rebuilds photo metadata, builds display names with their own metadata, and converts up
 * to four group members recursively. builder() and toBuilder() produce the concrete builder,
 * either with defaults or with this item's values.
 */
package com.google.android.libraries.social.populous.suggestions.core;

import com.google.android.libraries.social.populous.core.$AutoValue_InAppNotificationTarget$Builder;
import com.google.android.libraries.social.populous.core.$AutoValue_PeopleApiAffinity;
import com.google.android.libraries.social.populous.core.$AutoValue_Photo$Builder;
import com.google.android.libraries.social.populous.core.GroupOrigin;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget;
import com.google.android.libraries.social.populous.core.InAppNotificationTarget$Builder;
import com.google.android.libraries.social.populous.core.InternalFieldType;
import com.google.android.libraries.social.populous.core.PeopleApiAffinity;
import com.google.android.libraries.social.populous.core.PersonExtendedData;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata;
import com.google.android.libraries.social.populous.core.PersonFieldMetadata$Builder;
import com.google.android.libraries.social.populous.core.Photo;
import com.google.android.libraries.social.populous.core.Photo$Builder;
import com.google.android.libraries.social.populous.core.Provenance;
import com.google.android.libraries.social.populous.core.SourceIdentity;
import com.google.common.base.Predicate;
import com.google.common.collect.FluentIterable;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.ArrayList;
import java.util.Iterator;

public abstract class PeopleApiLoaderItem {
  public abstract PeopleApiAffinity getPeopleApiAffinity();

  public abstract int getResultType$ar$edu();

  public abstract int getInternalResultSource$ar$edu();

  public abstract ImmutableList<String> getProfileIds();

  public abstract ImmutableList<LoaderField> getOrderedEmails();

  /**
   * Placeholder field, matched by identity: a separately built field with equal contents is not
   * filtered out.
   */
  public static final LoaderField EMPTY_FIELD;

  public abstract ImmutableList<LoaderField> getOrderedPhones();

  public abstract ImmutableList<Photo> getPhotos();

  public abstract ImmutableList<InAppNotificationTarget> getOrderedIants();

  /**
   * Placeholder target, dropped from getInAppNotificationTargets by identity comparison.
   */
  public static final InAppNotificationTarget EMPTY_IANT;

  public abstract PersonExtendedData getExtendedData();

  public abstract ImmutableList<SourceIdentity> getSourceIdentities();

  public abstract int getGroupSize();

  public abstract ImmutableList<GroupOrigin> getGroupOrigins();

  public abstract String getPeopleApiId();

  public abstract ImmutableList<PeopleApiLoaderItem> getGroupMembers();

  public abstract ImmutableList<PeopleApiLoaderItem$Name> getDisplayNames();

  /** A builder holding this item's values. */
  public final PeopleApiLoaderItem$Builder toBuilder() {
    // Copies every property reference into a fresh builder. The lists are immutable, so item and
    // builder can share them.
    AutoValue_PeopleApiLoaderItem$Builder builder = new AutoValue_PeopleApiLoaderItem$Builder();
    builder.peopleApiAffinity = getPeopleApiAffinity();
    builder.resultType = getResultType$ar$edu();
    builder.internalResultSource = getInternalResultSource$ar$edu();
    builder.profileIds = getProfileIds();
    builder.orderedEmails = getOrderedEmails();
    builder.orderedPhones = getOrderedPhones();
    builder.photos = getPhotos();
    builder.orderedIants = getOrderedIants();
    builder.extendedData = getExtendedData();
    builder.sourceIdentities = getSourceIdentities();
    builder.groupSize = getGroupSize();
    builder.groupOrigins = getGroupOrigins();
    builder.peopleApiId = getPeopleApiId();
    builder.groupMembers = getGroupMembers();
    builder.displayNames = getDisplayNames();
    return builder;
  }

  static {
    // Both placeholders are built once at class load. Only their identity matters to the filters
    // below.
    LoaderField$Builder fieldBuilder = LoaderField.builder();
    fieldBuilder.setFieldType$ar$ds(InternalFieldType.PROFILE_ID);
    fieldBuilder.setValue$ar$ds$e79c0d9c_0("");
    fieldBuilder.setCanonicalValue$ar$ds("");
    PersonFieldMetadata$Builder metadataBuilder = PersonFieldMetadata.builder();
    PersonFieldMetadata metadata = metadataBuilder.build();
    ((AutoValue_LoaderField$Builder) fieldBuilder).metadata = metadata;
    EMPTY_FIELD = fieldBuilder.build();

    InAppNotificationTarget$Builder targetBuilder = InAppNotificationTarget.builder();
    targetBuilder.setValue$ar$ds$41e38e91_0("");
    PersonFieldMetadata$Builder targetMetadataBuilder = PersonFieldMetadata.builder();
    // The placeholder target's metadata carries PAPI_TOPN provenance and the default affinity,
    // with merged affinity set to that affinity's value so the two agree.
    targetMetadataBuilder.addProvenance$ar$ds(Provenance.PAPI_TOPN);
    targetMetadataBuilder.peopleApiAffinity = PeopleApiAffinity.DEFAULT_AFFINITY;
    targetMetadataBuilder.mergedAffinity =
        (($AutoValue_PeopleApiAffinity) PeopleApiAffinity.DEFAULT_AFFINITY).value;
    PersonFieldMetadata targetMetadata = targetMetadataBuilder.build();
    $AutoValue_InAppNotificationTarget$Builder autoTargetBuilder =
        ($AutoValue_InAppNotificationTarget$Builder) targetBuilder;
    autoTargetBuilder.metadata = targetMetadata;
    autoTargetBuilder.targetType$ar$edu = 1;
    EMPTY_IANT = targetBuilder.build();
  }

  /**
   * Lazy filtered view, re-evaluated on each iteration over the ordered targets.
   */
  public final Iterable<InAppNotificationTarget> getInAppNotificationTargets() {
    ImmutableList<InAppNotificationTarget> input = getOrderedIants();
    Predicate<InAppNotificationTarget> predicate = new Predicate<InAppNotificationTarget>() {
      public final boolean apply(InAppNotificationTarget input) {
        return input != PeopleApiLoaderItem.EMPTY_IANT;
      }
    };
    return Iterables.filter(input, predicate);
  }

  /**
   * Yields emails first, then phones, skipping placeholders. For emails [e1, EMPTY_FIELD] and
   * phones [p1], it yields e1, p1.
   */
  public final Iterable<LoaderField> getLoaderFields() {
    ImmutableList<LoaderField> input = getOrderedEmails();
    Predicate<LoaderField> predicate = new Predicate<LoaderField>() {
      public final boolean apply(LoaderField field) {
        return field != PeopleApiLoaderItem.EMPTY_FIELD;
      }
    };
    Iterable<LoaderField> emails = Iterables.filter(input, predicate);
    ImmutableList<LoaderField> input2 = getOrderedPhones();
    Predicate<LoaderField> predicate2 = new Predicate<LoaderField>() {
      public final boolean apply(LoaderField field) {
        return field != PeopleApiLoaderItem.EMPTY_FIELD;
      }
    };
    Iterable<LoaderField> filter = Iterables.filter(input2, predicate2);
    return FluentIterable.concat(emails, filter);
  }

  /** The item's emails and phones as fields (sharing the loader fields' metadata). */
  public final ImmutableList<Field> getFields() {
    // Each loader field is wrapped through Field.builder in getLoaderFields order.
    ImmutableList.Builder<Field> fields = ImmutableList.builder();
    for (LoaderField loaderField : getLoaderFields()) {
      fields.add(Field.builder(loaderField).build());
    }
    return fields.build();
  }

  /**
   * Keeps only fields whose People API affinity is strictly above zero; zero and negative values
   * are dropped.
   */
  public final Iterable<LoaderField> getNonZeroAffinityLoaderFields() {
    Iterable<LoaderField> loaderFields = getLoaderFields();
    Predicate<LoaderField> predicate = new Predicate<LoaderField>() {
      public final boolean apply(LoaderField field) {
        return field.getMetadata().peopleApiAffinity.getValue() > 0.0;
      }
    };
    return Iterables.filter(loaderFields, predicate);
  }

  public final InternalResult toInternalResult(boolean nonZeroAffinityOnly) {
    return toInternalResultBuilder(nonZeroAffinityOnly).build();
  }

  public final InternalResultBuilder toInternalResultBuilder(boolean nonZeroAffinityOnly) {
    InternalResultBuilder builder = InternalResultBuilder.newBuilder();
    builder.resultType$ar$edu = getResultType$ar$edu();
    // Provenance comes from the item's source, and the logging id from its affinity.
    builder.provenance =
        InternalResult$InternalResultSource.toProvenanceSet$ar$edu(getInternalResultSource$ar$edu());
    builder.personLoggingId = (($AutoValue_PeopleApiAffinity) getPeopleApiAffinity()).loggingId;
    builder.peopleApiAffinity = getPeopleApiAffinity();
    builder.mergedAffinity = getPeopleApiAffinity().getValue();
    // The item's immutable lists are assigned directly here rather than appended.
    builder.profileIds = getProfileIds();
    builder.personExtendedData = getExtendedData();
    builder.sourceIdentities = getSourceIdentities();
    ImmutableList<Photo> photos = getPhotos();
    // Each photo is rebuilt with metadata from a new metadata builder that merges the photo's own
    // metadata.
    for (int i = 0; i < photos.size(); i++) {
      Photo photo = photos.get(i);
      Photo$Builder builder2 = photo.autoToBuilder();
      PersonFieldMetadata$Builder builder3 = PersonFieldMetadata.builder();
      builder3.mergeFrom$ar$ds$9a1f8d22_0(photo.getMetadata());
      PersonFieldMetadata metadata = builder3.build();
      (($AutoValue_Photo$Builder) builder2).metadata = metadata;
      builder.addPhoto$ar$ds(builder2.build());
    }
    Iterable<InAppNotificationTarget> targets = getInAppNotificationTargets();
    // The placeholder target is already excluded; each real target is rebuilt through its own
    // builder.
    for (InAppNotificationTarget target : targets) {
      InAppNotificationTarget$Builder builder2 = target.toBuilder();
      builder.addInAppNotificationTarget$ar$ds(builder2.build());
    }
    // The flag picks the positive-affinity view. The same iterable decides below whether an empty
    // name list is replaced.
    Iterable<LoaderField> fields =
        (nonZeroAffinityOnly) ? getNonZeroAffinityLoaderFields() : getLoaderFields();
    Iterator<LoaderField> loaderFields = fields.iterator();
    while (loaderFields.hasNext()) {
      LoaderField field = loaderFields.next();
      builder.addField$ar$ds(Field.builder(field).build());
    }

    // One display name per loader name. Each name's metadata takes provenance from the item's
    // source, container type and id and the primary flag from the name, and hasAvatar is true when
    // the item has any photo.
    if (!getDisplayNames().isEmpty()) {
      ImmutableList<PeopleApiLoaderItem$Name> displayNames = getDisplayNames();
      for (int i = 0; i < displayNames.size(); i++) {
        PeopleApiLoaderItem$Name name = displayNames.get(i);
        InternalResultDisplayName$Builder builder2 = InternalResultDisplayName.builder();
        builder2.setValue$ar$ds$6253815b_0(name.getDisplayName());
        AutoValue_InternalResultDisplayName$Builder autoBuilder2 =
            (AutoValue_InternalResultDisplayName$Builder) builder2;
        autoBuilder2.givenName = name.getGivenName();
        autoBuilder2.familyName = name.getFamilyName();
        autoBuilder2.source$ar$edu = getInternalResultSource$ar$edu();
        PersonFieldMetadata$Builder builder3 = PersonFieldMetadata.builder();
        builder3.setProvenance$ar$ds(
            InternalResult$InternalResultSource.toProvenanceSet$ar$edu(getInternalResultSource$ar$edu()));
        builder3.containerType$ar$edu = name.getContainerType$ar$edu();
        builder3.encodedContainerId = name.getEncodedContainerId();
        builder3.isPrimary = name.getIsPrimary();
        builder3.hasAvatar = !getPhotos().isEmpty();
        autoBuilder2.metadata = builder3.build();
        builder.addDisplayName$ar$ds(builder2.build());
      }
    } else if (!FluentIterable.from(fields).isEmpty()) {
      builder.displayNames = new ArrayList<>();
    }
    builder.groupSize = getGroupSize();
    // A null origin list becomes an empty one.
    builder.groupOrigins = getGroupOrigins() != null ? getGroupOrigins() : ImmutableList.of();
    builder.peopleApiId = getPeopleApiId();
    if (getGroupMembers() != null) {
      // At most four members are converted, each with the same flag; six members yield the first
      // four.
      int n = Math.min(getGroupMembers().size(), 4);
      for (int i = 0; i < n; i++) {
        PeopleApiLoaderItem member = getGroupMembers().get(i);
        InternalResult result = member.toInternalResult(nonZeroAffinityOnly);
        if (builder.groupMembersSnippet.size() < 4) {
          builder.groupMembersSnippet.add(result);
        }
      }
    }
    return builder;
  }

  /**
   * Presets group size zero and empty emails, targets, phones, profile ids and source identities;
   * every other value is left for the caller to set.
   */
  public static PeopleApiLoaderItem$Builder builder() {
    AutoValue_PeopleApiLoaderItem$Builder builder = new AutoValue_PeopleApiLoaderItem$Builder();
    builder.setGroupSize$ar$ds(0);
    builder.setOrderedEmails$ar$ds(ImmutableList.of());
    builder.setOrderedIants$ar$ds(ImmutableList.of());
    builder.setOrderedPhones$ar$ds(ImmutableList.of());
    builder.setProfileIds$ar$ds(ImmutableList.of());
    builder.setSourceIdentities$ar$ds(ImmutableList.of());
    return builder;
  }
}
