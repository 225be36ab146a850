package com.google.android.gms.tagmanager;

import com.google.android.gms.internal.zzag;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/** A Tag Manager function: its id, the arguments it needs, and how it evaluates them. */
abstract class zzah {
    private final String id;
    private final Set<String> requiredKeys;

    zzah(String id, String... requiredKeys) {
        this.id = id;
        this.requiredKeys = new HashSet<>(Arrays.asList(requiredKeys));
    }

    public abstract boolean isCacheable();

    public abstract zzag.zza evaluate(Map<String, zzag.zza> parameters);
}
