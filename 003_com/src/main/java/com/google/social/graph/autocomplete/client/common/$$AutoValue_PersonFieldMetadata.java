/*
 * Abstract AutoValue base for PersonFieldMetadata, storing three flags, a required container type
 * and three optional values. The nested Builder collects these values, and autoBuild checks the
 * four required ones before passing all seven to AutoValue_PersonFieldMetadata. equals, hashCode
 * and toString all use the seven values in the same field order.
 */
package com.google.social.graph.autocomplete.client.common;

import com.google.common.base.Objects;

/** Immutable value holding a field metadata's flags, container and query. */
abstract class $$AutoValue_PersonFieldMetadata extends PersonFieldMetadata {
  private final boolean isPrimary;
  private final boolean isVerified;
  private final boolean isAzList;
  private final ContainerType containerType;
  private final String encodedContainerId;
  private final String query;
  private final Long querySessionId;

  $$AutoValue_PersonFieldMetadata(
      boolean isPrimary,
      boolean isVerified,
      boolean isAzList,
      ContainerType containerType,
      String encodedContainerId,
      String query,
      Long querySessionId) {
    this.isPrimary = isPrimary;
    this.isVerified = isVerified;
    this.isAzList = isAzList;
    // containerType is the only value the constructor null-checks; encodedContainerId, query and
    // querySessionId may be null and stay null.
    if (containerType == null) {
      throw new NullPointerException("Null containerType");
    }
    this.containerType = containerType;
    this.encodedContainerId = encodedContainerId;
    this.query = query;
    this.querySessionId = querySessionId;
  }

  @Override
  public ContainerType getContainerType() {
    return containerType;
  }

  @Override
  public boolean getIsVerified() {
    return isVerified;
  }

  @Override
  public boolean getIsPrimary() {
    return isPrimary;
  }

  @Override
  public boolean getIsAzList() {
    return isAzList;
  }

  @Override
  public String getEncodedContainerId() {
    return encodedContainerId;
  }

  @Override
  public String getQuery() {
    return query;
  }

  @Override
  public Long getQuerySessionId() {
    return querySessionId;
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof PersonFieldMetadata) {
      PersonFieldMetadata other = (PersonFieldMetadata) obj;
      // The three nullable values compare with Objects.equal, so two nulls count as equal.
      // containerType can use equals directly because the constructor rejected null.
      return isPrimary == other.getIsPrimary()
          && isVerified == other.getIsVerified()
          && isAzList == other.getIsAzList()
          && containerType.equals(other.getContainerType())
          && Objects.equal(encodedContainerId, other.getEncodedContainerId())
          && Objects.equal(query, other.getQuery())
          && Objects.equal(querySessionId, other.getQuerySessionId());
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Objects.hashCode hashes the seven values as one array in field order, boxing the flags and
    // treating nulls as zero. So objects that are equal here get the same hash.
    return Objects.hashCode(
        isPrimary, isVerified, isAzList, containerType, encodedContainerId, query, querySessionId);
  }

  @Override
  public String toString() {
    return "PersonFieldMetadata{isPrimary=" + isPrimary
        + ", isVerified=" + isVerified
        + ", isAzList=" + isAzList
        + ", containerType=" + containerType
        + ", encodedContainerId=" + encodedContainerId
        + ", query=" + query
        + ", querySessionId=" + querySessionId + "}";
  }

  /** Builds the parcelable AutoValue_PersonFieldMetadata; flags and container type must be set. */
  static final class Builder extends PersonFieldMetadata.Builder {
    /**
     * Boxed flags let null mean "not set yet". The three optional fields stay null unless set, and
     * autoBuild never checks them.
     */
    private Boolean isPrimary;
    private Boolean isVerified;
    private Boolean isAzList;
    private ContainerType containerType;
    private String encodedContainerId;
    private String query;
    private Long querySessionId;

    Builder() {}

    @Override
    public PersonFieldMetadata.Builder setContainerType(ContainerType containerType) {
      // setContainerType(null) is accepted here but leaves the field unset, so autoBuild fails
      // before the constructor's own null check is reached.
      this.containerType = containerType;
      return this;
    }

    @Override
    public PersonFieldMetadata.Builder setIsVerified(boolean isVerified) {
      this.isVerified = isVerified;
      return this;
    }

    @Override
    public PersonFieldMetadata.Builder setIsPrimary(boolean isPrimary) {
      this.isPrimary = isPrimary;
      return this;
    }

    @Override
    public PersonFieldMetadata.Builder setIsAzList(boolean isAzList) {
      this.isAzList = isAzList;
      return this;
    }

    @Override
    public PersonFieldMetadata.Builder setQuery(String query) {
      this.query = query;
      return this;
    }

    @Override
    public PersonFieldMetadata.Builder setQuerySessionId(Long querySessionId) {
      this.querySessionId = querySessionId;
      return this;
    }

    @Override
    public PersonFieldMetadata.Builder setEncodedContainerId(String encodedContainerId) {
      this.encodedContainerId = encodedContainerId;
      return this;
    }

    @Override
    PersonFieldMetadata autoBuild() {
      // autoBuild lists every missing required value in the order isPrimary, isVerified, isAzList,
      // containerType. For example, a builder with only setContainerType called fails with
      // "Missing required properties: isPrimary isVerified isAzList".
      String missing = isPrimary == null ? " isPrimary" : "";
      if (isVerified == null) {
        missing = missing.concat(" isVerified");
      }
      if (isAzList == null) {
        missing = missing.concat(" isAzList");
      }
      if (containerType == null) {
        missing = missing.concat(" containerType");
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:".concat(missing));
      }
      // The Boolean flags unbox into the constructor's boolean parameters here, which cannot fail
      // because the checks above ensured none is null.
      return new AutoValue_PersonFieldMetadata(
          isPrimary, isVerified, isAzList, containerType, encodedContainerId, query,
          querySessionId);
    }
  }
}
