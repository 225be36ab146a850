/*
 * Phone-number contact field whose lookup key is derived lazily from its value, and whose
 * builder's build makes sure the phone carries metadata.
 */
package com.google.social.graph.autocomplete.client.common;

import com.google.auto.value.AutoValue;
import com.google.common.base.Optional;
import com.google.android.libraries.social.populous.core.InternalFieldType;

/** Phone field. */
@AutoValue
public abstract class Phone extends ContactMethodField {

    private String key;

    Phone() {}

    @Override
    public final ContactMethodType getType() {
        return ContactMethodType.PHONE;
    }

    @Override
    public final String getKey() {
        // The key is made on the first call from the PHONE_NUMBER field type and the value's text,
        // then kept in key so later calls reuse it; key is a plain field, not a generated
        // property.
        if (key == null) {
            key = createKey(InternalFieldType.PHONE_NUMBER, getValue().toString());
        }

        return key;
    }

    public static Builder builder() {
        return new $AutoValue_Phone.Builder();
    }

    @AutoValue.Builder
    public abstract static class Builder {

        // @formatter:off

        Builder() {}

        public abstract Builder setValue(CharSequence value);
        public abstract Builder setMetadata(PersonFieldMetadata metadata);
        protected abstract Phone autoBuild();
        protected abstract Optional<PersonFieldMetadata> getMetadata();

        public final Phone build() {
            // With no metadata set, build supplies default metadata tagged DEVICE: unverified, not
            // primary, not in an AZ list, UNKNOWN_CONTAINER, no edges.
            if (!getMetadata().isPresent()) {
                setMetadata(
                        PersonFieldMetadata.builder()
                                .addProvenance(Provenance.DEVICE)
                                .build());
            }
            return autoBuild();
        }

        // @formatter:on
    }
}
