package com.google.android.libraries.performance.primes;

/** The battery configuration's default metric extension provider: it adds no extension. */
public final class PrimesBatteryConfigurations$$Lambda$0 {
    public static final PrimesBatteryConfigurations$$Lambda$0 INSTANCE = new PrimesBatteryConfigurations$$Lambda$0();

    private PrimesBatteryConfigurations$$Lambda$0() {
    }
}
