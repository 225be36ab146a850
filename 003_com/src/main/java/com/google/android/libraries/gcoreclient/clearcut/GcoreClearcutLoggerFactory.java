/*
 * Hands out loggers bound to one log source, either with no account or with an account that the
 * events upload under.
 */
package com.google.android.libraries.gcoreclient.clearcut;

import android.content.Context;

/** Makes Clearcut loggers for a log source. */
@Deprecated
public interface GcoreClearcutLoggerFactory {
    GcoreClearcutLogger getAnonymousGcoreClearcutLogger(Context context, String logSourceName);

    GcoreClearcutLogger getGcoreClearcutLogger(Context context, String logSourceName, String uploadAccountName);
}
