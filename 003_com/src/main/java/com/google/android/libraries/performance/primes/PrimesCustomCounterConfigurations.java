/*
 * Holds one flag for custom counters, set through a builder; instances are built only by
 * Builder.build, since the constructor is private.
 */
package com.google.android.libraries.performance.primes;

public final class PrimesCustomCounterConfigurations {
    /**
     * Built from an untouched builder, so isEnabled is false, the default for a boolean field.
     */
    public static final PrimesCustomCounterConfigurations DEFAULT = newBuilder().build();
    public final boolean isEnabled;

    private PrimesCustomCounterConfigurations(boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    public static final class Builder {
        public boolean isEnabled;

        private Builder() {
        }

        /**
         * Returns this builder so calls can be chained before build.
         */
        public final Builder setEnabled(boolean enabled) {
            this.isEnabled = enabled;
            return this;
        }

        public final PrimesCustomCounterConfigurations build() {
            return new PrimesCustomCounterConfigurations(this.isEnabled);
        }
    }
}
