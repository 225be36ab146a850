/*
 * Logger builder that passes the context and the fixed string "TV_ADS_LIB" to its base builder.
 */
package com.google.android.gms.clearcut;

import android.content.Context;

public final class RestrictedByteStringClearcutLogger$Builder extends AbstractClearcutLogger$Builder {
    public RestrictedByteStringClearcutLogger$Builder(Context context) {
        super(context, "TV_ADS_LIB");
    }
}
