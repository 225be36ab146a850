/*
 * Profile-id contact field whose lookup key is derived lazily from its value and cached in the
 * instance.
 */
package com.google.social.graph.autocomplete.client.common;

import com.google.auto.value.AutoValue;
import com.google.common.base.Optional;
import com.google.android.libraries.social.populous.core.InternalFieldType;

/**
 * An autocomplete field consisting of a key (that is an identifier for that specific field) and a
 * value.
 */
@AutoValue
public abstract class ProfileId extends ContactMethodField {

    private String key;

    ProfileId() {}

    @Override
    public final ContactMethodType getType() {
        return ContactMethodType.PROFILE_ID;
    }

    @Override
    public final String getKey() {
        // Built on the first call from the PROFILE_ID field type and the value's text; later calls
        // return the cached string.
        if (key == null) {
            key = createKey(InternalFieldType.PROFILE_ID, getValue().toString());
        }

        return key;
    }

    public static Builder builder() {
        return new $AutoValue_ProfileId.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        // @formatter:off

        Builder() {}

        public abstract Builder setValue(CharSequence value);
        public abstract Builder setMetadata(PersonFieldMetadata metadata);
        /**
         * This builder adds no default metadata before autoBuild, unlike Phone's build, so
         * whatever metadata the caller sets is used as is.
         */
        public abstract ProfileId autoBuild();
        public abstract Optional<PersonFieldMetadata> getMetadata();

        // @formatter:on
    }
}
