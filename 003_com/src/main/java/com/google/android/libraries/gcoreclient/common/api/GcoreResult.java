package com.google.android.libraries.gcoreclient.common.api;

import com.google.android.libraries.gcoreclient.common.api.support.GcoreStatusImpl;

/** The outcome of a Play services call: at least a status. */
@Deprecated
public interface GcoreResult {
    GcoreStatusImpl getStatus$ar$class_merging();

    /** The same status, under the name other callers use. */
    default GcoreStatusImpl getStatus() {
        return getStatus$ar$class_merging();
    }
}
