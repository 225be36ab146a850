package com.google.android.gms.phenotype;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/**
 * Runs after the runtime-properties call: when it failed (a service without that feature), the
 * same properties go to the service as the package's app-specific properties instead.
 */
public final class PhenotypeClient$$ExternalSyntheticLambda1 implements Continuation {
    public final PhenotypeClient client;
    public final String packageName;
    public final byte[] serializedProperties;

    public PhenotypeClient$$ExternalSyntheticLambda1(PhenotypeClient client, String packageName, byte[] serializedProperties) {
        this.client = client;
        this.packageName = packageName;
        this.serializedProperties = serializedProperties;
    }

    @Override
    public final Object then(Task task) {
        if (task.isSuccessful()) {
            return task;
        }
        return client.setAppSpecificProperties(packageName, serializedProperties);
    }
}
