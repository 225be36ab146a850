package com.google.android.gms.phenotype;

/** A package's flag configurations, whole or as a delta, and the tokens of that snapshot. */
public final class Configurations {
    public final String snapshotToken;
    public final String serverToken;
    public final Configuration[] configurations;
    public final boolean isDelta;
    public final long configurationVersion;

    public Configurations(String snapshotToken, String serverToken, Configuration[] configurations, boolean isDelta,
            long configurationVersion) {
        this.snapshotToken = snapshotToken;
        this.serverToken = serverToken;
        this.configurations = configurations;
        this.isDelta = isDelta;
        this.configurationVersion = configurationVersion;
    }
}
