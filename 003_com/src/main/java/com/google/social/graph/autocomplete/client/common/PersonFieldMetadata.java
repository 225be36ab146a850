package com.google.social.graph.autocomplete.client.common;

import com.google.auto.value.AutoValue;
import com.google.common.base.Predicate;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Iterables;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;

import javax.annotation.Nullable;

/**
 * Person field metadata.
 */
@AutoValue
public abstract class PersonFieldMetadata {

  /**
   * Only the AutoValue-generated subclass extends this; instances come from builder().
   */
  PersonFieldMetadata() {}

  /**
   * Defaults to UNKNOWN_CONTAINER when built through builder(), which makes hasContainerMatchedTo
   * always true.
   */
  public abstract ContainerType getContainerType();

  public abstract boolean getIsVerified();
  // Is primary for contact method fields
  public abstract boolean getIsPrimary();
  // Is part of an Azlist for contact field
  public abstract boolean getIsAzList();
  @Nullable
  public abstract String getEncodedContainerId();

  /**
   * The social affinity based metadata of this field.
   */
  public PeopleApiAffinity peopleApiAffinity;

  /**
   * The edges of the containers to which this field is related, kept sorted.
   */
  public ImmutableList<EdgeKeyInfo> edgeKeyInfos;

  /**
   * The infos of the containers merged into this field.
   */
  public ImmutableList<ContainerInfo> containerInfos;

  /**
   * The affinity used to rank this field.
   */
  public double mergedAffinity;

  /**
   * The order of a field when alternative field values that do not belong to the same field modal
   * are merged to be represented by one field modal.
   */
  public int fieldLevelPosition;

  /**
   * The order of a field relative to all other fields in a person.
   */
  public int personLevelPosition;

  /**
   * The list of MatchInfos describing matches between this field and other fields. Fields built
   * by the builder default to an empty list.
   */
  public ImmutableList<MatchInfo> matchInfos;

  /**
   * The current search query string when the field was searched and shown as results to users.
   */
  @Nullable
  public abstract String getQuery();

  /**
   * The query session ID shared by one query typing session when the field was searched and shown
   * as results to users.
   */
  @Nullable
  public abstract Long getQuerySessionId();

  /**
   * The sources the field came from.
   */
  public EnumSet<Provenance> provenance = EnumSet.noneOf(Provenance.class);


  /**
   * Returns whether the container associated with {@code otherPersonFieldMetadata} matches the
   * container associated with this PersonFieldMetadata. A field with an unknown container type
   * always counts as matched.
   */
  public final boolean hasContainerMatchedTo(PersonFieldMetadata otherPersonFieldMetadata) {
    // True when this field has no known container, or its own container type and id match the
    // other field's. Null ids count as equal to each other.
    if (this.getContainerType() != ContainerType.UNKNOWN_CONTAINER
        && !(this.getContainerType().isEquivalentTo(otherPersonFieldMetadata.getContainerType())
            && objectEquals(
                this.getEncodedContainerId(), otherPersonFieldMetadata.getEncodedContainerId()))) {
      // The own container differs, so look for an edge leading to the other field's container.
      for (EdgeKeyInfo edgeKeyInfo : edgeKeyInfos) {
        // Only reached when the own container differs. This needs edgeKeyInfos to be non-null,
        // which build() and builder() ensure.
        if (edgeKeyInfo.getContainerType().isEquivalentTo(otherPersonFieldMetadata.getContainerType())
            && objectEquals(edgeKeyInfo.getContainerId(),
                otherPersonFieldMetadata.getEncodedContainerId())) {
          return true;
        }
      }
      // No edge led to the other field's container.
      return false;
    }
    return true;
  }

  /**
   * Returns the own container id if it is a verified profile, otherwise the container id of the
   * first edge in the profile category.
   */
  @Nullable
  public final String getEncodedProfileId() {
    // A verified field in the profile category is its own profile. An unverified one falls back to
    // its edges.
    if (getContainerType().isInProfileCategory() && getIsVerified()) {
      return getEncodedContainerId();
    }
    // edgeKeyInfos is kept sorted, so "first" here is the lowest profile-category edge in sort
    // order and does not depend on insertion order.
    EdgeKeyInfo edgeKeyInfo = Iterables.tryFind(
        edgeKeyInfos,
        new Predicate<EdgeKeyInfo>() {
          @Override
          public boolean apply(EdgeKeyInfo edgeKeyInfo) {
            return edgeKeyInfo.getContainerType().isInProfileCategory();
          }
        })
        .orNull();
    // Null when no edge is in the profile category.
    return edgeKeyInfo != null ? edgeKeyInfo.getContainerId() : null;
  }

  /**
   * Merges edges and provenance from otherMetadata into this instance. A null argument changes
   * nothing, and the other fields are left as they are.
   */
  public final void mergeFrom(final PersonFieldMetadata otherMetadata) {
    if (otherMetadata != null) {
      // Duplicate edges collapse according to EdgeKeyInfo.equals/hashCode. With edges [A, B] and
      // [B, C], the union is {A, B, C}.
      Set<EdgeKeyInfo> edgeKeysSet = new HashSet<>(edgeKeyInfos);
      edgeKeysSet.addAll(otherMetadata.edgeKeyInfos);
      // The HashSet order is arbitrary, so setEdgeKeyInfos re-sorts the list to keep the field
      // sorted.
      setEdgeKeyInfos(ImmutableList.copyOf(edgeKeysSet));
    }

    if (otherMetadata != null) {
      // Mutates this set in place. build() hands the builder's set to the instance, so the builder
      // sees these additions too.
      provenance.addAll(otherMetadata.provenance);
    }
  }

