/*
 * Base for two-argument rule predicates: it reads the ARG0 and ARG1 values from the parameter map
 * and passes them to evaluateNoDefaultValues, wrapping the boolean with zzcv.zzQ.
 */
package com.google.android.gms.tagmanager;

import com.google.android.gms.internal.zzag;

import java.util.Map;

public abstract class Predicate extends zzah {
    private static final String arg0Key = com.google.android.gms.internal.zzae.ARG0.toString();
    private static final String arg1Key = com.google.android.gms.internal.zzae.ARG1.toString();

    public Predicate(String id) {
        super(id, arg0Key, arg1Key);
    }

    @Override
    public boolean isCacheable() {
        return true;
    }

    @Override
    public zzag.zza evaluate(Map<String, zzag.zza> parameters) {
        // if any of the parameters is the default value, the rule should evaluate to false
        for (zzag.zza parameter : parameters.values()) {
            // This is a reference comparison, so only the exact instance from zzEB() triggers it,
            // not an equal copy.
            if (parameter == zzcv.zzEB()) {
                return zzcv.zzQ(false);
            }
        }

        zzag.zza arg0 = parameters.get(arg0Key);
        zzag.zza arg1 = parameters.get(arg1Key);
        // A missing argument yields false without calling the subclass check, because &&
        // short-circuits.
        return zzcv.zzQ(arg0 != null && arg1 != null
                && evaluateNoDefaultValues(arg0, arg1, parameters));
    }

    protected abstract boolean evaluateNoDefaultValues(zzag.zza arg0, zzag.zza arg1, Map<String, zzag.zza> parameters);
}
