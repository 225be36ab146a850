/*
 * Immutable value class holding two flags. Equality compares against any GetPersonByIdOptions
 * through its getters, and hashCode is derived from the same two flags, so equal objects hash
 * alike.
 */
package com.google.android.libraries.social.populous;

final class AutoValue_GetPersonByIdOptions extends GetPersonByIdOptions {
    private final boolean optimizedForSpeed;
    private final boolean returnContactsWithProfileIdOnly;

    public AutoValue_GetPersonByIdOptions(boolean optimizedForSpeed, boolean returnContactsWithProfileIdOnly) {
        this.optimizedForSpeed = optimizedForSpeed;
        this.returnContactsWithProfileIdOnly = returnContactsWithProfileIdOnly;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof GetPersonByIdOptions) {
            GetPersonByIdOptions getPersonByIdOptions = (GetPersonByIdOptions) obj;
            if (this.optimizedForSpeed != getPersonByIdOptions.getOptimizedForSpeed() || this.returnContactsWithProfileIdOnly != getPersonByIdOptions.getReturnContactsWithProfileIdOnly()) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final String toString() {
        boolean optimizedForSpeed = this.optimizedForSpeed;
        boolean returnContactsWithProfileIdOnly = this.returnContactsWithProfileIdOnly;
        StringBuilder sb = new StringBuilder(84);
        sb.append("GetPersonByIdOptions{optimizedForSpeed=");
        sb.append(optimizedForSpeed);
        sb.append(", returnContactsWithProfileIdOnly=");
        sb.append(returnContactsWithProfileIdOnly);
        sb.append("}");
        return sb.toString();
    }

    @Override // com.google.android.libraries.social.populous.GetPersonByIdOptions
    public final boolean getOptimizedForSpeed() {
        return this.optimizedForSpeed;
    }

    @Override // com.google.android.libraries.social.populous.GetPersonByIdOptions
    public final boolean getReturnContactsWithProfileIdOnly() {
        return this.returnContactsWithProfileIdOnly;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return (((this.optimizedForSpeed ? 1231 : 1237) ^ 1000003) * 1000003) ^ (true != this.returnContactsWithProfileIdOnly ? 1237 : 1231);
    }
}
