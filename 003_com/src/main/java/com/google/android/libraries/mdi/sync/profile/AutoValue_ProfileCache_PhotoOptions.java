/*
 * Immutable value with one flag, allowDefaultImage, compared by value against any
 * ProfileCache$PhotoOptions.
 */
package com.google.android.libraries.mdi.sync.profile;

public final class AutoValue_ProfileCache_PhotoOptions extends ProfileCache$PhotoOptions {
    public final boolean allowDefaultImage;

    public AutoValue_ProfileCache_PhotoOptions(boolean allowDefaultImage) {
        this.allowDefaultImage = allowDefaultImage;
    }

    @Override
    public final boolean allowDefaultImage() {
        return this.allowDefaultImage;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProfileCache$PhotoOptions)) {
            return false;
        }
        // Reads the other side through its accessor, so any PhotoOptions with the same flag counts
        // as equal.
        if (this.allowDefaultImage != ((ProfileCache$PhotoOptions) o).allowDefaultImage()) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 1231 and 1237 are the hashes Boolean.hashCode gives for true and false; XOR with 1000003
        // keeps equal options hashing alike.
        return (this.allowDefaultImage ? 1231 : 1237) ^ 1000003;
    }

    @Override
    public final String toString() {
        return "PhotoOptions{allowDefaultImage=" + this.allowDefaultImage + "}";
    }
}
