package com.google.android.gms.phenotype;

/** Commits a package's flag configurations fetched through the Phenotype client to local storage. */
public abstract class PhenotypeFlagCommitter {
    protected final PhenotypeClient phenotypeClient;
    protected final String packageName;

    protected PhenotypeFlagCommitter(PhenotypeClient phenotypeClient, String packageName) {
        this.phenotypeClient = phenotypeClient;
        this.packageName = packageName;
    }

    /** The token of the snapshot last stored, or null. */
    protected abstract String getSnapshotToken();

    /** Stores the configurations; returns whether they were stored. */
    protected abstract boolean handleConfigurationsWithResult(Configurations configurations);
}
