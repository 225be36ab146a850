/*
 * Holds the arguments for registering a package, namely its name, version and log source names, as
 * a BasePhenotypeApiMethodImpl whose result is a Status. doExecute runs against the connected zzam
 * and asks it for its service.
 */
package com.google.android.gms.phenotype.internal;

import com.google.android.gms.common.api.Api$AnyClient;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

/** Registers a package with the Phenotype service (its name as the shrinker left it). */
final class zze extends PhenotypeApiImpl$BasePhenotypeApiMethodImpl<Status> {
    private final String packageName;
    private final int version;
    private final String[] logSourceNames;

    zze(GoogleApiClient client, String packageName, int version, String[] logSourceNames) {
        super(client);
        this.packageName = packageName;
        this.version = version;
        this.logSourceNames = logSourceNames;
    }

    @Override
    protected void doExecute(zzam client) {
        client.getService();
    }

    @Override
    protected Status createFailedResult(Status status) {
        // A failure is reported as the failing Status itself, so callers read the error code
        // straight from the result.
        return status;
    }
}
