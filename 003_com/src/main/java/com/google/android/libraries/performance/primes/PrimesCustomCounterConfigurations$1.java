/*
 * Declares an empty package-private final class with no members.
 */
package com.google.android.libraries.performance.primes;

final class PrimesCustomCounterConfigurations$1 {
}
