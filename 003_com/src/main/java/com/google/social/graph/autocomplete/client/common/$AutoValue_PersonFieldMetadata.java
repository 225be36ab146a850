package com.google.social.graph.autocomplete.client.common;

/** The parcelable layer's base over the value class; it adds no members. */
abstract class $AutoValue_PersonFieldMetadata extends $$AutoValue_PersonFieldMetadata {
  $AutoValue_PersonFieldMetadata(
      boolean isPrimary,
      boolean isVerified,
      boolean isAzList,
      ContainerType containerType,
      String encodedContainerId,
      String query,
      Long querySessionId) {
    super(isPrimary, isVerified, isAzList, containerType, encodedContainerId, query, querySessionId);
  }
}
