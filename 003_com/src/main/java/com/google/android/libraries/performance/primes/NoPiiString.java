package com.google.android.libraries.performance.primes;

/**
 * An event name known to hold no personal data (a compile-time constant, a class name). Primes
 * reports these names as they are.
 */
public final class NoPiiString {
    public final String value;

    public NoPiiString(String value) {
        this.value = value;
    }

    public static NoPiiString fromConstant(String value) {
        return new NoPiiString(value);
    }

    /** The name, or null for a null NoPiiString. */
    public static String safeToString(NoPiiString noPiiString) {
        return noPiiString == null ? null : noPiiString.value;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NoPiiString && java.util.Objects.equals(value, ((NoPiiString) o).value);
    }

    @Override
    public int hashCode() {
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
