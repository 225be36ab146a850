/*
 * Immutable photo record of an int source, a required URL string, required metadata and a default
 * flag, with a builder that can start empty or from an existing Photo. autoToBuilder hands back a
 * builder pre-filled from this instance, so a copy with one changed property takes one setter call
 * and build. Build insists on all four properties and names each one that is missing.
 */
package com.google.social.graph.autocomplete.client.common;

/** Immutable value holding a photo's source, URL, metadata and default flag. */
public abstract class $AutoValue_Photo extends Photo {
  private final int source;
  private final String value;
  private final PersonFieldMetadata metadata;
  private final boolean isDefault;

  /**
   * Source and isDefault are primitives and need no check; value and metadata throw
   * NullPointerException before they are assigned.
   */
  $AutoValue_Photo(int source, String value, PersonFieldMetadata metadata, boolean isDefault) {
    this.source = source;
    if (value == null) {
      throw new NullPointerException("Null value");
    }
    this.value = value;
    if (metadata == null) {
      throw new NullPointerException("Null metadata");
    }
    this.metadata = metadata;
    this.isDefault = isDefault;
  }

  @Override
  public int getSource() {
    return source;
  }

  @Override
  public String getValue() {
    return value;
  }

  @Override
  public PersonFieldMetadata getMetadata() {
    return metadata;
  }

  @Override
  public boolean getIsDefault() {
    return isDefault;
  }

  @Override
  public Photo.Builder autoToBuilder() {
    return new Builder(this);
  }

  @Override
  public boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (obj instanceof Photo) {
      Photo other = (Photo) obj;
      return source == other.getSource()
          && value.equals(other.getValue())
          && metadata.equals(other.getMetadata())
          && isDefault == other.getIsDefault();
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts from 1000003 and folds each field in order by multiply-then-XOR, wrapping on
    // overflow; the flag adds 1231 for true and 1237 for false, as Boolean.hashCode does.
    int h = 1000003;
    h = (h * 1000003) ^ source;
    h = (h * 1000003) ^ value.hashCode();
    h = (h * 1000003) ^ metadata.hashCode();
    h = (h * 1000003) ^ (isDefault ? 1231 : 1237);
    return h;
  }

  @Override
  public String toString() {
    return "Photo{source=" + source + ", value=" + value + ", metadata=" + metadata
        + ", isDefault=" + isDefault + "}";
  }

  /** Builds the parcelable AutoValue_Photo; every property must be set. */
  public static final class Builder extends Photo.Builder {
    /**
     * Boxed so null can mark a property never set; setSource(0) and setIsDefault(false) still
     * count as set.
     */
    private Integer source;
    private String value;
    private PersonFieldMetadata metadata;
    private Boolean isDefault;

    public Builder() {}

    /**
     * Copies through the getters, so starting from a Photo built by this class gives a builder
     * with all four properties set and ready to build.
     */
    Builder(Photo source) {
      this.source = source.getSource();
      this.value = source.getValue();
      this.metadata = source.getMetadata();
      this.isDefault = source.getIsDefault();
    }

    @Override
    public Photo.Builder setValue(String value) {
      this.value = value;
      return this;
    }

    @Override
    public Photo.Builder setSource(int source) {
      this.source = source;
      return this;
    }

    @Override
    public Photo.Builder setIsDefault(boolean isDefault) {
      this.isDefault = isDefault;
      return this;
    }

    @Override
    public Photo.Builder setMetadata(PersonFieldMetadata metadata) {
      this.metadata = metadata;
      return this;
    }

    @Override
    public Photo build() {
      // Collects every unset name before throwing, for example " source isDefault" when only value
      // and metadata were given.
      String missing = source == null ? " source" : "";
      if (value == null) {
        missing = missing.concat(" value");
      }
      if (metadata == null) {
        missing = missing.concat(" metadata");
      }
      if (isDefault == null) {
        missing = missing.concat(" isDefault");
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:".concat(missing));
      }
      return new AutoValue_Photo(source, value, metadata, isDefault);
    }
  }
}
