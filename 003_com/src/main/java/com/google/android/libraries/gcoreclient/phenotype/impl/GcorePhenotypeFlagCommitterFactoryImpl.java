/*
 * Creates a new GcorePhenotypeFlagCommitterImpl on every call and passes the API client,
 * configurations handler and package name through unchanged. The committer only stores them in
 * public fields.
 */
package com.google.android.libraries.gcoreclient.phenotype.impl;

import com.google.android.libraries.gcoreclient.common.api.impl.BaseGcoreGoogleApiClientImpl;
import com.google.android.libraries.gcoreclient.phenotype.GcorePhenotypeFlagCommitter$ConfigurationsHandler;
import com.google.android.libraries.gcoreclient.phenotype.GcorePhenotypeFlagCommitterFactory;

/** Makes a flag committer over the given API client, configurations handler and package name. */
@Deprecated
public final class GcorePhenotypeFlagCommitterFactoryImpl implements GcorePhenotypeFlagCommitterFactory {
    @Override
    public final GcorePhenotypeFlagCommitterImpl create$ar$class_merging$a62c6f0f_0$ar$class_merging(
            BaseGcoreGoogleApiClientImpl baseGcoreGoogleApiClientImpl,
            GcorePhenotypeFlagCommitter$ConfigurationsHandler configurationsHandler, String str) {
        // The third argument becomes the committer's packageName; nothing is checked, so a null
        // value is stored as it is.
        return new GcorePhenotypeFlagCommitterImpl(baseGcoreGoogleApiClientImpl, configurationsHandler, str);
    }
}