  /**
   * Every write to edgeKeyInfos goes through here, which keeps the list sorted. Elements must be
   * Comparable and non-null.
   */
  public final PersonFieldMetadata setEdgeKeyInfos(ImmutableList<EdgeKeyInfo> edgeKeyInfos) {
    this.edgeKeyInfos = ImmutableList.sortedCopyOf(edgeKeyInfos);
    return this;
  }

  public final PersonFieldMetadata addProvenance(Provenance provenance) {
    this.provenance.add(provenance);
    return this;
  }

  public final Boolean hasCloudOrAutocompleteProvenance() {
    return hasProvenance(Provenance.CLOUD) || hasProvenance(Provenance.PAPI_AUTOCOMPLETE);
  }

  private final Boolean hasProvenance(Provenance otherProvenance) {
    return provenance.contains(otherProvenance);
  }

  /**
   * Null-safe equality: two nulls are equal, and a null never equals a non-null.
   */
  private static boolean objectEquals(Object object, Object obj2) {
    return object == obj2 || (object != null && object.equals(obj2));
  }

  /**
   * Defaults: unknown container, all flags false, default affinity, and no edges. Query, session
   * id, container id and containerInfos start null, and both positions start at 0.
   */
  public static Builder builder() {
    Builder builder = new $$AutoValue_PersonFieldMetadata.Builder();
    builder.peopleApiAffinity = PeopleApiAffinity.DEFAULT_AFFINITY;
    builder.mergedAffinity = PeopleApiAffinity.DEFAULT_AFFINITY.getValue();
    Builder defaults = builder
        .setIsPrimary(false)
        .setIsVerified(false)
        .setIsAzList(false)
        .setContainerType(ContainerType.UNKNOWN_CONTAINER);
    // The builder field already starts empty. This keeps the default explicit.
    defaults.edgeKeyInfos = ImmutableList.of();
    return defaults;
  }

  @AutoValue.Builder
  public abstract static class Builder {

    // @formatter:off

    Builder() {}

    public abstract Builder setContainerType(ContainerType containerType);
    public abstract Builder setIsVerified(boolean isVerified);
    public abstract Builder setIsPrimary(boolean isLikelyToUse);
    public abstract Builder setIsAzList(boolean isLikelyToUse);

    public abstract Builder setQuery(String query);
    public abstract Builder setQuerySessionId(Long queryId);

    abstract PersonFieldMetadata autoBuild();

    /**
     * Fields that AutoValue does not manage are carried here and copied onto the instance in
     * build().
     */
    private ImmutableList<MatchInfo> matchInfos = ImmutableList.of();

    public double mergedAffinity;

    public PeopleApiAffinity peopleApiAffinity;

    private int fieldLevelPosition;
    private int personLevelPosition;

    public ImmutableList<EdgeKeyInfo> edgeKeyInfos = ImmutableList.of();
    /**
     * Left null unless mergeFrom copies it.
     */
    private ImmutableList<ContainerInfo> containerInfos;

    /**
     * The sources the field came from.
     */
    public EnumSet<Provenance> provenance = EnumSet.<Provenance>noneOf(Provenance.class);

    public abstract Builder setEncodedContainerId(String encodedContainerId);

    public final Builder addProvenance(Provenance provenance) {
      this.provenance.add(provenance);
      return this;
    }

    public final Builder mergeFrom(PersonFieldMetadata personFieldMetadata) {
      // Copies the set, so addProvenance on this builder does not change the source metadata's
      // provenance.
      provenance = personFieldMetadata.provenance.isEmpty()
          ? EnumSet.<Provenance>noneOf(Provenance.class)
          : EnumSet.<Provenance>copyOf(personFieldMetadata.provenance);

      peopleApiAffinity = personFieldMetadata.peopleApiAffinity;
      mergedAffinity = personFieldMetadata.mergedAffinity;

      personLevelPosition = personFieldMetadata.personLevelPosition;
      fieldLevelPosition = personFieldMetadata.fieldLevelPosition;

      Builder builder = this
          .setIsAzList(personFieldMetadata.getIsAzList())
          .setContainerType(personFieldMetadata.getContainerType())
          .setEncodedContainerId(personFieldMetadata.getEncodedContainerId());
      // The immutable lists are shared rather than copied. build() re-sorts the edges anyway.
      builder.edgeKeyInfos = personFieldMetadata.edgeKeyInfos;
      Builder withFlags = builder
          .setIsPrimary(personFieldMetadata.getIsPrimary())
          .setIsVerified(personFieldMetadata.getIsVerified());
      withFlags.matchInfos = personFieldMetadata.matchInfos;
      Builder withQuery = withFlags
          .setQuery(personFieldMetadata.getQuery())
          .setQuerySessionId(personFieldMetadata.getQuerySessionId());
      withQuery.containerInfos = personFieldMetadata.containerInfos;
      return withQuery;
    }

    /**
     * The fields assigned after autoBuild are outside the generated equals/hashCode/toString. Two
     * instances differing only in affinity, positions, edges or provenance compare equal.
     */
    public final PersonFieldMetadata build() {
      PersonFieldMetadata personFieldMetadata = autoBuild();

      personFieldMetadata.peopleApiAffinity = peopleApiAffinity;
      personFieldMetadata.mergedAffinity = mergedAffinity;
      personFieldMetadata.personLevelPosition = personLevelPosition;
      personFieldMetadata.fieldLevelPosition = fieldLevelPosition;
      personFieldMetadata.matchInfos = matchInfos;
      // The builder's set is shared, not copied, so adding provenance to the builder after build
      // also changes the built instance.
      personFieldMetadata.provenance = provenance;
      personFieldMetadata.containerInfos = containerInfos;

      // Sorts the edges on the way out, so builders may supply them in any order.
      return personFieldMetadata.setEdgeKeyInfos(edgeKeyInfos);
    }

    // @formatter:on
  }
}
