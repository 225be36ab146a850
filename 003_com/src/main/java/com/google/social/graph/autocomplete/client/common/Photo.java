package com.google.social.graph.autocomplete.client.common;

import com.google.auto.value.AutoValue;

/** Photo field. */
@AutoValue
public abstract class Photo implements MetadataField {

    Photo() {}

    public abstract String getValue();

    /**
     * The ordinal value of the photo source, which identifies the provenance of the photo.
     */
    public abstract int getSource();

    /** Tells whether the photo is a default photo. */
    public abstract boolean getIsDefault();

    public abstract Builder autoToBuilder();

    @Override
    public abstract PersonFieldMetadata getMetadata();

    /**
     * Sets default metadata (empty provenance) and isDefault false. Value and source have no
     * defaults and must be set before build, or AutoValue throws.
     */
    public static Builder builder() {
        return new $AutoValue_Photo.Builder()
                .setMetadata(PersonFieldMetadata.builder().build())
                .setIsDefault(false);
    }

    @AutoValue.Builder
    public abstract static class Builder {

        // @formatter:off

        Builder() {}

        /**
         * Value and source are required.
         */
        public abstract Builder setValue(String value);
        public abstract Builder setSource(int source);
        public abstract Builder setIsDefault(boolean isDefault);
        public abstract Builder setMetadata(PersonFieldMetadata metadata);
        public abstract Photo build();

        // @formatter:on
    }
}
