/*
 * Clearcut logger that keeps an ordered list of event modifiers, which its event builders run
 * before packaging each event. The constructor forwards its arguments to the base logger and fills
 * the remaining base parameters with 0, null and null.
 */
package com.google.android.gms.clearcut;

import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class RestrictedByteStringClearcutLogger extends AbstractClearcutLogger {
    public static final int RestrictedByteStringClearcutLogger$ar$NoOp;
    /**
     * A copy-on-write list lets modifiers be added while builders iterate over it without
     * concurrent modification errors.
     */
    public final List eventModifiers = new CopyOnWriteArrayList();

    static {
        RestrictedByteStringClearcutLogger$ar$NoOp = 0;
    }

    public RestrictedByteStringClearcutLogger(Context context, String logSourceName, String uploadAccountName, PIILevel$PIILevelSet piiLevelSet, ComplianceDataProvider complianceDataProvider) {
        super(context, logSourceName, uploadAccountName, piiLevelSet, 0, null, null, complianceDataProvider);
    }
}
