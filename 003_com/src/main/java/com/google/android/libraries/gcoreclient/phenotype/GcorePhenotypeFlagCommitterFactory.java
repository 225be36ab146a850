/*
 * Declares the factory contract that builds a GcorePhenotypeFlagCommitterImpl from an API client,
 * a configurations handler and a string. StitchModule$Adapter binds
 * GcorePhenotypeFlagCommitterFactoryImpl as its implementation.
 */
package com.google.android.libraries.gcoreclient.phenotype;

import com.google.android.libraries.gcoreclient.common.api.impl.BaseGcoreGoogleApiClientImpl;
import com.google.android.libraries.gcoreclient.phenotype.impl.GcorePhenotypeFlagCommitterImpl;

@Deprecated
public interface GcorePhenotypeFlagCommitterFactory {
    GcorePhenotypeFlagCommitterImpl create$ar$class_merging$a62c6f0f_0$ar$class_merging(BaseGcoreGoogleApiClientImpl baseGcoreGoogleApiClientImpl,
                                           GcorePhenotypeFlagCommitter$ConfigurationsHandler configurationsHandler, String str);
}
