/*
 * Builder whose two Boolean fields stay null until set. build() checks both fields and either
 * returns the immutable options object or throws, naming each unset property.
 */
package com.google.android.libraries.social.populous;

final class AutoValue_GetPersonByIdOptions$Builder extends GetPersonByIdOptions$Builder {
    private Boolean optimizedForSpeed;
    private Boolean returnContactsWithProfileIdOnly;

    @Override // com.google.android.libraries.social.populous.GetPersonByIdOptions$Builder
    public final GetPersonByIdOptions build() {
        // The names of unset properties are gathered into one string, each with a leading space.
        // For example, if both are unset, the message reads "Missing required properties:
        // optimizedForSpeed returnContactsWithProfileIdOnly".
        String missing = this.optimizedForSpeed == null ? " optimizedForSpeed" : "";
        if (this.returnContactsWithProfileIdOnly == null) {
            missing = missing.concat(" returnContactsWithProfileIdOnly");
        }
        // An empty list of missing names means both fields are non-null, so unboxing them cannot
        // throw.
        if (missing.isEmpty()) {
            return new AutoValue_GetPersonByIdOptions(this.optimizedForSpeed.booleanValue(), this.returnContactsWithProfileIdOnly.booleanValue());
        }
        String missingProperties = String.valueOf(missing);
        throw new IllegalStateException(missingProperties.length() == 0 ? new String("Missing required properties:") : "Missing required properties:".concat(missingProperties));
    }

    @Override // com.google.android.libraries.social.populous.GetPersonByIdOptions$Builder
    public final void setOptimizedForSpeed$ar$ds$16c4c500_0() {
        this.optimizedForSpeed = false;
    }

    @Override // com.google.android.libraries.social.populous.GetPersonByIdOptions$Builder
    public final void setReturnContactsWithProfileIdOnly$ar$ds$61f7bcec_0(boolean returnContactsWithProfileIdOnly) {
        this.returnContactsWithProfileIdOnly = returnContactsWithProfileIdOnly;
    }
}
