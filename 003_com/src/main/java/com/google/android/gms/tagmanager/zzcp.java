/*
 * Adapts Predicate to string tests. Both arguments pass through zzcv.asString before
 * evaluateString runs, so a null argument, or one holding a null value, arrives as an empty
 * string.
 */
package com.google.android.gms.tagmanager;

import com.google.android.gms.internal.zzag;

import java.util.Map;

/** A predicate on the two arguments read as strings. */
abstract class zzcp extends Predicate {
    zzcp(String id) {
        super(id);
    }

    @Override
    protected boolean evaluateNoDefaultValues(zzag.zza arg0, zzag.zza arg1, Map<String, zzag.zza> parameters) {
        return evaluateString(zzcv.asString(arg0), zzcv.asString(arg1), parameters);
    }

    protected abstract boolean evaluateString(String arg0, String arg1, Map<String, zzag.zza> parameters);
}
