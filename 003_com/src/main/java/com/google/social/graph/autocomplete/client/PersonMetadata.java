/*
 * An immutable AutoValue record of per-person autocomplete metadata: a required autocompletion
 * type plus an owner id and identity info that may be null. Both constructors are package-private,
 * so instances come only from the generated builder.
 */
package com.google.social.graph.autocomplete.client;

import com.google.auto.value.AutoValue;
import com.google.social.graph.autocomplete.client.common.AutocompletionType;

import javax.annotation.Nullable;

/**
 * Container for metadata associated with Person objects.
 */
@AutoValue
public abstract class PersonMetadata {

  /** Builder for PersonMetadata objects. */
  @AutoValue.Builder
  public abstract static class Builder {
    Builder() {}

    public abstract Builder setAutocompletionType(AutocompletionType autocompletionType);

    public abstract Builder setIdentityInfo(IdentityInfo identityInfo);

    public abstract Builder setOwnerId(String ownerId);

    public abstract PersonMetadata build();
  }

  /**
   * Not marked nullable, so the generated builder rejects a null value or a build without it.
   */
  public abstract AutocompletionType getAutocompletionType();

  @Nullable
  public abstract String getOwnerId();

  @Nullable
  public abstract IdentityInfo getIdentityInfo();

  PersonMetadata() {}
}
