package com.google.android.libraries.performance.primes.flightrecorder;

/**
 * What made a trace flight metadata be collected. The numbers are those of the trace diagnostic's
 * collection trigger (0-2); in the shrunk form a trigger is its number plus one, and 0 stands for
 * an unknown number.
 */
public final class FlightRecord$TraceFlightMetadata$CollectionTrigger {
    private FlightRecord$TraceFlightMetadata$CollectionTrigger() {
    }

    public static int forNumber$ar$edu$8ae87c85_0(int number) {
        if (number < 0 || number > 2) {
            return 0;
        }
        return number + 1;
    }
}
