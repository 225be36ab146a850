/*
 * Gathers a context, a log source name and an optional upload account, then build() passes them
 * with the compliance provider to ClearcutLogger's constructor; a field not set is passed as null.
 */
package com.google.android.gms.clearcut;

import android.content.Context;

/** Makes a ClearcutLogger for one log source, with an optional account and compliance data. */
public final class ClearcutLogger$Builder {
    private final Context context;
    private final String logSourceName;
    public String uploadAccountName;
    public ComplianceDataProvider complianceDataProvider;

    public ClearcutLogger$Builder(Context context, String logSourceName) {
        this.context = context;
        this.logSourceName = logSourceName;
    }

    public ClearcutLogger$Builder setUploadAccountName(String accountName) {
        this.uploadAccountName = accountName;
        return this;
    }

    /**
     * The deidentified flag is always false here.
     */
    public ClearcutLogger build() {
        return new ClearcutLogger(context, logSourceName, uploadAccountName, false, complianceDataProvider);
    }
}
