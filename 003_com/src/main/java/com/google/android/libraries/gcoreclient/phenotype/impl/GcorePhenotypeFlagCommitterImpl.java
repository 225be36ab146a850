package com.google.android.libraries.gcoreclient.phenotype.impl;

import com.google.android.libraries.gcoreclient.common.api.impl.BaseGcoreGoogleApiClientImpl;
import com.google.android.libraries.gcoreclient.phenotype.GcorePhenotypeFlagCommitter$ConfigurationsHandler;

/**
 * A flag committer as GcorePhenotypeFlagCommitterFactory makes it: the API client it commits
 * through, the handler of the fetched configurations and the configuration package's name.
 */
@Deprecated
public final class GcorePhenotypeFlagCommitterImpl {
    public final BaseGcoreGoogleApiClientImpl apiClient;
    public final GcorePhenotypeFlagCommitter$ConfigurationsHandler configurationsHandler;
    public final String packageName;

    public GcorePhenotypeFlagCommitterImpl(BaseGcoreGoogleApiClientImpl apiClient,
            GcorePhenotypeFlagCommitter$ConfigurationsHandler configurationsHandler, String packageName) {
        this.apiClient = apiClient;
        this.configurationsHandler = configurationsHandler;
        this.packageName = packageName;
    }
}
