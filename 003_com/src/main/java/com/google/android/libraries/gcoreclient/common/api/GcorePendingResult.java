/*
 * Deprecated handle for a result that arrives later: wait with a timeout unit, cancel, or register
 * a callback.
 */
package com.google.android.libraries.gcoreclient.common.api;

import java.util.concurrent.TimeUnit;

@Deprecated
public interface GcorePendingResult<GR extends GcoreResult> {
    GR await$ar$ds(TimeUnit timeUnit);

    void cancel();

    void setResultCallback(GcoreResultCallback<GR> gcoreResultCallback);

    void setResultCallback$ar$ds(GcoreResultCallback<GR> gcoreResultCallback, TimeUnit timeUnit);
}
