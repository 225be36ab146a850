package com.google.android.gms.phenotype;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.experiments.mobile.base.RuntimeProperties;

/**
 * The call that hands the package's runtime properties to the Phenotype service. Stand-in: this
 * machine has no Play services, whose Phenotype client has no service to call, so the call fails
 * its task with API_NOT_CONNECTED as the client's other calls do.
 */
public final class PhenotypeClient$$ExternalSyntheticLambda5 implements RemoteCall {
    public final String packageName;
    public final RuntimeProperties runtimeProperties;

    public PhenotypeClient$$ExternalSyntheticLambda5(String packageName, RuntimeProperties runtimeProperties) {
        this.packageName = packageName;
        this.runtimeProperties = runtimeProperties;
    }

    @Override
    public final void accept(Object client, Object source) {
        ((TaskCompletionSource) source).setException(
                new ApiException(new Status(CommonStatusCodes.API_NOT_CONNECTED, "Phenotype service is not available")));
    }
}
