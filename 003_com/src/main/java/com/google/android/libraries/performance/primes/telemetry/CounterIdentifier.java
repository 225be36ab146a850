/*
 * Value key for a telemetry counter, compared and hashed by both id and name so that equal
 * identifiers find the same counter; toProto copies both into a new nano message.
 */
package com.google.android.libraries.performance.primes.telemetry;

import logs.proto.wireless.performance.mobile.nano.TelemetryCounterIdentifier;

/** Names a telemetry counter: its kind and its scenario. Equal kinds and scenarios share one counter. */
public final class CounterIdentifier {
    private final int id;
    private final String name;

    public CounterIdentifier(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public final TelemetryCounterIdentifier toProto() {
        TelemetryCounterIdentifier proto = new TelemetryCounterIdentifier();
        proto.id = this.id;
        proto.name = this.name;
        return proto;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CounterIdentifier)) {
            return false;
        }
        CounterIdentifier identifier = (CounterIdentifier) other;
        return this.id == identifier.id && java.util.Objects.equals(this.name, identifier.name);
    }

    @Override
    public final int hashCode() {
        // Equal identifiers give equal hashes; a null name hashes as 0, so id 2 with no name gives
        // 62.
        return this.id * 31 + java.util.Objects.hashCode(this.name);
    }
}
