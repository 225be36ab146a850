/*
 * Immutable value holding three flags, for including a registration id, a fetch-only id and an
 * Android id, with value-based equality, hashing and a text form.
 */
package com.google.android.libraries.notifications.platform.internal.registration;

/**
 * Helper class to specify the configuration of {@link DeliveryAddress}.
 */

public final class DeliveryAddressCreationConfig {
    public final boolean withAndroidId;
    public final boolean withFetchOnlyId;
    public final boolean withRegistrationId;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeliveryAddressCreationConfig)) return false;
        DeliveryAddressCreationConfig that = (DeliveryAddressCreationConfig) other;
        // Equality compares all three flags, so two configs with the same flags are
        // interchangeable, for example as map keys.
        return this.withRegistrationId == that.withRegistrationId && this.withFetchOnlyId == that.withFetchOnlyId && this.withAndroidId == that.withAndroidId;
    }

    @Override
    public final int hashCode() {
        // The hash combines the flags in the order registration id, fetch-only id, Android id,
        // using multiplier 31. Boolean.hashCode gives 1231 for true and 1237 for false, so an
        // all-false config hashes to ((1237*31+1237)*31)+1237 = 1228341.
        int result = Boolean.hashCode(this.withRegistrationId);
        boolean androidId = this.withAndroidId;
        return (((result * 31) + Boolean.hashCode(this.withFetchOnlyId)) * 31) + Boolean.hashCode(androidId);
    }

    @Override
    public final String toString() {
        return "DeliveryAddressCreationConfig(withRegistrationId=" + this.withRegistrationId + ", withFetchOnlyId=" + this.withFetchOnlyId + ", withAndroidId=" + this.withAndroidId + ')';
    }

    public DeliveryAddressCreationConfig(boolean withRegistrationId, boolean withFetchOnlyId, boolean withAndroidId) {
        this.withRegistrationId = withRegistrationId;
        this.withFetchOnlyId = withFetchOnlyId;
        this.withAndroidId = withAndroidId;
    }

    public DeliveryAddressCreationConfig() {
        this(false, false, false);
    }
}
