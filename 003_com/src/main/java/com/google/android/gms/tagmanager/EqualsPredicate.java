package com.google.android.gms.tagmanager;

import com.google.android.gms.internal.zzag;

import java.util.Map;

/**
 * A predicate used by the rule engine to compute whether two runtime values are
 * equal.
 */
public class EqualsPredicate extends zzcp {
    private static final String ID = com.google.android.gms.internal.zzad.EQUALS.toString();

    public EqualsPredicate() {
        super(ID);
    }

    @Override
    protected boolean evaluateString(String arg0, String arg1,
            Map<String, zzag.zza> map) {
        // Exact, case-sensitive comparison with no trimming.
        return arg0.equals(arg1);
    }
}
